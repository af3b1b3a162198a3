/*
 * Sends a posts-viewed analytics event to the server by copying each of the event's nine
 * per-surface key sets into one report-seen request. The request is built inside Single.defer, so
 * nothing is read or sent until subscription, and the work is subscribed on the IO scheduler. The
 * server's response is dropped by ignoreElement, leaving a Completable that only signals success
 * or failure.
 */
package com.gartatro.android.app.features.analytics

import com.gartatro.android.analytics.data.GartatroAnalyticsSenderRepository
import com.gartatro.android.analytics.model.gartatro_event.PostsViewedEvent
import com.gartatro.android.app.common_models.posts.ReportSeenRequest
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.common.logging.debugLog
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single

class GartatroAnalyticsSenderRepositoryImpl(
	private val postsApi: PostsAPI,
	private val schedulersProvider: SchedulersProvider,
) : GartatroAnalyticsSenderRepository {

	override fun sendPostsViewedEvent(postsViewedEvent: PostsViewedEvent): Completable =
		Single.defer {
			postsApi.reportSeen(
				ReportSeenRequest(
					postsSeenInChannelTimeline = postsViewedEvent
						.channelFeedPostKeys.toTransportList(),
					postsSeenInPersonalizedTimeline = postsViewedEvent
						.spotlightPostKeys.toTransportList(),
					postsSeenInExplore = postsViewedEvent
						.explorePostKeys.toTransportList(),
					postsSeenInHashtag = postsViewedEvent
						.hashtagPostKeys.toTransportList(),
					postsSeenInMap = postsViewedEvent
						.mapPostKeys.toTransportList(),
					postsSeenInPopularVideo = postsViewedEvent
						.popularVideoPostKeys.toTransportList(),
					postsSeenInPostDetails = postsViewedEvent
						.postDetailsPostKeys.toTransportList(),
					postsSeenInProfile = postsViewedEvent
						.profilePostKeys.toTransportList(),
					postsSeenInSearch = postsViewedEvent
						.searchPostKeys.toTransportList(),
				)
			)
		}
			.debugLog { "GartatroAnalyticsSenderRepositoryImpl.sendPostsViewedEvent() postsViewedEvent = $postsViewedEvent" }
			.ignoreElement()
			.subscribeOn(schedulersProvider.io())

	/**
	 * Copies the set into a list in the set's iteration order, but returns null when it is empty,
	 * so a surface with no viewed posts gives null rather than an empty list; for example, an
	 * empty set gives null and a set holding "a" gives ["a"].
	 */
	private fun Set<String>.toTransportList(): List<String>? {
		val list = this.toList()
		return if (list.isEmpty()) null else list
	}
}
