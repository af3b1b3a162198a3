/*
 * Follows a hashtag. followHashtag hands the raw hashtag to the inherited request. apiRequest, the
 * override given to the ActionRepository base, passes the key through removeEmoji before calling
 * follow on HashtagChannelActionsAPI. ignoreElement then reduces the result to completion or an
 * error.
 */
package com.gartatro.android.app.common.repositories.hashtag

import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI
import com.gartatro.android.common.utils.removeEmoji
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FollowHashtagRepositoryImpl @Inject constructor(
    private val service: HashtagChannelActionsAPI
) : ActionRepository<String>(), FollowHashtagRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> {
       // Only the text sent to the endpoint goes through removeEmoji; the key given to request
       // stays as the caller passed it.
       return service.follow(key.removeEmoji())
    }

    override fun followHashtag(hashtag: String): Completable {
        return request(hashtag).ignoreElement()
    }

}
