/*
 * Gathers Kotlin extension and top-level helpers for Android views: visibility toggles, fade,
 * height, width and pager-scroll animations built on ValueAnimator and ViewPropertyAnimator, span
 * builders for bold and clickable text, and layout, inset, margin and size helpers. The text
 * helpers share getFirstSubstringRange and getAllSubstringRanges, which turn a plain substring
 * into start and end-exclusive index pairs that setSpan consumes. The aspect-ratio readers share
 * parseAspectRatio and read one string shaped as a prefix, a comma and then width colon height, so
 * readPriority, readAspectRatio and the height readers can be fed the same value. Animation
 * helpers change layoutParams or alpha frame by frame and report completion through optional
 * callbacks.
 */
package com.gartatro.android.common.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.gartatro.android.common.utils.asActivity
import com.gartatro.android.common.utils.getScreenToDimensionsXY
import com.gartatro.android.common.utils.stringFrom
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Sentinel returned by readAspectRatio when nothing can be parsed; being negative, it fails
 * isValidAspectRatio.
 */
const val NO_ASPECT_RATIO = -1.0
const val FADE_ANIMATION_DURATION = 500L

/**
 * The aspect string is read as "prefix,width:height", for example "w,16:9": text before the comma
 * feeds readPriority, text after it feeds parseAspectRatio.
 */
