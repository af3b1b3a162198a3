/*
 * Screen contract for the spotlight feed. It joins the generic, tag click, post feed, share and
 * post feed item view roles. It adds alerts, related users for a post, bottom sheet options,
 * refresh progress and the post visibility detector.
 */
package com.gartatro.android.app.features.home.spotlight

import com.gartatro.android.app.common.posts.SharePostViewDelegate
import com.gartatro.android.app.features.post.CommonPostFeedView
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.tags.TagClickView
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView

interface SpotlightView :
    GenericView,
    TagClickView,
    CommonPostFeedView,
    SharePostViewDelegate,
    GartatroPostFeedItemView {

    fun attachSpanHelper()
    fun showBottomTab()

    /**
     * The title is optional and defaults to null.
     */
    fun showAlert(alertMessage: String, alertTitle: String? = null)
    fun openUsersRelatedToPost(postKey: String, type: UserToPostRelation)
    fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>)

    fun showRefreshProgress()
    fun hideRefreshProgress()

    /**
     * The visibility detector has separate attach, detach and update calls, so callers manage its
     * lifecycle explicitly.
     */
    fun attachPostFeedItemVisibleDetector()
    fun detachPostFeedItemVisibleDetector()
    fun updatePostFeedItemVisibleDetector()
}
