package com.gartatro.android.app.features.auth.introduction.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Keeps every page in place and cross-fades them: the page moving in fades in while the one
 * moving out fades out.
 */
class FadeInTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = if (abs(position) >= 1f) 0f else 1f - abs(position)
    }
}
