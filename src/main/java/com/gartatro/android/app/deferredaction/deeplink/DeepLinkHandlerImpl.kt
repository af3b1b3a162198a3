/*
 * Turns a parsed deep link into the deferred action the app should perform. It picks a branch by
 * link type, then by what the backend reports about the target. Most branches request fresh data
 * with forceApiRequest set and map the response to a DeferredAction. They fall back to
 * DeferredAction.Void when the target is banned, deactivated, private, not a regular post, or when
 * a request fails. Post links check access first, and a private or blocked post redirects to its
 * owner's channel through the same path that profile links use. Follow-me links go straight to the
 * user's own profile when the key matches the stored user key.
 */
package com.gartatro.android.app.deferredaction.deeplink

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.deferredaction.DeferredAction
import com.gartatro.android.app.deferredaction.deeplink.models.DeepLinkType
import com.gartatro.android.app.deferredaction.deeplink.models.DeepLinkView
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessModel
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepository
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepository
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import io.reactivex.Single

class DeepLinkHandlerImpl(
    private val foreignProfileRepository: ForeignProfileRepository,
    private val groupChannelRepository: SimpleResponseRepository<String, UserGroupProfileData>,
    private val checkPostAccessRepository: CheckPostAccessRepository,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val getPostByIdRepository: GetPostByIdRepository
) : DeepLinkHandler {

    /**
     * The when is exhaustive over DeepLinkType, so a new link type will not compile until it gets
     * a branch here, and each branch receives the key unchanged.
     */
    override fun handleData(data: DeepLinkView): Single<DeferredAction> {
        return when (data.type) {
            DeepLinkType.POST -> onShowPost(data.key)
            DeepLinkType.PROFILE -> onShowUserChannel(data.key)
            DeepLinkType.GROUP -> onShowUserGroupChannel(data.key)
            DeepLinkType.FOLLOW_ME -> onShowFollowMeUserChannel(data.key)
        }
    }

    /**
     * onErrorReturn sits after flatMap, so a failed access check and a failed post lookup inside
     * determineAction both end as Void rather than an error.
     */
    private fun onShowPost(key: String) = checkPostAccessRepository.request(key,
        forceApiRequest = true)
        .flatMap { determineAction(key, it) }
        .onErrorReturn { DeferredAction.Void }

    private fun determineAction(key: String, postAccessModel: CheckPostAccessModel): Single<DeferredAction> {
        // Single.defer runs the when only on subscription, so the chosen repository call is not
        // made while the chain is being assembled.
        return Single.defer {
            when (postAccessModel.result) {
                CheckPostAccessModel.Result.OK -> getActionDependingOnPostType(key)
                CheckPostAccessModel.Result.USER_GROUP_PRIVATE -> Single.just(DeferredAction.Void)
                // Private and blocked posts fall back to the owner's channel, which still applies
                // the reverse-blocking, banned and deactivated checks. For example, USER_BLOCKED
                // with owner key k becomes ShowChannelProfile for k's profile, or Void if that
                // profile fails those checks.
                CheckPostAccessModel.Result.USER_PRIVATE -> onShowUserChannel(postAccessModel.ownerKey)
                CheckPostAccessModel.Result.USER_BLOCKED -> onShowUserChannel(postAccessModel.ownerKey)
                CheckPostAccessModel.Result.USER_BANNED -> Single.just(DeferredAction.Void)
                CheckPostAccessModel.Result.USER_DEACTIVATED -> Single.just(DeferredAction.Void)
                CheckPostAccessModel.Result.UNKNOWN -> Single.just(DeferredAction.Void)
            }
        }
    }

    private fun getActionDependingOnPostType(key: String): Single<DeferredAction> {
        return getPostByIdRepository.request(key, forceApiRequest = true).flatMap { post ->
            if (post.type == PostType.REGULAR.serializedName) {
                Single.just(DeferredAction.ShowPostFromLink(postKey = key))
            } else Single.just(DeferredAction.Void)

        }
    }

    /**
     * Requests the profile with forceApiRequest set to true, and a failed request maps to Void
     * instead of propagating.
     */
    private fun onShowUserChannel(key: String): Single<DeferredAction> = foreignProfileRepository.request(key, true)
        .map { getOnShowUserDeferredAction(it) }
        .onErrorReturn { DeferredAction.Void }

    private fun getOnShowUserDeferredAction(foreignProfileData: ForeignProfileData): DeferredAction = when {
        isUserBannedOrDeactivated(foreignProfileData) -> DeferredAction.Void
        else -> DeferredAction.ShowChannelProfile(foreignProfileData)
    }

    /**
     * True if reverse blocking is set or the account is banned or deactivated; a null blockingInfo
     * counts as not blocking.
     */
    private fun isUserBannedOrDeactivated(foreignProfileData: ForeignProfileData) =
        foreignProfileData.blockingInfo?.isReverseBlocking == true
                || foreignProfileData.basicData.isBanned
                || foreignProfileData.basicData.isDeactivated

    private fun onShowFollowMeUserChannel(key: String): Single<DeferredAction> = Single.defer {
        // The stored user key is read inside defer, so the comparison uses its value at
        // subscription time.
        if (key == userInfoSharedPreferences.userKey) {
            Single.just<DeferredAction>(DeferredAction.ShowOwnProfile(channelKey = UserChannelKey(key = key)))
        } else {
            foreignProfileRepository.request(key, true)
                .map { getOnShowFollowMeDeferredAction(it) }
                .onErrorReturn { DeferredAction.Void }
        }
    }

    /**
     * Branch order matters: ban or deactivation wins first, then direct blocking still shows the
     * plain profile, then reverse blocking gives Void. A followed or requested user gets the plain
     * profile; for example, isFollowing false with isRequested true stops at the requested check.
     * Only isFollowing false without a request reaches the follow-me screen, and a null
     * followingInfo ends in Void.
     */
    private fun getOnShowFollowMeDeferredAction(foreignProfileData: ForeignProfileData): DeferredAction = when {
        foreignProfileData.basicData.isBanned || foreignProfileData.basicData.isDeactivated -> DeferredAction.Void
        foreignProfileData.blockingInfo?.isDirectBlocking == true -> DeferredAction.ShowChannelProfile(foreignProfileData)
        foreignProfileData.blockingInfo?.isReverseBlocking == true -> DeferredAction.Void
        foreignProfileData.followingInfo?.isFollowing == true || foreignProfileData.followingInfo?.isRequested == true -> {
            DeferredAction.ShowChannelProfile(foreignProfileData)
        }
        foreignProfileData.followingInfo?.isFollowing == false -> {
            DeferredAction.ShowFollowMeChannelProfile(foreignProfileData)
        }
        else -> DeferredAction.Void
    }

    /**
     * Group links get no status checks here; the group from the response is shown, and a failed
     * request maps to Void.
     */
    private fun onShowUserGroupChannel(key: String): Single<DeferredAction> = groupChannelRepository.request(key, true)
        .map<DeferredAction> { DeferredAction.ShowGroupChannelProfile(it.group) }
        .onErrorReturn { DeferredAction.Void }
}
