/*
 * Builds letter avatars: it renders a drawable into a bitmap, tints it, and draws the uppercased
 * first character of a name centered on it. The palette entry and background are chosen from a
 * string's hash, so the same string always gets the same look. The hashtag and location entry
 * points do the work inside async, then set the ImageView inside mainThread.
 */
package com.gartatro.android.common_ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.utils.async
import com.gartatro.android.common.utils.getDrawable
import com.gartatro.android.common.utils.mainThread
import java.lang.ref.WeakReference

private const val DEFAULT_USER_ID_IMAGES_SIZE = 100

/**
 * Tint palette for default profile avatars, indexed by the user id's hash.
 */
private val colors = listOf(
        "#6460BD6D", "#6418BC9B", "#6453ACD2", "#642C82C9", "#649365B8",
        "#64475577", "#6440A85F", "#6401A885", "#643E8EB9", "#642A69B0", "#64553982",
        "#6429324E", "#64F6D856", "#64FBA026", "#64EB6B56", "#64E14939",
        "#64A38E84", "#64545059", "#64FAC51B", "#64F37935", "#64D14840", "#64B8312E",
        "#6475706B", "#64372F41"
)

/**
 * The first color of each pair tints the background layer and the second tints the hashtag layer;
 * one index picks both, so they stay matched.
 */
private val hashtagColors = listOf(
        "#de9ae5" to "#d582de",
        "#ff871d" to "#ea6e00",
        "#00bdbd" to "#21a0a0",
        "#ff717c" to "#ef515d"
)

private val backgroundBlur = listOf(
        R.drawable.profile_bg_1,
        R.drawable.profile_bg_2,
        R.drawable.profile_bg_3,
        R.drawable.profile_bg_4,
        R.drawable.profile_bg_5,
        R.drawable.profile_bg_6
)

private val avatarBackgroundBlur = listOf(
        R.drawable.avatar_profile_bg_1,
        R.drawable.avatar_profile_bg_2,
        R.drawable.avatar_profile_bg_3,
        R.drawable.avatar_profile_bg_4,
        R.drawable.avatar_profile_bg_5,
        R.drawable.avatar_profile_bg_6
)

fun createHashtagImage(imageView: ImageView, hashtag: String) {
    // A weak reference lets the view be collected while the work is pending, so it is fetched
    // again before use and skipped if gone.
    val weakRefImageView = WeakReference(imageView)
    async {
        weakRefImageView.get()?.let {
            val logoColor = Color.parseColor(hashtagColors[colorIndexFor(hashtag, hashtagColors)].first)
            val avatarEmptyTextColor: Int = Color.parseColor(hashtagColors[colorIndexFor(hashtag, hashtagColors)].second)
            val drawable: Drawable? = getDrawable(it.context, R.drawable.bg_hashtag)
            // The cast assumes bg_hashtag loads as a LayerDrawable; a null or other drawable
            // throws here.
            val hashtagLayerDrawable = drawable as LayerDrawable
            // SRC_IN replaces each layer's color while keeping its alpha shape.
            hashtagLayerDrawable.findDrawableByLayerId(R.id.background).setColorFilter(PorterDuffColorFilter(logoColor, PorterDuff.Mode.SRC_IN))
            hashtagLayerDrawable.findDrawableByLayerId(R.id.hashtag).setColorFilter(PorterDuffColorFilter(avatarEmptyTextColor, PorterDuff.Mode.SRC_IN))
            val avatar = getLetterDrawable(it.context, hashtag, { hashtagLayerDrawable }(), R.dimen.hashtag_avatar_text_size)
            mainThread {
                weakRefImageView.get()?.setImageDrawable(avatar)
            }
        }
    }
}

fun createLocationImage(imageView: ImageView, locationName: String, textColor: Int) {
    val weakRefImageView = WeakReference(imageView)
    async {
        weakRefImageView.get()?.let {
            val avatar = getLocationChannelImage(it.context, locationName, textColor)
            mainThread {
                weakRefImageView.get()?.setImageDrawable(avatar)
            }
        }
    }
}

fun getDefaultProfileImage(context: Context, userId: String, userName: String): Drawable? {
    val logoColor = Color.parseColor(colors[colorIndexFor(userId, colors)])
    // The index is computed against backgroundBlur's size and applied to avatarBackgroundBlur;
    // both lists hold six entries. Returns null when the background fails to load.
    val backgroundDrawable = getDrawable(context, avatarBackgroundBlur[colorIndexFor(userId, backgroundBlur)])
            ?: return null
    return getLetterDrawable(context, userName, getTintedDrawable(backgroundDrawable, logoColor))
}

