/*
 * Builds PostInfo summaries from a PostView for subclasses that map PostView into a PostViewModel
 * type. A PostView holds an original post and an optional shared post, and the three builders
 * differ in which of the two supplies the key, time, caption and group. The injected
 * PostTimestampProvider turns each creation time into a display label.
 */
package com.gartatro.android.app.features.feeds.channelfeed

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.common_models.posts.mediaType
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.UploadedVideoData
import com.gartatro.android.common.generic.GenericMapper

internal abstract class PostViewMapper<T : PostViewModel>(
    private val postTimestampProvider: PostTimestampProvider
) : GenericMapper<PostView, T> {
    /**
     * Returns null when there is no media, when the first item is not UploadedVideoData, or when
     * its duration is null; otherwise it returns that duration as a Long.
     */
    protected fun getPreviewDuration(postView: PostView): Long? {
        return (postView.media.firstOrNull()?.mediaData as? UploadedVideoData)?.duration?.toLong()
    }

    /**
     * The shared post's creation time and caption win when present, and the original post fills in
     * otherwise. The username always comes from the original owner, and the group is taken only
     * from the shared post, so it is null for unshared posts.
     */
    protected fun getPostFeedInfo(postView: PostView): PostInfo {
        val timestamp = postTimestampProvider.getPostTimestampLabel(postView.sharedPost?.createdAt ?: postView.originalPost.createdAt)
        val username = postView.originalPost.owner.username
        val secondaryChannelInfo = postView.sharedPost?.owner
        val originalChannelInfo = postView.originalPost.owner
        val caption = postView.sharedPost?.caption ?: postView.originalPost.caption
        val groupInfo = postView.sharedPost?.group
        val groupName = postView.sharedPost?.group?.name
        return PostInfo(postView.key(), timestamp, username, postView.owner(), caption, secondaryChannelInfo, originalChannelInfo, groupInfo, groupName, postView.mediaType(), postView.place)
    }

    /**
     * Returns null for unshared posts. Otherwise the shared post's owner fills both the owner and
     * secondary-channel slots, and the original owner fills the original-channel slot.
     */
    protected fun getPostInfo(postView: PostView): PostInfo? {
        return postView.sharedPost?.let { sharedPostTarget ->
            PostInfo(
                sharedPostTarget.key,
                postTimestampProvider.getPostTimestampLabel(sharedPostTarget.createdAt),
                sharedPostTarget.owner.username,
                sharedPostTarget.owner,
                sharedPostTarget.caption,
                sharedPostTarget.owner,
                postView.originalPost.owner,
                sharedPostTarget.group,
                sharedPostTarget.group?.name,
                postView.mediaType(),
                postView.place
            )
        }
    }

    /**
     * Never null: fields come from the original post, and the secondary channel is set only when a
     * shared post exists.
     */
    protected fun getOriginalPostInfo(postView: PostView): PostInfo {
        return PostInfo(
            postView.originalPost.key,
            postTimestampProvider.getPostTimestampLabel(postView.originalPost.createdAt),
            postView.originalPost.owner.username,
            postView.originalPost.owner,
            postView.originalPost.caption,
            postView.sharedPost?.owner,
            postView.originalPost.owner,
            postView.originalPost.group,
            postView.originalPost.group?.name,
            postView.mediaType(),
            postView.place
        )
    }
}
