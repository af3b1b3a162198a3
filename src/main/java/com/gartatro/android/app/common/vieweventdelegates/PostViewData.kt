/*
 * Pairs an image view with the post it shows, so one view event carries both as its context.
 */
package com.gartatro.android.app.common.vieweventdelegates

import androidx.appcompat.widget.AppCompatImageView
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.posts.PostView

data class PostViewData(
    val viewData: AppCompatImageView,
    val contextData: PostView
) : ViewEventContext
