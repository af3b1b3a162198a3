/*
 * Holds the story player's shared UI state: the moments request for each story id, the current
 * moment of each story, and a stream of deleted moment ids. Every source comes from the injected
 * factories; the maps only remember requests and subjects keyed by story id. The StoryItem variant
 * of getMomentsSource must therefore run before the storyId variant. A story's current-moment
 * subject is created by whichever of setCurrentMoment or observeCurrentMoment runs first for that
 * story.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.domain

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.generic.Optional

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class StoryPlayerUiInteractorImpl @Inject constructor(
    private val storySourceFactory: StoriesSourceFactory,
    private val momentsSourceFactory: MomentsSourceFactory
) : StoryPlayerUiInteractor {
    /**
     * A BehaviorSubject replays its latest value to new subscribers. For example, after
     * setCurrentMoment(m1, "s1"), a later observeCurrentMoment("s1") subscriber gets m1 at once,
     * then m2 when m2 is set. A story that was never set emits nothing until its first set.
     */
    private val storyIdToMomentSubjects = HashMap<String, BehaviorSubject<Optional<MomentItem>>>()
    private val storyIdToMomentsSourceRequest = HashMap<String, MomentsSourceFactoryRequest>()
    /**
     * A PublishSubject keeps no history, so a subscriber never sees an id deleted before it
     * attached.
     */
    private val momentDeletionSubject: PublishSubject<String> = PublishSubject.create()


    override fun getStoriesSource(request: StoriesRequest) = storySourceFactory.create(request)

    override fun getMomentsSource(storyItem: StoryItem): MomentsSource {
        val momentsRequest = storyItem.momentsRequest
        // Overwrites any earlier request for the same story id, so later storyId lookups use the
        // newest request.
        storyIdToMomentsSourceRequest[storyItem.storyId] = momentsRequest
        return momentsSourceFactory.create(momentsRequest)
    }

    override fun getMomentsSource(storyId: String): MomentsSource {
        val request = storyIdToMomentsSourceRequest[storyId]
        // Each call asks the factory again with the remembered request; error throws
        // IllegalStateException when none was recorded.
        return if (request != null)
            momentsSourceFactory.create(request)
        else error("Moments source for story with id = $storyId was not requested!")
    }

    override fun observeCurrentMoment(storyId: String): Observable<Optional<MomentItem>> {
        val subject = storyIdToMomentSubjects[storyId] ?: createSubject(storyId)
        // The subject is looked up or created now, not at subscription time. Wrapping it in defer
        // gives callers an Observable that is not the subject itself, so they cannot cast it back
        // and push values.
        return Observable.defer { subject }
    }

    override fun setCurrentMoment(currentMoment: Optional<MomentItem>, storyId: String) {
        val subject = storyIdToMomentSubjects[storyId] ?: createSubject(storyId)
        subject.onNext(currentMoment)
    }

    private fun createSubject(storyId: String): BehaviorSubject<Optional<MomentItem>> {
        val newSubject = BehaviorSubject.create<Optional<MomentItem>>()
        storyIdToMomentSubjects[storyId] = newSubject
        return newSubject
    }

    override fun onMomentDeleted(momentId: String) = momentDeletionSubject.onNext(momentId)

    override fun observeMomentDeleted(): Observable<String> = Observable.defer { momentDeletionSubject }
}
