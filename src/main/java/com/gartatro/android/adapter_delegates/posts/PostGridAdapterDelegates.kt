/*
 * Builds the full set of post grid row delegates and holds the helpers that fill a
 * PostThumbnailView2 and wire its tap. All delegates share one ViewEventDelegate, so a tap on any
 * thumbnail reaches the same receiver as a PostViewGridPreviewData.
 */
package com.gartatro.android.adapter_delegates.posts

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common_views.post_view.PostThumbnailView2
import com.gartatro.android.common_views.post_view.PostThumbnailView2Data
import com.gartatro.android.post_details.PostViewContextData

/**
 * Six delegates, one per row layout; each shown delegate claims exactly one PostGridItem subtype
 * in isForViewType, so adding a layout needs both a subtype and an entry here.
 */
fun createPostGridAdapterDelegates(viewEventDelegate: ViewEventDelegate): Array<PostGridAdapterDelegate<out FlexGridItem>> {
    return arrayOf(
        PostGridBigSmallSmallAdapterDelegate(viewEventDelegate),
        PostGridSmallSmallBigAdapterDelegate(viewEventDelegate),
        PostGridSmallSmallSmallAdapterDelegate(viewEventDelegate),
        PostGridBigSmallAdapterDelegate(viewEventDelegate),
        PostGridBigSingleAdapterDelegate(viewEventDelegate),
        PostGridBigDoubleAdapterDelegate(viewEventDelegate)
    )
}

/**
 * Only display fields are copied; postKey is left out and used only by the click listener.
 */
private fun PostGridItem.PostGridItemData.toPostThumbnailViewData() = PostThumbnailView2Data(
    mediaCount = mediaCount,
    showVideoBadge = showVideoBadge,
    imageThumbnail = imageThumbnail,
    imagePreview = imagePreview,
)

/**
 * Called from each holder's bind; it sets the data and then replaces the click listener, so a
 * reused thumbnail reports the post now bound to it.
 */
internal fun ViewEventDelegate.initPostThumbnailView(
    postThumbnailView: PostThumbnailView2,
    postData: PostGridItem.PostGridItemData
) {
    postThumbnailView.postThumbnailViewData = postData.toPostThumbnailViewData()
    postThumbnailView.setPostClickListener(this, postData.postKey, postData.imagePreview)
}

private fun PostThumbnailView2.setPostClickListener(
    viewEventDelegate: ViewEventDelegate,
    postKey: String,
    imagePreview: ImageModel
) {
    // The event holds postImageView as well as the key and preview image, which gives the receiver
    // the view that was tapped.
    setOnClickListener {
        viewEventDelegate.onViewEvent(
            PostViewGridPreviewData(
                postImageView,
                PostViewContextData(postKey, imagePreview)
            )
        )
    }
}
