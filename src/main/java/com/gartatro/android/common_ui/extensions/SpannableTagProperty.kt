/*
 * Holds the styling and matching settings for a clickable tag span: typeface, color resource,
 * text, characters allowed after the tag, and a predicate that filters regex matches.
 */
package com.gartatro.android.common_ui.extensions

import android.graphics.Typeface

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.font.TYPE_FACE_SANS_SERIF_MEDIUM

import kotlin.text.MatchResult

class SpannableTagProperty(
    val spannableTag: TagClickType,
    val typeFace: Typeface = TYPE_FACE_SANS_SERIF_MEDIUM,
    var color: Int = R.color.action_primary_1000,
    val string: String = "",
    val possibleAfterwordChars: CharSequence = "",
    val predicate: (MatchResult) -> Boolean = { true }
)

/**
 * Both defaults accept every match and use the medium sans-serif face.
 */
val defaultHashtagSpannableTagProperty = SpannableTagProperty(TagClickType.Hashtag)

val defaultMentionSpannableTagProperty = SpannableTagProperty(TagClickType.ChannelMention)
