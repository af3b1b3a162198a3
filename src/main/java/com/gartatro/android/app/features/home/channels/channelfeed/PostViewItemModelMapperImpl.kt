/*
 * Builds the detailed PostViewItemModel for a feed post. Post info and preview duration come from
 * helpers inherited from PostViewMapper, which holds the injected PostTimestampProvider. Counters,
 * flags, owner, group, location and media details come from the post itself or from imported
 * extension helpers.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.group
import com.gartatro.android.app.common_models.posts.isFirstMediaGif
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.common_models.posts.mediaDataPreview
import com.gartatro.android.app.common_models.posts.mediaType
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.app.features.feeds.channelfeed.PostViewItemModel
import com.gartatro.android.app.features.feeds.channelfeed.PostViewMapper
import com.gartatro.android.utils.findDimensionWithMaxHeight
import com.gartatro.android.utils.getAllPreviews
import com.gartatro.android.utils.getMediaPathPrefix

import javax.inject.Inject

internal class PostViewItemModelMapperImpl @Inject constructor(
    postTimestampProvider: PostTimestampProvider

) : PostViewMapper<PostViewItemModel>(postTimestampProvider), PostViewItemModelMapper {

    override fun map(from: PostView): PostViewItemModel {

        // Likes, shares and comments are read from the post's counters object. isSharedPost is
        // true exactly when sharedPost is non-null. thumbnail is null whenever mediaDataPreview()
        // returns null, because of the safe call. mediaPathPrefix becomes an empty string when the
        // helper returns null. isPersonal is found by passing the owner id to the imported
        // isPersonal function. previews holds every preview, not just one.
        return PostViewItemModel(
            postKey = from.key(), postInfo = getPostFeedInfo(from),
            mediaItemsNumber = from.media.size, previewDuration = getPreviewDuration(from),
            previews = from.getAllPreviews(),
            thumbnail = from.mediaDataPreview()?.miniature,
            isGif = from.isFirstMediaGif(), likes = from.counters.likes,
            shares = from.counters.shares, comments = from.counters.comments,
            isCommentsDisabled = from.isCommentsDisabled, postIsSaved = from.isSaved,
            postIsLiked = from.isLiked,
            isPersonal = isPersonal(from.getOwnerId()),
            originalPostViewInfo = from.originalPost,
            location = from.place,
            followingInfo = from.owner().followingInfo,
            isSharedPost = from.sharedPost != null,
            originalPostOwner = from.originalPost.owner,
            groupInfo = from.group(),
            previewMediaType = from.mediaType(),
            maxHeightDimension = findDimensionWithMaxHeight(from),
            mediaPathPrefix = from.getMediaPathPrefix().orEmpty(),
            likedBy = from.likedBy
        )
    }
}
