/*
 * Presenter contract for sharing a post through the system share sheet, a clipboard copy or a
 * reshare into a channel, driving a SharePostViewDelegate view.
 */
package com.gartatro.android.app.common.posts

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.home.channels.postactions.PostShareLinkItem
import com.gartatro.android.common.generic.GenericPresenter

interface SharePostPresenterDelegate : GenericPresenter<SharePostViewDelegate> {

    fun onShareLink(shareLinkItem: PostShareLinkItem)
    fun onCopyLink(shareLinkItem: PostShareLinkItem)
    fun onShareToChannel(postView: PostView)

}
