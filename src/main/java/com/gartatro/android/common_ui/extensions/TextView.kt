/*
 * Extension helpers for TextView that set compound drawables, tint them, show or hide nullable
 * text, and turn hashtags, channel mentions and highlighted names into clickable spans. For tags,
 * setPostTagClickListener builds the tag properties, setupAsContainingTags turns each into a span
 * through getGartatroTagClickableSpan, and span clicks are emitted through an Observable,
 * throttled and passed to onTagClicked. The subscription lives in the caller's
 * DisposableContainer, and disposing it recycles the tag helper and restores the movement method.
 */
package com.gartatro.android.common_ui.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common.utils.isXiaomi
import com.gartatro.android.font.TYPE_FACE_SANS_SERIF_MEDIUM
import com.gartatro.android.widgets.utils.getAttributeColorRes
import com.gartatro.mylivntaglink.GartatroTagClickableSpan
import com.gartatro.mylivntaglink.GartatroTagClickableSpanRegex
import com.gartatro.mylivntaglink.GartatroTagClickableSpanString
import com.gartatro.mylivntaglink.GartatroTagData
import com.gartatro.mylivntaglink.GartatroTagLinkBuilder
import com.gartatro.mylivntaglink.GartatroTagSpanData
import com.gartatro.mylivntaglink.GartatroTagStyleRegular

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableContainer

import java.util.concurrent.TimeUnit

/**
 * Window for throttleFirst: only the first tag click in each one-second window reaches
 * onTagClicked, and later clicks in that window are dropped.
 */
private const val CLICK_DEBOUNCE_TIMEOUT_MS = 1_000L
private const val FIRST_CHAR_INDEX = 0

/**
 * Accepts a match only when it starts at index 0 of the text, so in "Anna wrote to Anna" only the
 * leading "Anna" passes.
 */
val DEFAULT_FIRST_APPEARANCE_PREDICATE: (MatchResult) -> Boolean =
    { it.range.first == FIRST_CHAR_INDEX }
/**
 * Handed to the string span as possibleAfterWordChars for the regular highlight built below.
 */
val DEFAULT_AFTERWORD_CHARS: CharSequence = "@#"

fun TextView.setDrawableResId(
    @DrawableRes start: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes end: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    // A null ID leaves that side empty, and all four relative slots are replaced, so earlier
    // drawables on any side are cleared; each drawable keeps its intrinsic size.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start?.let { ContextCompat.getDrawable(context, it) },
        top?.let { ContextCompat.getDrawable(context, it) },
        end?.let { ContextCompat.getDrawable(context, it) },
        bottom?.let { ContextCompat.getDrawable(context, it) }
    )
}

fun TextView.setTextDrawable(
    startTextDrawable: TextDrawable? = null,
    endTextDrawable: TextDrawable? = null
) {
    // The top and bottom slots are cleared. This call does not apply intrinsic bounds, so it
    // relies on the bounds set in getDrawableFitText.
    setCompoundDrawablesRelative(
        getDrawableFitText(
            startTextDrawable?.drawableRes,
            startTextDrawable?.drawableSize
        ),
        null,
        getDrawableFitText(
            endTextDrawable?.drawableRes,
            endTextDrawable?.drawableSize
        ),
        null
    )
}

/**
 * With the default list, every present compound drawable gets tinted.
 */
