/*
 * Event sent when a popular video tile is tapped, carrying the post key, the tile's image view and
 * its optional preview.
 */
package com.gartatro.android.app.features.explore.popularvideos

import androidx.appcompat.widget.AppCompatImageView
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.posts.ImageEntity

data class PopularVideoClickContext(
    val postKey: String,
    val viewData: AppCompatImageView,
    val previewImage: ImageEntity?,
) : ViewEventContext
