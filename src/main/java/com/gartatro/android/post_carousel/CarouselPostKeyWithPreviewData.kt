/*
 * Carries a tapped carousel post's image view, post key and optional source hashtag as a view
 * event.
 */
package com.gartatro.android.post_carousel

import androidx.appcompat.widget.AppCompatImageView
import com.gartatro.android.app.common.ViewEventContext

data class CarouselPostKeyWithPreviewData(
    val viewData: AppCompatImageView,
    val postKey: String,
    val postSourceHashTag: String?
) : ViewEventContext
