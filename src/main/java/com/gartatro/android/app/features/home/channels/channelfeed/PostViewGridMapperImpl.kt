/*
 * Builds the compact PostViewGridModel for a post. Post info and preview duration come from
 * helpers inherited from PostViewMapper, which receives the injected PostTimestampProvider. The
 * rest is read from the post or from imported extension helpers.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.isFirstMediaGif
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.features.feeds.channelfeed.PostViewGridModel
import com.gartatro.android.app.features.feeds.channelfeed.PostViewMapper
import com.gartatro.android.utils.findPreview
import com.gartatro.android.utils.findThumbnail

import javax.inject.Inject

internal class PostViewGridMapperImpl @Inject constructor(
    postTimestampProvider: PostTimestampProvider
) : PostViewMapper<PostViewGridModel>(postTimestampProvider), PostViewGridMapper {

    override fun map(from: PostView): PostViewGridModel {
        // mediaItemsNumber is the size of the whole media list. Unlike the item-model mapper,
        // which collects all previews, this model takes a single preview and thumbnail.
        return PostViewGridModel(
            postKey = from.key(),
            postInfo = getPostFeedInfo(from),
            mediaItemsNumber = from.media.size,
            previewDuration = getPreviewDuration(from),
            preview = from.findPreview(),
            thumbnail = from.findThumbnail(),
            isGif = from.isFirstMediaGif()
        )
    }
}
