/*
 * Copies a shareable link for a post to the clipboard and reports the copy to analytics once it
 * succeeds, then hands back the same contract.
 */
package com.gartatro.android.app.features.post.related.commands.share

import com.gartatro.android.app.common.posts.SharePostAnalyticsManager
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.post.ShareCopyLinkCommandContract
import com.gartatro.android.core.utils.copyToClipboard

import io.reactivex.Single

class ShareCopyLinkCommand<CONTRACT : ShareCopyLinkCommandContract>(
    override val contract: CONTRACT,
    private val sharePostAnalyticsManager: SharePostAnalyticsManager
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        // fromCallable defers the copy until subscription. If the copy throws, doOnSuccess is
        // skipped and no event is tracked.
        return Single
            .fromCallable { copyToClipboard(createShareableLinkByPostKey(contract.postKey)) }
            .doOnSuccess { sharePostAnalyticsManager.trackPostLinkCopiedEvent(contract.postKey) }
            .map { contract }
    }
}
