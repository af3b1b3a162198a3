/*
 * Fills a TextView with the user name, a space and the comment text, then makes tag spans in it
 * tappable. LinkMovementMethod lets clickable spans react to taps, and a transparent highlight
 * color hides the tap highlight. setupAsContainingTags receives channel mentions, hashtags and a
 * user-name entry, all in the medium sans-serif face, plus the disposable container and the click
 * callback. The user-name entry gets a color resource chosen by isOwner.
 */
@file:JvmName("StringUtilsKt")

package com.gartatro.android.comments.impl.ui.post_commnets.utils

import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.gartatro.android.R
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common.utils.isXiaomi
import com.gartatro.android.common_ui.extensions.SpannableTagProperty
import com.gartatro.android.common_ui.extensions.getDefaultRegularChannelHighlighting
import com.gartatro.android.common_ui.extensions.setupAsContainingTags
import com.gartatro.android.font.TYPE_FACE_SANS_SERIF_MEDIUM
import io.reactivex.internal.disposables.DisposableContainer

fun TextView.setTextTagged(
    disposable: DisposableContainer,
    userName: String,
    isOwner: Boolean = false,
    text: String,
    onTagClicked: (TagClickType, String) -> Unit = { _, _ -> },
) {
    // The user name comes first, so its span sits at the start of the shown text.
    setText(TextUtils.concat(userName, " ", text))

    movementMethod = LinkMovementMethod.getInstance()

    if (isXiaomi()) {
        // Consumes every long press on the devices this check matches, so no long-click action
        // runs there.
        setOnLongClickListener { true }
    }
    highlightColor = Color.TRANSPARENT

    setupAsContainingTags(
        disposable = disposable,
        possibleSpans = listOf(
            SpannableTagProperty(TagClickType.ChannelMention, TYPE_FACE_SANS_SERIF_MEDIUM),
            SpannableTagProperty(TagClickType.Hashtag, TYPE_FACE_SANS_SERIF_MEDIUM),
            getDefaultRegularChannelHighlighting(
                channelName = userName,
                typeFace = TYPE_FACE_SANS_SERIF_MEDIUM,
                color = if (isOwner) {
                    // Resource ids are passed, not resolved color ints.
                    R.color.action_red
                } else {
                    R.color.text_title
                },
            ),
        ),
        onTagClicked = onTagClicked,
    )
}
