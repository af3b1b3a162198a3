/*
 * Describes a tap on a popular-video card: the post key, the tapped image view, the optional
 * preview image and the details theme to use.
 */
package com.gartatro.android.app.features.popularvideos

import androidx.appcompat.widget.AppCompatImageView
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.post_details.PostDetailsTheme

data class PopularVideoStaggeredClickContext(
    val postKey: String,
    val viewData: AppCompatImageView,
    val previewImage: ImageEntity?,
    val postDetailsTheme: PostDetailsTheme
) : ViewEventContext
