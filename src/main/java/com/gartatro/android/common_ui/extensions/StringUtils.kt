/*
 * Helpers that turn numbers and markup into display text: integers are formatted with the default
 * locale, HTML is parsed into a Spanned, and applyTagsStyle puts a typeface and color span over
 * every regex match of each tag rule.
 */
package com.gartatro.android.common_ui.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale

fun Int.asLocalizedString(): String = String.format(Locale.getDefault(), "%d", this)

fun Long.asLocalizedString(): String = String.format(Locale.getDefault(), "%d", this)

@Suppress("DEPRECATION")
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(
    this,
    HtmlCompat.FROM_HTML_MODE_COMPACT
)

fun applyTagsStyle(
    context: Context,
    sourceText: CharSequence,
    possibleSpans: List<SpannableTagProperty>
): CharSequence {
    val result = SpannableString(sourceText)

    possibleSpans.forEach { item ->
        val regexTag = item.spannableTag.regex
        val matches = regexTag.findAll(result)
        // Sequence.onEach is lazy, so without the trailing toList no span would ever be set.
        matches.onEach { matchResult ->
            // a span object can only cover one range, so each match gets its own
            val typeface = CustomTypefaceSpan(context, item.typeFace, item.color)
            val start = matchResult.range.first
            // Regex ranges end inclusively while setSpan wants an exclusive end, so a match over
            // 3..7 becomes a span from 3 to 8.
            val end = matchResult.range.last + 1
            result.setSpan(
                typeface,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.toList() // materialize the sequence
    }
    return result
}
