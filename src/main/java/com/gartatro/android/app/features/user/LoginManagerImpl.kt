package com.gartatro.android.app.features.user

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.deferredaction.database.SourceType
import com.gartatro.android.app.features.auth.AuthAnalyticsManager
import com.gartatro.android.app.features.map_domain.MapDomainComponentHolder
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository
import com.gartatro.android.app.features.profile.model.GeneralUserSettings
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.model.UpdateUserRequest
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepository
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractor
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginManagerImpl @Inject constructor(
    private val userSettingsManager: UserSettingsManager,
    private val updateProfileRepository: UpdateProfileRepository,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val clearSuggestionsRepository: ClearSuggestionsRepository,
    private val authAnalyticsManager: AuthAnalyticsManager,
    private val analyticsManager: AnalyticsManager,
    private val installReferrerInteractor: InstallReferrerInteractor,
    private val resetDeferredActionsInteractor: ResetDeferredActionsInteractor,
    private val postsSourceFactory: PostsSourceFactory,
    private val storiesSourceFactory: StoriesSourceFactory,
    private val hotspotsSourceFactory: HotspotsSourceFactory,
    private val dispatchersProvider: DispatchersProvider,
) : LoginManager {

    /**
     * Coroutines launched here are not tied to any subscriber, so disposing a returned Completable
     * does not cancel them.
     */
    private val scope = CoroutineScope(dispatchersProvider.io())

    override fun onRegister(userData: PersonalProfileDataV1): Completable {
        return Completable.defer { handleLoginOrRegister(userData) }
            .andThen(Completable.defer { setUserTimezone() })
            .andThen(Completable.defer { requestAndSetInvitedByParam() })
            .andThen(Completable.defer { saveFollowMeDeferredAction() })
    }

    override fun onUserLogin(userData: PersonalProfileDataV1): Completable {
        return Completable.defer { handleLoginOrRegister(userData) }
            .andThen(Completable.defer { initUserTimezone() })
    }

    private fun handleLoginOrRegister(userData: PersonalProfileDataV1): Completable {
        // The four tasks are merged; invalidateUserData starts only after all of them complete,
        // and the first error ends the merge.
        return Completable.mergeArray(
            initUserInfo(userData),
            initUserSettings(userData),
            invalidateMapState(),
            deleteSuggestionsHistory(userData),
        )
            .andThen(invalidateUserData())
            .doOnComplete { authAnalyticsManager.identifyUser(userData.key) }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
    }

    private fun requestAndSetInvitedByParam(): Completable {
        // An empty Maybe means no inviter was found, and the step completes without setting the
        // param.
        return Maybe.defer { installReferrerInteractor.requestInvitedById() }
            .doOnSuccess { invitedById -> authAnalyticsManager.setInvitedByParam(invitedById) }
            .ignoreElement()
    }

    private fun saveFollowMeDeferredAction(): Completable {
        // With no follow-me URL, the chain completes and deferred actions stay untouched.
        return Maybe.defer { installReferrerInteractor.requestFollowMeUrl() }
            .flatMapCompletable { followMeUrl ->
                resetDeferredActionsInteractor.resetActions(
                    listOf(
                        DeferredActionDataEntry(
                            sourceType = SourceType.DEEP_LINK,
                            content = followMeUrl,
                            timestamp = System.currentTimeMillis(),
                        ),
                    ),
                )
            }
    }

    override fun onUserLogout(): Completable {
        // Order matters: flushing before clearIdentity sends queued events before the identity is
        // cleared.
        return Completable.fromCallable { analyticsManager.flush() }
            .andThen(Completable.fromCallable { authAnalyticsManager.clearIdentity() })
            .andThen(Completable.defer { installReferrerInteractor.deletePermanentlyInstallReferrerData() })
            .andThen(Completable.defer { postsSourceFactory.clear() })
            .andThen(Completable.defer { storiesSourceFactory.clear() })
            .andThen(resetMapFilter())
    }

    /**
     * Unlike logout, this leaves the post and story sources and the map filter as they are.
     */
    override fun onAccountDeleted(): Completable {
        return Completable.fromCallable { analyticsManager.flush() }
            .andThen(Completable.fromCallable { authAnalyticsManager.clearIdentity() })
            .andThen(Completable.defer { installReferrerInteractor.deletePermanentlyInstallReferrerData() })
    }

    private fun initUserInfo(userData: PersonalProfileDataV1): Completable {
        return Completable.fromAction {
            with(userData.basicData) {
                userInfoSharedPreferences.userKey = key
                userInfoSharedPreferences.userName = username
                userInfoSharedPreferences.userImageLink = profileImage?.link
            }
        }
    }

    private fun initUserSettings(userData: PersonalProfileDataV1): Completable {
        // initUserSettings runs as soon as this method is called, not on subscription; the
        // Completable.defer in the callers delays that call until subscribe.
        return Single.just(userSettingsManager.initUserSettings(userData.settings))
            .ignoreElement()
    }

    private fun invalidateUserData(): Completable {
        return Completable.fromAction {
            // The Completable completes right after launching; the refresh runs later on the io
            // dispatcher, and its errors never reach this chain.
            scope.launch {
                hotspotsSourceFactory
                    .create()
                    .dataPager
                    .refresh()
            }
        }
    }

    private fun invalidateMapState(): Completable {
        return Completable.fromAction {
            scope.launch {
                MapDomainComponentHolder.invalidateMapState()
            }
        }
    }

    private fun resetMapFilter(): Completable {
        return Completable.fromAction {
            scope.launch {
                MapDomainComponentHolder.clearFilter()
            }
        }
    }

    private fun setUserTimezone(): Completable {
        val currentTimeZone = TimeZone.getDefault().id
        return Completable.fromCallable {
            userInfoSharedPreferences.userTimezone = currentTimeZone
        }
    }

    /**
     * Runs at subscription through the defer in onUserLogin. When the stored and device zones
     * match, no request is sent.
     */
    private fun initUserTimezone(): Completable {
        val currentTimeZone = TimeZone.getDefault().id
        val userTimezone = userInfoSharedPreferences.userTimezone

        if (userTimezone == currentTimeZone) return Completable.complete()

        val updateUserRequest = UpdateUserRequest(
            settings = GeneralUserSettings(
                timezone = FieldUpdate.Builder.create(userTimezone, currentTimeZone)
            )
        )

        // The stored timezone is updated only after the server accepts the change, and a failure
        // here reaches the caller of onUserLogin.
        return updateProfileRepository.request(updateUserRequest)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { userInfoSharedPreferences.setUserTimezone(timezone = currentTimeZone) }
            .ignoreElement()
    }

    private fun deleteSuggestionsHistory(userData: PersonalProfileDataV1): Completable {
        // Evaluated when handleLoginOrRegister builds its chain, before initUserInfo's action
        // runs, so this compares against the previously stored key and clears suggestions only
        // when a different user signs in.
        val isNewUserLanded = userInfoSharedPreferences.userKey != userData.key

        return if (isNewUserLanded) {
            clearSuggestionsRepository.deleteSuggestionsHistory()
        } else {
            Completable.complete()
        }
    }
}
