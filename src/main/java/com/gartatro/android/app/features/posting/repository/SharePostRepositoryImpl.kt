/*
 * Shares an existing post by turning SharePostData into a SharePostRequest for the original post's
 * key. The request goes through a SharePostActionRepository that this class builds from the given
 * API.
 */
package com.gartatro.android.app.features.posting.repository

import com.gartatro.android.app.features.post.model.SharePostData
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.posting_new.posting_ui.data.SharePostRepository
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import io.reactivex.Completable

class SharePostRepositoryImpl(
    service: PostActionsAPI
) : SharePostRepository {

    private val sharePostActionRepository = SharePostActionRepository(service)

    /**
     * A caption or group key that is null or empty is sent as null rather than as an empty string.
     * ignoreElement drops the String response, so callers only see completion or an error.
     */
    override fun sharePost(data: SharePostData): Completable =
        sharePostActionRepository.request(
            SharePostRequest(
                postKey = data.originPostKey,
                caption = data.sharePostCaption.takeIf { it.isNeitherNullNorEmpty() },
                userGroupKey = data.sharePostGroupKey.takeIf { it.isNeitherNullNorEmpty() }
            )
        ).ignoreElement()
}
