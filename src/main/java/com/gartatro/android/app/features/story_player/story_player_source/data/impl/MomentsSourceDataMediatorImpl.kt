/*
 * Turns each moment change into the remote work it needs and returns it as an RxJava Completable.
 * Likes, unlikes, deletions and complaints each go to a single repository, keyed by the moment id.
 * A view fans out into three parallel jobs: an analytics event, marking the moment viewed, and
 * marking a channel feed viewed up to the moment's date. Follow-related changes make no remote
 * call here and complete at once.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataMediator
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.ComplaintMomentRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.DeleteMomentRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.LikeMomentRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentChannelFeedViewedRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentViewedRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.UnLikeMomentRepository
import com.gartatro.android.common.utils.formatDateWithPattern
import io.reactivex.Completable
import javax.inject.Inject

/**
 * All collaborators arrive by injection. The analytics manager and the two mark-viewed
 * repositories are used only for view changes.
 */
class MomentsSourceDataMediatorImpl @Inject constructor(
    private val complaintMomentRepository: ComplaintMomentRepository,
    private val deleteMomentRepository: DeleteMomentRepository,
    private val likeMomentRepository: LikeMomentRepository,
    private val markMomentViewedRepository: MarkMomentViewedRepository,
    private val unLikeMomentRepository: UnLikeMomentRepository,
    private val storyPlayerAnalyticsManager: StoryPlayerAnalyticsManager,
    private val markMomentChannelFeedViewedRepository: MarkMomentChannelFeedViewedRepository
) : MomentsSourceDataMediator {

    /**
     * The when has no else branch, so it must cover every MomentsDataChanged subtype; adding a new
     * subtype breaks compilation here until it is handled. For a view, mergeArray subscribes to
     * all three jobs together, so they run in no set order. The result completes only after every
     * job completes, and it fails with the first error any of them raises.
     */
    override fun push(change: MomentsDataChanged): Completable =
        when (change) {
            is MomentsDataChanged.View ->
                Completable.mergeArray(
                    Completable.fromCallable {
                        // Wrapping the call in fromCallable defers tracking until subscription
                        // instead of running it when push is called. Any exception thrown while
                        // tracking becomes an error of the merged Completable.
                        storyPlayerAnalyticsManager.trackMomentViewedEvent(
                            change.momentId,
                            change.ownerKey,
                            change.groupKey
                        )
                    },
                    markMomentViewedRepository.markMomentViewed(change.momentId),
                    // The feed is marked on the location channel if set, else the group, else the owner
                    when {
                        // A non-empty location key wins even when a group key is also set. The
                        // date is formatted down to seconds followed by six fractional-second
                        // digits.
                        change.locationKey.isNotEmpty() ->
                            markMomentChannelFeedViewedRepository.markMomentChannelFeedViewed(
                                LocationChannelKey(change.locationKey),
                                change.date.formatDateWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
                            )
                        // Reached only when the location key is empty. When both keys are empty,
                        // the owner's user channel is used instead.
                        change.groupKey.isNotEmpty() ->
                            markMomentChannelFeedViewedRepository.markMomentChannelFeedViewed(
                                GroupChannelKey(change.groupKey),
                                change.date.formatDateWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
                            )
                        else ->
                            markMomentChannelFeedViewedRepository.markMomentChannelFeedViewed(
                                UserChannelKey(change.ownerKey),
                                change.date.formatDateWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
                            )
                    }
                )
            is MomentsDataChanged.Like -> likeMomentRepository.likeMoment(change.momentId)
            is MomentsDataChanged.UnLike -> unLikeMomentRepository.unLikeMoment(change.momentId)
            is MomentsDataChanged.Delete -> deleteMomentRepository.deleteMoment(change.momentId)
            is MomentsDataChanged.Complaint -> complaintMomentRepository.complaintMoment(change.momentId, change.complaintReason)
            is MomentsDataChanged.Followed -> Completable.complete()
            is MomentsDataChanged.UnFollowed -> Completable.complete()
            is MomentsDataChanged.FollowRequested -> Completable.complete()
        }
}