fun ImageView.loadChannelProfileImage(
        profileImageUrl: String?,
        @DrawableRes placeholderId: Int = R.drawable.ic_no_avatar_placeholder_single
) {
    // The placeholder is passed only when the url is null or empty; otherwise loadImage gets null
    // for it.
    loadImage(
            profileImageUrl,
            if (profileImageUrl.isNullOrEmpty()){
                ContextCompat.getDrawable(context, placeholderId)
            } else null
    )
}

fun getLocationChannelImage(context: Context, channelName: String, textColor: Int): Drawable? {
    val backgroundDrawable = getDrawable(context, R.drawable.ic_location_channel_bg)
            ?: return null
    val scale = ResourcesCompat.getFloat(context.resources, R.dimen.location_avatar_text_scale)
    return getLetterScaledDrawable(context, channelName, backgroundDrawable, textColor, scale)
}

/**
 * SRC_ATOP paints the tint only where the drawable has pixels, letting them show through as far as
 * the tint is translucent.
 */
private fun getTintedDrawable(inputDrawable: Drawable, color: Int): Drawable = DrawableCompat.wrap(inputDrawable).let {
    DrawableCompat.setTint(it, color)
    DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_ATOP)
    it
}

/**
 * hashCode can be negative and % keeps the dividend's sign, so abs maps the result into 0..size-1.
 * Example: hash -7, size 4 gives -3, then index 3. An empty list throws ArithmeticException.
 */
private fun <T> colorIndexFor(identifier: String, source: List<T>): Int {
    return Math.abs(identifier.hashCode() % source.size)
}

private fun getLetterDrawable(context: Context, displayName: String, drawable: Drawable, textSize: Int? = null, textColor: Int = Color.WHITE): BitmapDrawable {
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    textPaint.color = textColor
    textPaint.textAlign = Paint.Align.CENTER

    val bitmap = drawableToBitmap(drawable)

    // An empty name draws "." instead of a letter.
    val firstChar = if (displayName.isNotEmpty()) displayName[0].uppercaseChar().toString() else "."

    val avatarWidth = bitmap.width.toFloat()
    val avatarHeight = bitmap.height.toFloat()

    val canvas = Canvas(bitmap)
    val textBounds = Rect()

    val textSizeLimit = avatarHeight * 0.9f
    // getDimension yields pixels, capped at 90% of the bitmap height. Example: height 100 and a
    // 120px dimen give text size 90.
    textPaint.textSize = minOf(context.resources.getDimension(textSize  ?: R.dimen.default_avatar_text_size), textSizeLimit)
    textPaint.getTextBounds(firstChar, 0, 1, textBounds)
    // bounds.top is negative, so (height - top) / 2 centers the glyph. Example: height 100, top
    // -40 gives baseline 70, and the glyph spans 30..70 around the middle.
    canvas.drawText(firstChar, 0, 1, avatarWidth / 2, (avatarHeight - textBounds.top) / 2, textPaint)

    return BitmapDrawable(context.resources, bitmap)
}

private fun getLetterScaledDrawable(context: Context, displayName: String, drawable: Drawable,
                                    textColor: Int = Color.WHITE, textScale: Float = 1.0F): BitmapDrawable {
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    textPaint.color = textColor
    textPaint.textAlign = Paint.Align.CENTER

    val bitmap = drawableToBitmap(drawable)

    val firstChar = if (displayName.isNotEmpty()) displayName[0].uppercaseChar().toString() else "."

    val avatarWidth = bitmap.width.toFloat()
    val avatarHeight = bitmap.height.toFloat()

    val canvas = Canvas(bitmap)
    val textBounds = Rect()

    // Text size scales with the bitmap height, not a dimen. Example: height 100 and scale 0.5 give
    // 50.
    val textSize = (avatarHeight * textScale)
    textPaint.textSize = textSize
    textPaint.getTextBounds(firstChar, 0, 1, textBounds)

    canvas.drawText(firstChar, 0, 1, avatarWidth / 2, (avatarHeight - textBounds.top) / 2, textPaint)

    return BitmapDrawable(context.resources, bitmap)
}

private fun drawableToBitmap(drawable: Drawable): Bitmap {
    // The drawable must report a positive intrinsic width and height, since createBitmap rejects
    // zero or negative sizes such as the -1 of size-less drawables.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Setting the bounds to the full canvas makes the drawable fill the bitmap before drawing.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
