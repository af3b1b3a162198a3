/*
 * Opens a share dialog with a post's shareable link, then reports the share to analytics and hands
 * back the same contract.
 */
package com.gartatro.android.app.features.post.related.commands.share

import com.gartatro.android.app.common.posts.SharePostAnalyticsManager
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.post.ShareLinkViaCommandContract
import com.gartatro.android.core.utils.openShareDialog

import io.reactivex.Single

class ShareLinkViaCommand<CONTRACT : ShareLinkViaCommandContract>(
    override val contract: CONTRACT,
    private val sharePostAnalyticsManager: SharePostAnalyticsManager
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        // Nothing runs until subscription. The analytics event fires only if openShareDialog
        // returns without throwing.
        return Single
            .fromCallable { openShareDialog(createShareableLinkByPostKey(contract.postKey)) }
            .doOnSuccess { sharePostAnalyticsManager.trackPostLinkSharedEvent(contract.postKey) }
            .map { contract }
    }
}
