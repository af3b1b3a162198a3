/*
 * Handles post share actions by running the platform action on the post's link, tracking it
 * through SharePostAnalyticsManager with the post key, and calling back into the attached view
 * where the user needs feedback or navigation. Channel resharing does no tracking here and only
 * hands the PostView to the view.
 */
package com.gartatro.android.app.common.posts

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.home.channels.postactions.PostShareLinkItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.utils.copyToClipboard
import com.gartatro.android.core.utils.openShareDialog
import com.gartatro.android.core.utils.stringFromWithAppContext
import javax.inject.Inject

class SharePostPresenterDelegateImpl
@Inject constructor(
    private val sharePostAnalyticsManager: SharePostAnalyticsManager
) : GenericPresenterImpl<SharePostViewDelegate>(),
    SharePostPresenterDelegate {

    override fun onShareLink(shareLinkItem: PostShareLinkItem) {
        // The share dialog receives the full link, while analytics only receive the post key.
        openShareDialog(shareLinkItem.link)
        sharePostAnalyticsManager.trackPostLinkSharedEvent(shareLinkItem.postKey)
    }

    override fun onCopyLink(shareLinkItem: PostShareLinkItem) {
        copyToClipboard(shareLinkItem.link)
        sharePostAnalyticsManager.trackPostLinkCopiedEvent(shareLinkItem.postKey)
        // view is nullable, so with no attached view the toast is skipped, but the copy and the
        // tracking still happen.
        view?.showMessage(stringFromWithAppContext(R.string.main_channel_post_share_copy_toast_copied))
    }

    override fun onShareToChannel(postView: PostView) {
        view?.openSharePostScreen(postView)
    }

}
