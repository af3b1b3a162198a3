/*
 * Unfollows a hashtag, mirroring the follow repository. unfollowHashtag passes the raw hashtag to
 * the inherited request. The apiRequest override strips it with removeEmoji before calling
 * unfollow on HashtagChannelActionsAPI, and ignoreElement keeps only completion or an error.
 */
package com.gartatro.android.app.common.repositories.hashtag

import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI
import com.gartatro.android.common.utils.removeEmoji
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UnfollowHashtagRepositoryImpl @Inject constructor(
	private val service: HashtagChannelActionsAPI
) : ActionRepository<String>(), UnfollowHashtagRepository {

	override fun apiRequest(key: String): Single<Response<Unit>> {
		// Only the text sent to the server goes through removeEmoji, matching the follow
		// repository.
		return service.unfollow(key.removeEmoji())
	}

	override fun unfollowHashtag(hashtag: String): Completable {
		return request(hashtag).ignoreElement()
	}

}
