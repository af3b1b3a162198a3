package com.gartatro.android.common.tags

import com.gartatro.mylivntaglink.GartatroTagSpanData

/**
 * Kinds of tag a span can carry, each with a regex to find it; RegularUserHighlight keeps the
 * empty default pattern.
 */
sealed class TagClickType(open val regex: Regex = Regex("")) : GartatroTagSpanData {
    object Hashtag : TagClickType() {
        override val regex = DEFAULT_HASHTAG_REGEX
    }

    object ChannelMention : TagClickType() {
        override val regex = DEFAULT_MENTION_REGEX
    }

    object RegularUserHighlight : TagClickType()
}
