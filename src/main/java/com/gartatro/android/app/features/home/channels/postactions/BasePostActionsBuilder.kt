/*
 * Builds the primary action list for a post: at most one share entry, offered only when the post
 * passes a chain of sharing checks. That entry's payload is a nested list of three share choices:
 * copy link, share to channel and share via. Subclasses supply the secondary actions. Share labels
 * and the post link both come from string resources formatted through stringFromWithAppContext.
 */
package com.gartatro.android.app.features.home.channels.postactions

import com.gartatro.android.app.R
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.core.utils.stringFromWithAppContext

@Deprecated(message = "Use commands")
@Suppress("UnsafeCallOnNullableType")
abstract class BasePostActionsBuilder : GenericActionsBuilder<PostView> {
    /**
     * Returns an empty list when the post cannot be shared, otherwise a list holding a single
     * SHARE_POST entry.
     */
    override fun buildPrimaryActions(item: PostView): List<GenericAction<*>> {
        val actions: MutableList<GenericAction<*>> = mutableListOf<GenericAction<*>>()

        if (canBeShared(item)) {
            actions.add(
                LocalAction(
                    PostActionId.SHARE_POST,
                    createPostShareActions(item),
                    stringFromWithAppContext(R.string.general_action_share)
                )
            )
        }

        return actions
    }

    /**
     * Copy-link and share-via carry the same kind of PostShareLinkItem content, and each builds
     * the link with its own call. Share-to-channel carries the PostView itself.
     */
    private fun createPostShareActions(item: PostView): List<GenericAction<*>> {
        return listOf<GenericAction<*>>(
            LocalAction(
                PostActionId.SHARE_COPY_LINK,
                PostShareLinkItem(item.key(), createShareableLinkForThePost(item)),
                stringFromWithAppContext(R.string.main_channel_post_share_action_copy_link)
            ),
            LocalAction(
                PostActionId.SHARE_TO_CHANNEL,
                item,
                stringFromWithAppContext(R.string.main_channel_post_share_action_to_channel)
            ),
            LocalAction(
                PostActionId.SHARE_LINK_VIA,
                PostShareLinkItem(item.key(), createShareableLinkForThePost(item)),
                stringFromWithAppContext(R.string.main_channel_post_share_action_via)
            )
        )
    }

    /**
     * The checks run in a fixed order and the first match decides. A private group blocks sharing
     * even for the owner, and the owner check comes before the private-owner check.
     */
    private fun canBeShared(postView: PostView): Boolean {
        if (postView.originalPost.group?.isPrivate == true) {
            return false
        }

        // Example: a post by a private account outside a private group is still shareable when
        // isPersonal is true for its owner id.
        if (isPersonal(postView.getOwnerId())) {
            return true
        }

        if (postView.originalPost.owner.isPrivate) {
            return false
        }

        // For other users' posts outside those cases, the post's sharing setting decides.
        return when (postView.sharingAccess) {
            PostView.SharingAccess.NONE -> false
            // A null followingInfo counts as not mutual, so sharing is refused.
            PostView.SharingAccess.FOLLOWERS -> postView.owner().followingInfo?.isMutual == true
            PostView.SharingAccess.EVERYONE -> true
        }
    }

    /**
     * Formats the share message resource with the posts base URL and the post key.
     */
    private fun createShareableLinkForThePost(item: PostView): String {
        return stringFromWithAppContext(
            R.string.share_post_message,
            "https://app.example/posts",
            item.key()
        )
    }
}
