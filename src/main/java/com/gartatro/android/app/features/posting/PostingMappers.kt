/*
 * Converts a feed PostView and its parts into the models the post editor works with.
 * toEditPostData copies the caption, comment and sharing settings and maps media and place through
 * toEditPostMedia and toPostLocation. It calls toOriginPostData only when the post has a shared
 * post, and that builder uses the same two media and place mappers.
 */
package com.gartatro.android.app.features.posting

import android.net.Uri
import com.gartatro.android.app.common_models.posts.Media
import com.gartatro.android.app.common_models.posts.MediaDataPreview
import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.UploadedVideoData
import com.gartatro.android.app.common_models.posts.caption
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.EditPostMedia
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.post.model.PostLocationTerm
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess

/**
 * Renames the sharing levels one to one: NONE becomes NO_ONE and FOLLOWERS becomes
 * MUTUAL_FOLLOWERS, while EVERYONE keeps its name.
 */
private fun PostView.SharingAccess.toPostSharingAccess(): PostSharingAccess =
    when (this) {
        PostView.SharingAccess.NONE -> PostSharingAccess.NO_ONE
        PostView.SharingAccess.FOLLOWERS -> PostSharingAccess.MUTUAL_FOLLOWERS
        PostView.SharingAccess.EVERYONE -> PostSharingAccess.EVERYONE
    }

/**
 * Origin data is built only for shared posts, when sharedPost is non-null. Otherwise originPostData is
 * null.
 */
fun PostView.toEditPostData(): EditPostData =
    EditPostData(
        postId = key(),
        caption = caption().orEmpty(),
        location = place?.toPostLocation(),
        disableComments = isCommentsDisabled,
        sharingAccess = sharingAccess.toPostSharingAccess(),
        medias = media.map { it.toEditPostMedia() },
        originPostData = if (sharedPost != null) toOriginPostData() else null
    )

/**
 * Key, owner name, group name, caption and creation time come from originalPost, but location and
 * medias come from this post's own place and media.
 */
fun PostView.toOriginPostData(): OriginPostData =
    OriginPostData(
        postKey = originalPost.key,
        ownerName = originalPost.owner.name,
        groupName = originalPost.group?.name,
        caption = originalPost.caption,
        location = place?.toPostLocation(),
        createdAt = originalPost.createdAt,
        medias = media.map { it.toEditPostMedia() }
    )

/**
 * Falls back to Uri.EMPTY when mediaData is not a MediaDataPreview or has no miniature url. Only
 * UploadedVideoData yields a duration; any other media gets a null durationMs.
 */
fun Media.toEditPostMedia(): EditPostMedia =
    EditPostMedia(
        thumbUri = (mediaData as? MediaDataPreview)?.miniature?.url?.let { Uri.parse(it) } ?: Uri.EMPTY,
        durationMs = (mediaData as? UploadedVideoData)?.duration?.toLong()
    )

/**
 * A missing name becomes an empty string, address is always empty, and null terms become an empty
 * list, with each remaining term wrapped in PostLocationTerm.
 */
fun Place.toPostLocation(): PostLocation =
    PostLocation(
        coordinates = coordinates,
        name = name ?: "",
        address = "",
        terms = terms?.map { PostLocationTerm(it) } ?: emptyList()
    )
