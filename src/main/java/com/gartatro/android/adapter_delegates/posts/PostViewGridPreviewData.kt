package com.gartatro.android.adapter_delegates.posts

import androidx.appcompat.widget.AppCompatImageView

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.post_details.PostViewContextData

/**
 * Post grid preview parameters.
 *
 * @property viewData View data.
 * @property contextData Context data.
 */
data class PostViewGridPreviewData(
    val viewData: AppCompatImageView,
    val contextData: PostViewContextData,
) : ViewEventContext