fun TextView.setDrawableTint(
    @ColorInt color: Int,
    drawablePositions: List<DrawablePosition> = listOf(
        DrawablePosition.START,
        DrawablePosition.TOP,
        DrawablePosition.END,
        DrawablePosition.BOTTOM
    )
) {
    val compoundDrawables = compoundDrawablesRelative
    val positionsIndexes = drawablePositions.map { it.positionIndex }

    // The array is ordered start, top, end, bottom, so its index is compared with positionIndex;
    // empty slots are skipped by the safe call. SRC_IN keeps the drawable's shape and replaces its
    // colour.
    compoundDrawables.forEachIndexed { index, drawable ->
        if (positionsIndexes.contains(index)) {
            drawable?.colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}

private fun TextView.getDrawableFitText(
    @DrawableRes drawableResId: Int?,
    drawableSize: DrawableSize?
): Drawable? {
    return drawableResId?.let {
        // Returns null when no resource ID is given; if an ID is given without a size,
        // requireNotNull throws IllegalArgumentException.
        context.getDrawable(drawableResId)?.apply {
            this.bounds = drawableBounds(
                textView = this@getDrawableFitText,
                drawableSize = requireNotNull(drawableSize)
            )
        }
    }
}

/**
 * Sizes a square drawable from the height of the glyph "m" and positions it against the height of
 * the view's current text.
 */
private fun drawableBounds(
    textView: TextView,
    drawableSize: DrawableSize
): Rect {
    val text = textView.text.toString()
    val paint = TextViewCompat.getTextMetricsParams(textView).textPaint

    val textBounds = Rect()
    paint.getTextBounds(text, 0, text.length, textBounds)
    // Text bounds are measured from the baseline, so top is negative above it and negating it
    // gives the text's height above the baseline.
    val textHeight = -textBounds.top

    val drawableSizeBasedOnText = Rect()
    paint?.getTextBounds("m", 0, 1, drawableSizeBasedOnText)
    // Example: if "m" has top -20 and size is 1.2, drawableHeight is 24.
    val drawableHeight = (drawableSizeBasedOnText.top * -drawableSize.size).toInt()

    // get top point based on meanPart
    val top = (textHeight - drawableSize.textMeanFactor * drawableHeight).toInt()
    // get bottom point based on drawableSize
    val bottom = top + drawableHeight

    // Width equals height, so the drawable is square. Continuing the example with textHeight 28
    // and textMeanFactor 0.5: top is 28 - 12 = 16 and bottom is 40.
    return Rect(0, top, drawableHeight, bottom)
}

fun TextView.setNullableText(text: CharSequence?, hideMode: Int = View.GONE) {
    // Null or empty text hides the view with hideMode, which is GONE by default or INVISIBLE if
    // passed; the text is still set either way.
    setVisible(!text.isNullOrEmpty(), hideMode)
    setText(text)
}

fun TextView.setNullableText(@StringRes textResId: Int?, hideMode: Int = View.GONE) {
    // A null resource ID yields null text, so the view is hidden.
    setNullableText(textResId?.let { context?.getString(it) }, hideMode)
}

fun TextView.setPostTagClickListener(
    disposable: DisposableContainer,
    onTagClicked: (TagClickType, String) -> Unit = { _, _ -> }
) {
    // Mentions and hashtags share the medium typeface and the theme's colorTag colour.
    setupAsContainingTags(
        disposable = disposable,
        possibleSpans = listOf(
            SpannableTagProperty(
                spannableTag = TagClickType.ChannelMention,
                typeFace = TYPE_FACE_SANS_SERIF_MEDIUM,
                color = getAttributeColorRes(context, com.gartatro.android.app.common_ui.R.attr.colorTag)
            ),
            SpannableTagProperty(
                spannableTag = TagClickType.Hashtag,
                typeFace = TYPE_FACE_SANS_SERIF_MEDIUM,
                color = getAttributeColorRes(context, com.gartatro.android.app.common_ui.R.attr.colorTag)
            )
        ),
        onTagClicked = onTagClicked
    )
}

fun TextView.setupAsContainingTags(
    disposable: DisposableContainer,
    possibleSpans: List<SpannableTagProperty>,
    onTagClicked: (TagClickType, String) -> Unit = { _, _ -> }
) {
    // Adding to the container ties the span setup to its lifetime; disposing runs the cancellable
    // below.
    disposable.add(
        Observable.create<GartatroTagData> {
            // Each property becomes a span whose click is emitted into this Observable.
            val tagLinkHelper = GartatroTagLinkBuilder()
                .setView(this)
                .setDefaultTextWatcher(true)
                .setTags(
                    possibleSpans
                        .map { spannableTagProperty ->
                            getGartatroTagClickableSpan(
                                context,
                                spannableTagProperty,
                                onSpanClicked = { clickableSpan ->
                                    it.onNext(clickableSpan)
                                }
                            )
                        }
                )
                .build()
            tagLinkHelper.handle()
            // Clickable spans only receive touches when LinkMovementMethod is set.
            movementMethod = LinkMovementMethod.getInstance()
            // On devices where isXiaomi is true, long clicks are consumed by returning true.
            if (isXiaomi()) setOnLongClickListener { true }
            // Runs on dispose: the helper is recycled, and an EditText gets ArrowKeyMovementMethod
            // back so cursor movement keeps working; other views get no movement method.
            it.setCancellable {
                tagLinkHelper.recycle()
                movementMethod = when (this) {
                    is EditText -> ArrowKeyMovementMethod.getInstance()
                    else -> null
                }
            }
        }.throttleFirst(CLICK_DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { clickableSpan ->
                (clickableSpan.data as? TagClickType)?.let {
                    // The span data is the TagClickType passed in getGartatroTagClickableSpan; any
                    // other data is ignored.
                    onTagClicked(it, clickableSpan.word.toString())
                }
            }
    )
}

private fun getGartatroTagClickableSpan(
    context: Context,
    spannableTagProperty: SpannableTagProperty,
    onSpanClicked: (GartatroTagData) -> Unit
): GartatroTagClickableSpan {
    // Both regex kinds match with their tag type's own regex. The tag type itself is stored as
    // span data, which lets the click handler cast it back to TagClickType.
    return when (spannableTagProperty.spannableTag) {
        TagClickType.Hashtag, TagClickType.ChannelMention -> GartatroTagClickableSpanRegex(
            regex = spannableTagProperty.spannableTag.regex,
            style = GartatroTagStyleRegular(
                color = ContextCompat.getColor(context, spannableTagProperty.color),
                typeface = spannableTagProperty.typeFace
            ),
            predicate = spannableTagProperty.predicate,
            spanData = spannableTagProperty.spannableTag as GartatroTagSpanData,
            onSpanClick = onSpanClicked
        )
        // Matches the trimmed literal string rather than a regex, using the allowed following
        // characters and the predicate.
        TagClickType.RegularUserHighlight -> GartatroTagClickableSpanString(
            string = spannableTagProperty.string.trim(),
            possibleAfterWordChars = spannableTagProperty.possibleAfterwordChars,
            style = GartatroTagStyleRegular(
                color = ContextCompat.getColor(context, spannableTagProperty.color),
                typeface = spannableTagProperty.typeFace
            ),
            predicate = spannableTagProperty.predicate,
            spanData = spannableTagProperty.spannableTag as GartatroTagSpanData,
            onSpanClick = onSpanClicked
        )
    }
}

/**
 * Sets only the tag type; every other field takes the SpannableTagProperty defaults.
 */
fun getDefaultHashtagSpannableTagProperty() =
    SpannableTagProperty(TagClickType.Hashtag)

fun getDefaultMentionSpannableTagProperty() =
    SpannableTagProperty(TagClickType.ChannelMention)

/**
 * Highlights channelName only where it begins the text, because of
 * DEFAULT_FIRST_APPEARANCE_PREDICATE.
 */
fun getDefaultRegularChannelHighlighting(
    channelName: String,
    typeFace: Typeface = TYPE_FACE_SANS_SERIF_MEDIUM,
    @ColorRes color: Int = R.color.text_title
) = SpannableTagProperty(
    spannableTag = TagClickType.RegularUserHighlight,
    typeFace = typeFace,
    color = color,
    string = channelName,
    possibleAfterwordChars = DEFAULT_AFTERWORD_CHARS,
    predicate = DEFAULT_FIRST_APPEARANCE_PREDICATE
)
