/*
 * Fills a TextView with a notification description. Plain text segments are appended unchanged,
 * while channel-mention segments are appended with a styled clickable span that reports the
 * mention's channel key. createDescriptionSpan walks the segments in order into one
 * SpannableStringBuilder and delegates each span to createChannelSpan. It then installs
 * LinkMovementMethod so the spans can take taps, and assigns the built text last.
 */
package com.gartatro.android.app.features.notification.view.utils

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.notification.view.NotificationDescriptionModel
import com.gartatro.android.app.features.notification.view.NotificationDescriptionSegmentModel
import com.gartatro.android.common.utils.isXiaomi
import com.gartatro.android.font.TYPE_FACE_SANS_SERIF_MEDIUM
import com.gartatro.mylivntaglink.GartatroTagClickableSpanString
import com.gartatro.mylivntaglink.GartatroTagStyleRegular

/**
 * Each call replaces the view's text and movement method. The mention color is resolved from the
 * view's context once for every mention segment.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun TextView.createDescriptionSpan(
    descriptionModel: NotificationDescriptionModel,
    channelTypeface: Typeface = TYPE_FACE_SANS_SERIF_MEDIUM,
    @ColorRes channelColorRes: Int = R.color.dark_1000,
    onChannelClick: (ChannelKey) -> Unit,
) {
    val builder: SpannableStringBuilder = SpannableStringBuilder.valueOf("")

    descriptionModel.segments.forEach { segment ->
        when (segment) {
            is NotificationDescriptionSegmentModel.Text -> {
                builder.append(segment.label)
            }
            is NotificationDescriptionSegmentModel.ChannelMention -> {
                val span: GartatroTagClickableSpanString = createChannelSpan(
                    label = segment.label,
                    spanData = segment,
                    typeface = channelTypeface,
                    color = ContextCompat.getColor(context, channelColorRes),
                    onSpanClick = onChannelClick
                )

                // The span covers exactly the label appended next. For example, if the builder
                // holds "Hi " (3 chars) and the label is "news", the span runs from 3 to 7. With
                // INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it, but text
                // inserted at its end does not.
                val start = builder.length
                builder.append(segment.label)
                builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // Without this movement method, clickable spans in the TextView receive no taps.
    movementMethod = LinkMovementMethod.getInstance()
    // Consume long clicks on Xiaomi devices
    if (isXiaomi()) setOnLongClickListener { true }
    text = builder
}

@SuppressLint("ClickableViewAccessibility")
private fun createChannelSpan(
    label: String,
    spanData: NotificationDescriptionSegmentModel,
    typeface: Typeface,
    color: Int,
    onSpanClick: (ChannelKey) -> Unit,
): GartatroTagClickableSpanString {

    val style = GartatroTagStyleRegular(
        color = color,
        typeface = typeface,
    )

    // The segment is attached as span data, and the click handler reads it back from the span
    // instead of relying on the captured parameter.
    return GartatroTagClickableSpanString(
        string = label,
        possibleAfterWordChars= "",
        style = style,
        spanData = spanData,
        onSpanClick = {
            (it.data as? NotificationDescriptionSegmentModel)
                ?.let { spanData ->
                    when (spanData) {
                        is NotificationDescriptionSegmentModel.ChannelMention -> {
                            onSpanClick(spanData.channelKey)
                        }
                        is NotificationDescriptionSegmentModel.Text -> {}
                    }
                }
        },
    )
}
