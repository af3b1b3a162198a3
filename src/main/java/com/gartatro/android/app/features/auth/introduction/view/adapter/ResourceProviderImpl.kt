/*
 * Picks the introduction drawables once, based on the screen's width-to-height ratio. Screens at
 * least as wide as 9:16 get the small variants, and narrower ones get the large variants. The
 * GROUP page has no background, so its background lookup returns 0.
 */
package com.gartatro.android.app.features.auth.introduction.view.adapter

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.gartatro.android.app.R

class ResourceProviderImpl : ResourceProvider {

    companion object {
        // Width / height of a 9:16 screen; at least this wide gets the small drawables
        private const val ASPECT_RATIO = 0.5625f
    }

    /**
     * Lazy, so the map is built on the first lookup and then reused, and later size or orientation
     * changes do not rebuild it. The ratio comes from the system display metrics. For example,
     * 1080x1920 gives 0.5625 and uses the small drawables, while 1080x2400 gives 0.45 and uses the
     * large ones. Each Pair holds the background id first and the overlay id second.
     */
    private val resourcePairs: Map<PageType, Pair<Int, Int>> by lazy {
        val deviceAspectRatio =
            Resources.getSystem().displayMetrics.widthPixels.toFloat() / Resources.getSystem().displayMetrics.heightPixels
        mapOf(
            PageType.CREATE_CHANNEL to Pair(
                if (deviceAspectRatio >= ASPECT_RATIO) {
                    R.drawable.onboarding_01_small_bg
                } else {
                    R.drawable.onboarding_01_large_bg
                },
                R.drawable.onboarding_01_overlay
            ),
            PageType.MAP to Pair(
                if (deviceAspectRatio >= ASPECT_RATIO) {
                    R.drawable.onboarding_02_small_bg
                } else {
                    R.drawable.onboarding_02_large_bg
                },
                if (deviceAspectRatio >= ASPECT_RATIO) {
                    R.drawable.onboarding_02_small
                } else {
                    R.drawable.onboarding_02_overlay_large
                }
            ),
            PageType.GROUP to Pair(
                0,
                R.drawable.onboarding_03
            )
        )
    }

    @DrawableRes
    override fun getBackgroundResourceId(type: PageType): Int = resourcePairs[type]?.first ?: 0

    @DrawableRes
    override fun getOverlayResourceId(type: PageType): Int = resourcePairs[type]?.second ?: 0
}
