/*
 * Click event context that carries a tapped carousel post's key and the image view showing its
 * preview.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import androidx.appcompat.widget.AppCompatImageView
import com.gartatro.android.app.common.ViewEventContext

data class MoreFromPostKeyWithPreviewData(val viewData: AppCompatImageView, val postKey: String): ViewEventContext
