/*
 * Fades ViewPager2 pages by their distance from the centre: fully opaque at position 0, and
 * transparent at one page away or beyond.
 */
package com.gartatro.android.app.features.home.stories.helpers

import android.annotation.SuppressLint
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

@SuppressLint("Range")
class StoriesViewPagerTransformerImpl : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> page.alpha = 0f // off-screen left
            // Example: position 0.25 gives alpha 0.75, and position -1 or 1 gives 0.
            position <= 1 -> page.alpha = 1 - abs(position) // in-range
            else -> page.alpha = 0f // off-screen right
        }
    }
}