private const val ASPECT_RATIO_DELIMITER = ':'
private const val PRIORITY_DELIMITER = ','
private const val DEFAULT_DELAY = 300L
/* Keyboard */
@SuppressLint("ServiceCast")
fun View.showKeyboard() {
    // Focus is requested first because the input method manager shows the keyboard for the focused
    // view.
    requestFocus()
    val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    keyboard.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Hides keyboard if it's open
 */
fun View.hideKeyboard() {
    // Works through the view's window token, so any view in the same window can dismiss the
    // keyboard.
    val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    keyboard.hideSoftInputFromWindow(windowToken, 0)
}
/**
 * Invokes [onFocusGained] or [onFocusLost] whenever the focus of this view changes.
 */

fun View.onFocusChanged(
    onFocusGained: () -> Unit = {},
    onFocusLost: () -> Unit = {}
) = setOnFocusChangeListener { _, hasFocus ->
    if (hasFocus) {
        // The view holds a single focus listener, so calling this replaces any listener set
        // earlier.
        onFocusGained.invoke()
    } else {
        onFocusLost.invoke()
    }
}
/**
 * Sets the visibility of this view to [View.INVISIBLE] or [View.VISIBLE].
 *
 * @param invisible true if this view should be [View.INVISIBLE]
 */
@Deprecated("use invisible or set visibility", ReplaceWith("invisible()"))
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setVisible(isVisible: Boolean, hideMode: Int = View.GONE) {
    // hideMode lets callers pick View.INVISIBLE to keep the view's space in layout; any other
    // value is written to visibility as given.
    visibility = if (isVisible) View.VISIBLE else hideMode
}

fun View.setHeightAnimated(
    animationDuration: Long = FADE_ANIMATION_DURATION,
    newHeight: Int,
    onAnimationEnd: (() -> Unit)? = null
) {
    // With no change in height there is nothing to animate, so the callback still runs, at once
    // and synchronously.
    if (height == newHeight) {
        onAnimationEnd?.invoke()
        return
    }

    ValueAnimator.ofInt(height, newHeight).apply {
        addUpdateListener { value: ValueAnimator ->
            val animatedValue: Int = value.animatedValue as Int
            // Reassigning layoutParams makes the view request a new layout on each frame, so the
            // height change is applied as the animator ticks.
            layoutParams = layoutParams.apply { height = animatedValue }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        duration = animationDuration
    }.start()
}

fun View.hideAnimated(
    animationDuration: Long = FADE_ANIMATION_DURATION,
    endAction: (() -> Unit)? = null
) {
    // A view that is already GONE or INVISIBLE skips the fade, but endAction still runs so callers
    // can chain on it.
    if (visibility != View.VISIBLE) {
        endAction?.invoke()
        return
    }

    animate()
        .alpha(0f)
        .setDuration(animationDuration)
        .setInterpolator(DecelerateInterpolator())
        .withEndAction {
            // The view ends INVISIBLE with alpha left at 0, so showing it again through visible()
            // alone leaves it transparent; showAnimated resets alpha first.
            invisible()
            endAction?.invoke()
        }
        .start()
}

fun View.showAnimated(
    animationDuration: Long = FADE_ANIMATION_DURATION
) {
    if (visibility == View.VISIBLE) {
        return
    }

    // Alpha is forced to 0 before the view is made visible, so the fade always starts from
    // transparent, including after hideAnimated left it at 0.
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .alpha(1f)
        .setDuration(animationDuration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

fun View.showOrHideAnimated(show: Boolean, animationDuration: Long = FADE_ANIMATION_DURATION) {
    if (show) {
        showAnimated(animationDuration)
    } else if (!show) {
        hideAnimated(animationDuration)
    }
}

fun View.fadeOutAnimated(
    animationDuration: Long = FADE_ANIMATION_DURATION
) {
    if (visibility != View.VISIBLE) return

    alpha = 0f

    animate()
        .alpha(1f)
        .setDuration(animationDuration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

fun View.animateSetWidthWithBy(
    byWidth: Int,
    animationDuration: Long = FADE_ANIMATION_DURATION,
    onComplete: () -> Unit = {},
    onStart: () -> Unit = {}
) = createAnimationSetWidthBy(byWidth,
    animationDuration,
    onComplete,
    onStart)?.start()

fun View.createAnimationSetWidthBy(
    byWidth: Int,
    animationDuration: Long = FADE_ANIMATION_DURATION,
    onComplete: () -> Unit = {},
    onStart: () -> Unit = {},
    onCancel: () -> Unit = {}
): Animator? {
    // A view not yet measured has width 0 and gets no animator; the caller's start then does
    // nothing, and none of the callbacks run.
    if (measuredWidth == 0) return null

    // The base width is captured now, not when the animation starts, so the animator should be
    // started before the view is resized by other code.
    val fromWidth = measuredWidth
    // A single value makes the animator run from 0 to byWidth; with measuredWidth 200 and byWidth
    // 100 the width moves from 200 to 300, and a negative byWidth shrinks it.
    val valueAnimator = ValueAnimator.ofInt(byWidth).setDuration(animationDuration)
    valueAnimator.addUpdateListener { animator ->
        fromWidth
            .plus(animator.animatedValue as Int)
            .let {
                layoutParams.width = it
                requestLayout()
            }
    }
    // Wrapping the animator in an AnimatorSet gives one Animator carrying the listener and the
    // accelerate-decelerate interpolator.
    return AnimatorSet().apply {
        play(valueAnimator)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                onComplete()
            }

            override fun onAnimationCancel(p0: Animator) {
                onCancel()
            }

            override fun onAnimationStart(p0: Animator) {
                onStart()
            }

            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        interpolator = AccelerateDecelerateInterpolator()
    }
}

/**
 * Sets the visibility of this view to [View.GONE] or [View.VISIBLE].
 *
 * @param isGone true if this view should be [View.GONE]
 */
@Deprecated("use gone or set visibility", ReplaceWith("gone()"))
fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * Returns whether this view is [View.VISIBLE] or not.
 *
 * @return true if the view is [View.VISIBLE], false otherwise
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Returns whether this view is [View.GONE] or not.
 *
 * @return true if the view is [View.GONE], false otherwise
 */
fun View.isGone(): Boolean {
    return visibility == View.GONE
}

/**
 * Returns whether this view is [View.INVISIBLE] or not.
 *
 * @return true if the view is [View.INVISIBLE], false otherwise
 */
fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}


/**
 * Returns a [Spannable] object where the first occurrence of [substring] is bold.
 *
 * @param substring string which needs to bolded
 */
fun String.boldSubstring(substring: String): Spannable {
    // If substring is absent, getFirstSubstringRange yields (0, 0), so the bold span is empty and
    // placed at the start.
    val spannable = Spannable.Factory.getInstance().newSpannable(this)
    val substringRange = getFirstSubstringRange(substring)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        substringRange.first,
        substringRange.second,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannable
}

/**
 * Returns [SpannableStringBuilder] where the occurrences of all given [formatArgs] are bold.
 *
 * @param resId string resource id
 * @param formatArgs arguments to be formatted into the resource string
 */
fun spannedBoldString(
    context: Context,
    @StringRes resId: Int,
    vararg formatArgs: Any
): SpannableStringBuilder {
    // The arguments are formatted into the resource string first, then their text is searched in
    // the result.
    val spannableString = SpannableStringBuilder(context.stringFrom(resId, *formatArgs))

    // Every case-insensitive occurrence of each argument's text is bolded, including matches that
    // come from the resource text itself; an argument "5" in "5 of 15" bolds the first character
    // and the last one.
    formatArgs.forEach {
        spannableString
            .toString()
            .getAllSubstringRanges(it.toString())
            .forEach { range ->
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    range.first,
                    range.second,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
    }
    return spannableString
}

/**
 * Returns [SpannableStringBuilder] where the occurrences of all given [formatPairs]
 * are transformed.
 *
 * @param resId string resource id
 * @param formatPairs pairs of arguments to be formatted into the resource string and clickable
 * spans.
 */
fun clickSpannedString(
    context: Context,
    @StringRes resId: Int,
    vararg formatPairs: Pair<String, ClickableSpan>
): SpannableStringBuilder {
    // The first element of each pair is both the format argument and the text later searched for
    // the span.
    val spannableString =
        SpannableStringBuilder(context.stringFrom(resId, *formatPairs.map { it.first }.toTypedArray()))

    formatPairs.forEach {
        // Only the first occurrence receives the click span; text not found yields (0, 0) and the
        // span is attached with zero length at the start.
        val range = spannableString
            .toString()
            .getFirstSubstringRange(it.first)
        spannableString.setSpan(
            it.second,
            range.first,
            range.second,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return spannableString
}


/**
 * Returns [SpannableStringBuilder] initialized with [String] and with applied bold style
 */
fun String.toBold(): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        spannable.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannable
}

/**
 * Returns [SpannableStringBuilder] initialized with [String] and with applied regular style
 */
fun String.toRegular(): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    spannable.setSpan(
        StyleSpan(Typeface.NORMAL),
        0,
        spannable.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannable
}

/**
 * Returns range as an [Pair] of the first plain inclusive occurrence of [substring]
 * in this [String] or a pair of zeros if there is none
 */
inline fun String.getFirstSubstringRange(
    substring: String
): Pair<Int, Int> {
    // Pattern.quote makes the search literal, so characters such as "." or "(" match themselves;
    // "hello world" with "world" gives (6, 11), the second value being one past the match.
    return kotlin.text.Regex(Pattern.quote(substring)).find(this, 0)
        .let {
            val start = it?.range?.first ?: 0
            val endExclusive = it?.range?.run { this.endInclusive + 1 } ?: 0
            return@let Pair(start, endExclusive)
        }
}

/**
 * Returns all ranges as an array of [Pair] of plain case in-sensitive occurrences of [substring]
 * in this [String]
 */
fun String.getAllSubstringRanges(substring: String): Array<Pair<Int, Int>> {
    // Both sides are lowercased with the default locale, so "Ab ab" searched for "AB" gives [(0,
    // 2), (3, 5)]; no matches give an empty array.
    return kotlin.text.Regex(Pattern.quote(substring.lowercase(Locale.getDefault())))
        .findAll(this.lowercase(Locale.getDefault()))
        .map { Pair(it.range.first, it.range.last + 1) }
        .toList()
        .toTypedArray()
}

fun ViewGroup.animateLayoutChanges(isAnimated: Boolean) {
    if (!isAnimated) {
        // Clearing the transition turns off all automatic layout animations on this group.
        layoutTransition = null
    } else {
        if (layoutTransition == null) layoutTransition = LayoutTransition()
        // CHANGING is off by default in LayoutTransition, so it is enabled explicitly to animate
        // size and position changes of children that stay in the group.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }
}

/**
 * True when at least one element of the receiver is contained in items; an empty receiver gives
 * false.
 */
infix fun <T> Iterable<T>.anyOf(items: Iterable<T>) = any {
    items.contains(it)
}

/**
 * Creates a screenshot of a given view with [Bitmap]
 */
fun View.takeScreenshot(): Bitmap {
    val width = this.width
    val height = this.height

    // The view must be laid out: a zero width or height makes Bitmap.createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)

    return bitmap
}

fun runDelayed(delayInMillis: Long = DEFAULT_DELAY, runnable: () -> Unit): Boolean {
    // The runnable always runs on the main thread whatever thread calls this; the Boolean is
    // Handler.postDelayed's result, and no handle is returned to cancel the post.
    return Handler(Looper.getMainLooper())
        .postDelayed({ runnable.invoke() }, delayInMillis)
}

/**
 * Inflate view with the given layout (res) id
 */
fun <T : View> inflate(@LayoutRes layoutResId: Int, parent: ViewGroup): T {
    // attachToRoot false returns the inflated view itself, with layout params taken from parent;
    // the unchecked cast throws if T does not match the layout root.
    @Suppress("UNCHECKED_CAST")
    return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false) as T
}

/**
 * Inflate view with the given layout (res) id
 * optionally attached to parent
 */
fun <T : View> inflate(
    @LayoutRes layoutResId: Int,
    parent: ViewGroup,
    attachToRoot: Boolean
): T {
    // With attachToRoot true, LayoutInflater returns parent rather than the inflated view, so T
    // must then match the parent's type.
    @Suppress("UNCHECKED_CAST")
    return LayoutInflater.from(parent.context).inflate(
        layoutResId,
        parent,
        attachToRoot
    ) as T
}

fun readMinHeightToDisplay(
    aspectRatioString: String?,
    minHeight: Int,
    displayHeight: Int
): Int {
    // Null when the string is null or has no valid ratio, in which case minHeight alone decides.
    val scaledHeight = scaledDisplayHeight(aspectRatioString, displayHeight)

    // A negative minHeight is clamped to 0. Example: "16:9" with displayHeight 900 scales to 1600,
    // and with minHeight 500 the result is 1600.
    return max(scaledHeight ?: minHeight, minHeight.takeIf { it > 0 } ?: 0)
}

fun readMaxHeightToDisplay(
    aspectRatioString: String?,
    maxHeight: Int,
    displayHeight: Int
): Int {
    val scaledHeight = scaledDisplayHeight(aspectRatioString, displayHeight)

    // With no parsable ratio the result is maxHeight; otherwise it is the smaller of the scaled
    // height and maxHeight.
    return min(scaledHeight ?: maxHeight,
        maxHeight.takeIf { it < Int.MAX_VALUE } ?: Int.MAX_VALUE)
}


private fun scaledDisplayHeight(aspectRatioString: String?, displayHeight: Int): Int? {
    // The whole string goes to parseAspectRatio, which splits on colons only, so a "w," prefix
    // leaves a token that is not a number and that mapNotNull drops; the height is displayHeight *
    // width / height, rounded to the nearest Int.
    return parseAspectRatio(aspectRatioString ?: return null)
        ?.let { size ->
            (displayHeight * size.width / size.height).roundToInt()
        }
}

@SuppressLint("DefaultLocale")
fun readPriority(
    aspectRatioString: String?,
    defaultPriority: Priority? = null
): Priority? {
    // With no comma, substringBefore returns its empty default, which becomes null, so the result
    // is null rather than defaultPriority.
    return aspectRatioString
        ?.substringBefore(PRIORITY_DELIMITER, "")
        ?.ifEmpty { null }
        ?.lowercase(Locale.getDefault())
        ?.let {
            when (true) {
                // WIDTH is checked before HEIGHT, so a token found in both sets resolves to WIDTH;
                // an unknown token falls back to defaultPriority.
                Priority.WIDTH.values.contains(it) -> Priority.WIDTH
                Priority.HEIGHT.values.contains(it) -> Priority.HEIGHT
                else -> defaultPriority
            }
        }
}

/**
 * @return aspect ratio as Double from Double.MIN_VALUE to Double.MAX_VALUE
 * or NO_ASPECT_RATIO if aspect ratio can't be parsed
 */
fun readAspectRatio(aspectRatioString: String?): Double {
    // With no comma, substringAfter returns the whole string, so "16:9" and "h,16:9" both give 16
    // / 9, about 1.78.
    return aspectRatioString
        ?.substringAfter(PRIORITY_DELIMITER)
        ?.let { parseAspectRatio(it) }
        ?.let {
            it.width / it.height
        } ?: NO_ASPECT_RATIO
}

/**
 * Accepts any positive ratio and rejects NO_ASPECT_RATIO.
 */
fun isValidAspectRatio(aspectRatio: Double) = aspectRatio > 0.0

private class Size(val width: Double, val height: Double)

private fun parseAspectRatio(aspectRatio: String): Size? {
    /**
     * Parts that are not numbers or not positive are dropped before counting, so "16:x:9" parses
     * as 16:9 while "0:9" and "16:9:2" give null.
     */
    return aspectRatio.ifEmpty { null }
        ?.split(ASPECT_RATIO_DELIMITER)
        ?.mapNotNull { it.toDoubleOrNull() }
        ?.filter { it > 0 }
        ?.takeIf { it.size == 2 }
        ?.let { Size(it[0], it[1]) }
}

///////////////////////
//
// Rx
//
///////////////////////

fun View.clicks(): Observable<Unit> {
    return ViewClickObservable(this)
}

/**
 * Off the main thread the observer gets an empty disposable before the error, since Rx expects
 * onSubscribe before any other signal; a false result tells the caller to stop subscribing.
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException(
            "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}

/**
 * Returns a view position relative to its parent view
 */
fun View.relativePosition() =
    ViewPosition(left, top, right, bottom, y, x, z)

fun View.fitWidth(width: Int, height: Int) {
    val lp = layoutParams
    // With no Activity behind the context the scale falls back to 0, leaving both dimensions at 0.
    val scale = context.asActivity()?.getScreenToDimensionsXY(width) ?: 0f
    lp.width = (width * scale).toInt()
    lp.height = (height * scale).toInt()
    layoutParams = lp
}

inline fun <reified T : View> ViewGroup.forEachChildWithTypeRecursively(noinline action: (T) -> Unit) {
    forEachChildWithTypeRecursively(T::class, action)
}

/**
 * Depth-first in child order; a child matching type is handed to action and not descended into, so
 * matches nested inside a matching ViewGroup are not visited.
 */
fun <T : View> ViewGroup.forEachChildWithTypeRecursively(type: KClass<T>, action: (T) -> Unit) {
    for (i in 0 until childCount) {
        val childView = getChildAt(i)
        if (type.isInstance(childView)) {
            @Suppress("UNCHECKED_CAST")
            action(childView as T)
        } else if (childView is ViewGroup) {
            childView.forEachChildWithTypeRecursively(type, action)
        }
    }
}

/**
 * Sets the current item to [item] with an animation of [duration] to reach that [item].
 *
 * @param item position to set as current item
 * @param duration duration of the scrolling animation
 * @param interpolator [TimeInterpolator] to be used for the scrolling animation
 */
fun ViewPager2.setCurrentItemAnimated(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // The animator runs over the total pixel distance; from item 1 to item 3 with width 1080 it
    // goes from 0 to 2160, and a negative distance scrolls backward.
    ValueAnimator.ofInt(0, pagePxWidth * (item - currentItem)).apply {
        var previousValue = 0

        addUpdateListener {
            val currentValue = it.animatedValue as Int
            // Only the change since the last frame is dragged, because fakeDragBy takes a relative
            // offset; the sign is flipped since dragging content left moves to later pages.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // ViewPager2 accepts fakeDragBy only between beginFakeDrag and endFakeDrag, so the
                // drag is opened when the animator starts and closed when it ends.
                beginFakeDrag()
            }

            override fun onAnimationEnd(animator: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationRepeat(animator: Animator) = Unit
        })

        this.interpolator = interpolator
        this.duration = duration
    }.start()
}

/**
 * Enables fullscreen mode
 */
fun View.makeFullScreen() {
    // Assigning replaces every earlier flag; sticky immersive mode lets a swipe bring the bars
    // back briefly before they hide again.
    systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
}

/**
 * Exits fullscreen mode
 */
fun View.exitFullScreen() {
    // The layout flags stay set, so content keeps its full-screen layout while the status and
    // navigation bars are shown again.
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * Convenient function that handles a nullable click callback
 */
fun View.setNullableClickCallback(callback: (() -> Unit)?) {
    // A null callback clears any earlier listener instead of leaving it in place.
    if (callback == null) {
        setOnClickListener(null)
        return
    }

    setOnClickListener {
        callback()
    }
}

/**
 * Runs callback and removes itself as a global layout listener after the first pass
 * @see ViewTreeObserver.OnGlobalLayoutListener.onGlobalLayout
 */
fun View.onGlobalLayout(callback: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The callback runs before the listener is removed, so an exception thrown from it
            // leaves the listener registered for the next pass.
            callback()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun View.requestInsets(onApplyWindowInsets: (WindowInsetsCompat) -> Unit) {
    // Setting this listener replaces any window-insets listener set earlier on the view.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        onApplyWindowInsets.invoke(insets)
        // Returning consumed insets keeps child views from seeing the system window insets again.
        insets.consumeSystemWindowInsets()
    }
    // Requesting insets makes the system dispatch them, so the callback runs even if insets were
    // already applied earlier.
    ViewCompat.requestApplyInsets(this)
}

fun View.setMargins(
    leftPx: Int? = null,
    topPx: Int? = null,
    rightPx: Int? = null,
    bottomPx: Int? = null,
    defaultPx: Int = 0
) {
    // Views whose params are not MarginLayoutParams are left unchanged; each null side takes
    // defaultPx.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.setMargins(
        leftPx ?: defaultPx,
        topPx ?: defaultPx,
        rightPx ?: defaultPx,
        bottomPx ?: defaultPx
    )
}

fun View.setSize(width: Int, height: Int) {
    // Reassigning layoutParams, not only mutating them, makes the view request layout with the new
    // size.
    layoutParams = layoutParams.apply {
        this.width = width
        this.height = height
    }
}

fun View.getYLocationOnScreen(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Index 1 of the array filled by getLocationOnScreen holds y; index 0 holds x.
    return location[1]
}

fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

fun View.addOnSizeChangedListener(
    onWidthChanged: (view: View, oldWidth: Int, newWidth: Int) -> Unit = { _, _, _ -> },
    onHeightChanged: (view: View, oldHeight: Int, newHeight: Int) -> Unit = { _, _, _ -> },
    onSizeChanged: (view: View, oldWidth: Int, newWidth: Int, oldHeight: Int, newHeight: Int) -> Unit = { _, _, _, _, _ -> }
): View.OnLayoutChangeListener {
    val listener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            val newWidth = right - left
            val newHeight = bottom - top
            // Layout passes that only move the view without resizing it are ignored.
            if (oldWidth == newWidth && oldHeight == newHeight)
                return@OnLayoutChangeListener
            // A height-only change calls onHeightChanged, a width-only change calls
            // onWidthChanged, and when both change height is reported before width.
            when {
                oldWidth == newWidth -> {
                    onHeightChanged.invoke(view, oldHeight, newHeight)
                }
                oldHeight == newHeight -> {
                    onWidthChanged.invoke(view, oldWidth, newWidth)
                }
                else -> {
                    onHeightChanged.invoke(view, oldHeight, newHeight)
                    onWidthChanged.invoke(view, oldWidth, newWidth)
                }
            }
            // onSizeChanged runs after the axis-specific callbacks on every actual resize.
            onSizeChanged.invoke(view, oldWidth, newWidth, oldHeight, newHeight)
        }
    addOnLayoutChangeListener(listener)
    // The listener is returned so the caller can pass it to removeOnLayoutChangeListener.
    return listener
}
