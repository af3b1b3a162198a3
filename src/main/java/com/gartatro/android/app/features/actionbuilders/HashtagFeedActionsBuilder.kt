/*
 * Supplies the actions for a hashtag feed: one primary follow-state toggle and no secondary
 * actions.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder

class HashtagFeedActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        // Throws ClassCastException for any facade that is not a HashtagView.
        return listOf(followHastagToggleAction(item as HashtagView))
    }

    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }

    private fun followHastagToggleAction(hashtagView: HashtagView): GenericAction<*> {
        return when (hashtagView.following) {
            // A followed hashtag gets the options-menu LocalAction from the ChannelInfoFacade
            // overload, not a direct unfollow. A hashtag that is not followed gets the remote
            // follow action keyed by hashtagView.key.
            true -> unfollowHashtagAction(hashtagView)
            false -> followHashtagAction(hashtagView.key)
        }
    }
}
