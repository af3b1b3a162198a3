/*
 * Collects the keys of viewed posts from incoming analytics events into one immutable
 * PostsViewedEvent, with a separate key set for each screen. accumulate picks the set from the
 * event name and replaces the held event with a copy through modifyEvent. createNewEvent supplies
 * the all-empty starting value. sendEvent passes the built event to the repository.
 */
package com.gartatro.android.analytics.impl.gartatro_events_accumulators

import com.gartatro.android.analytics.data.GartatroAnalyticsSenderRepository
import com.gartatro.android.analytics.impl.GartatroEvent
import com.gartatro.android.analytics.model.gartatro_event.PostsViewedEvent
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable

class PostsViewedEventAccumulator(
        private val gartatroAnalyticsSenderRepository: GartatroAnalyticsSenderRepository,
        schedulersProvider: SchedulersProvider
) : GenericEventAccumulatorBase<PostsViewedEvent>(schedulersProvider = schedulersProvider), RxContext {
    /**
     * Completable.defer postpones the repository call until subscription, so calling sendEvent
     * alone sends nothing, and each subscription sends the event again.
     */
    override fun sendEvent(event: PostsViewedEvent): Completable = Completable.defer {
        gartatroAnalyticsSenderRepository.sendPostsViewedEvent(postsViewedEvent = event)
    }

    override fun createNewEvent(): PostsViewedEvent =
            PostsViewedEvent(
                    spotlightPostKeys = emptySet(),
                    channelFeedPostKeys = emptySet(),
                    explorePostKeys = emptySet(),
                    profilePostKeys = emptySet(),
                    mapPostKeys = emptySet(),
                    searchPostKeys = emptySet(),
                    hashtagPostKeys = emptySet(),
                    popularVideoPostKeys = emptySet(),
                    postDetailsPostKeys = emptySet()
            )

    override fun accumulate(name: String, stringParams: Map<String, String>) {
        // An event with no "PostKey" string, or with an empty or whitespace-only one, leaves the
        // event untouched.
        val postKey = stringParams["PostKey"]
        if (postKey.isNullOrBlank()) {
            return
        }

        // valueOf throws IllegalArgumentException for a name that is no GartatroEvent constant;
        // known events not listed below are ignored.
        when (GartatroEvent.valueOf(value = name)) {
            // Each branch rebuilds the event with copy and changes only its own set, so keys
            // gathered for the other screens carry over.
            GartatroEvent.SPOTLIGHT_FEED_POST_VIEWED -> modifyEvent {
                copy(spotlightPostKeys = spotlightPostKeys.addPostKey(postKey))
            }
            GartatroEvent.CHANNEL_FEED_POST_VIEWED -> modifyEvent {
                copy(channelFeedPostKeys = channelFeedPostKeys.addPostKey(postKey))
            }
            GartatroEvent.EXPLORE_POST_VIEWED -> modifyEvent {
                copy(explorePostKeys = explorePostKeys.addPostKey(postKey))
            }
            GartatroEvent.PROFILE_POST_VIEWED -> modifyEvent {
                copy(profilePostKeys = profilePostKeys.addPostKey(postKey))
            }
            GartatroEvent.MAP_POST_VIEWED -> modifyEvent {
                copy(mapPostKeys = mapPostKeys.addPostKey(postKey))
            }
            GartatroEvent.SEARCH_POST_VIEWED -> modifyEvent {
                copy(searchPostKeys = searchPostKeys.addPostKey(postKey))
            }
            GartatroEvent.HASHTAG_POST_VIEWED -> modifyEvent {
                copy(hashtagPostKeys = hashtagPostKeys.addPostKey(postKey))
            }
            GartatroEvent.POST_DETAILS_POST_VIEWED -> modifyEvent {
                copy(postDetailsPostKeys = postDetailsPostKeys.addPostKey(postKey))
            }
            GartatroEvent.POPULAR_VIDEO_POST_VIEWED -> modifyEvent {
                copy(popularVideoPostKeys = popularVideoPostKeys.addPostKey(postKey))
            }
            else -> Unit
        }
    }

    // Keeps at most MAX_POST_KEY_COUNT keys by dropping the first one once the limit is reached.
    private fun Set<String>.addPostKey(newPostKey: String): Set<String> {
        // Working on a copy leaves the receiver set, which belongs to the current event,
        // unchanged. toMutableSet keeps iteration order, so first() below is the earliest key
        // still kept.
        val mutablePostKeys = this.toMutableSet()
        // Example: with 1024 keys held, a new key evicts one and then adds itself, leaving 1024. A
        // key that is already present skips the eviction, and add is a no-op, so the set stays the
        // same.
        if (mutablePostKeys.size >= MAX_POST_KEY_COUNT && newPostKey !in mutablePostKeys) {
            mutablePostKeys.remove(mutablePostKeys.first())
        }
        mutablePostKeys.add(newPostKey)
        return mutablePostKeys
    }

    companion object {
        /**
         * The limit applies to each screen's set separately, not to all keys together.
         */
        private const val MAX_POST_KEY_COUNT = 1024
    }
}
