/*
 * Resolves install referrer values (who invited the user and the follow-me URL), reading them from
 * preferences first and otherwise looking up the referrer id, fetching referrer data for it,
 * storing that data and picking the wanted field. The referrer id comes from one shared, replayed
 * stream, so the Play lookup and its retries run at most once per instance. Its outcome is written
 * to preferences. A stored id clears the "permanently not available" flag, while an empty or
 * failed result sets it. Once set, the flag makes later requests return empty at once.
 */
package com.gartatro.android.install_referrer.impl.domain

import com.gartatro.android.common.caches.nullIfBlank
import com.gartatro.android.common.extensions.toMaybe
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.install_referrer.data.GooglePlayInstallReferrerRepository
import com.gartatro.android.install_referrer.data.InstallReferrerDataRepository
import com.gartatro.android.install_referrer.data.InstallReferrerPreferencesRepository
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor
import com.gartatro.android.install_referrer.model.InstallReferrerData
import com.gartatro.android.install_referrer.model.InstallReferrerDataRequest
import com.gartatro.android.install_referrer.model.InstallReferrerRequestResult
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstallReferrerInteractorImpl @Inject constructor(
    private val googlePlayRepository: GooglePlayInstallReferrerRepository,
    private val preferencesRepository: InstallReferrerPreferencesRepository,
    private val dataRepository: InstallReferrerDataRepository,
    private val schedulersProvider: SchedulersProvider
) : InstallReferrerInteractor {

    // Shared and replayed so the referrer is requested only once
    private val fetchInstallReferrerIdConnectable = createFetchInstallReferrerIdSingle()
        .flatMap { installReferrerResult ->
            when (installReferrerResult) {
                // Wait, then fail so that retry() subscribes again
                InstallReferrerRequestResult.TryAgainLater -> {
                    // Waits before failing so that retry() subscribes again, which re-reads
                    // preferences each time. With RETRY_COUNT 3 there are up to four attempts, so
                    // four TryAgainLater answers cost four 1000 ms waits before the error reaches
                    // doOnError. retry() also repeats errors from the Play repository itself.
                    Single.timer(RETRY_TIMEOUT_MS, TimeUnit.MILLISECONDS, schedulersProvider.io())
                        .flatMap { Single.error<InstallReferrerRequestResult>(RetryException()) }
                }
                else -> Single.just(installReferrerResult)
            }
        }
        .retry(RETRY_COUNT)
        .flatMapMaybe { installReferrerResult ->
            when (installReferrerResult) {
                is InstallReferrerRequestResult.Ok -> Maybe.just(installReferrerResult.installReferrer)
                else -> Maybe.empty()
            }
        }
        .doOnSuccess(::setReferrerId)
        .doOnComplete(::setReferrerIdIsPermanentlyNotAvailable)
        .doOnError { setReferrerIdIsPermanentlyNotAvailable() }
        .toObservable()
        .replay(1)
        .autoConnect()

    /**
     * Marker error used only to drive retry(). Once the retries run out, doOnError handles it by
     * setting the flag.
     */
    private class RetryException : RuntimeException()

    /**
     * Also runs when the id came from preferences, which rewrites the same value.
     */
    private fun setReferrerId(referrer: String) {
        preferencesRepository.referrerId = referrer
        preferencesRepository.referrerIsPermanentlyNotAvailable = false
    }

    /**
     * The flag written here short-circuits both createFetchInstallReferrerIdSingle and
     * requestInstallReferrerData on later calls.
     */
    private fun setReferrerIdIsPermanentlyNotAvailable() {
        preferencesRepository.referrerId = null
        preferencesRepository.referrerIsPermanentlyNotAvailable = true
    }

    /**
     * The first caller starts the upstream. Later callers get the replayed id, or the replayed
     * empty completion or error, without a new lookup.
     */
    private fun fetchInstallReferrerId(): Maybe<String> =
        fetchInstallReferrerIdConnectable.firstElement()

    /**
     * Checks the flag first and then a stored id. The Play repository is only queried when neither
     * gives an answer.
     */
    private fun createFetchInstallReferrerIdSingle(): Single<InstallReferrerRequestResult> =
        Single
            .fromCallable { preferencesRepository.referrerIsPermanentlyNotAvailable }
            .flatMap { notAvailable ->
                when {
                    // This result passes through retry unchanged and maps to empty, so
                    // doOnComplete writes the flag again.
                    notAvailable -> Single.just<InstallReferrerRequestResult>(InstallReferrerRequestResult.NotAvailablePermanently)
                    else -> {
                        val referrerId = preferencesRepository.referrerId.nullIfBlank()
                        when (referrerId) {
                            null -> googlePlayRepository.requestInstallReferrer()
                            else -> Single.just<InstallReferrerRequestResult>(InstallReferrerRequestResult.Ok(referrerId))
                        }
                    }
                }
            }
            .subscribeOn(schedulersProvider.io())

    /**
     * Only the FollowMeUrl variant is stored. For other variants nothing is written, so the
     * preference getters stay empty and a later call fetches again.
     */
    private fun saveInstallReferrerData(installReferrerData: InstallReferrerData): Completable =
        Completable
            .fromAction {
                when (installReferrerData) {
                    is InstallReferrerData.FollowMeUrl -> {
                        preferencesRepository.invitedById = installReferrerData.invitedBy
                        preferencesRepository.followMeUrl = installReferrerData.url
                    }
                    else -> Unit
                }
            }
            .subscribeOn(schedulersProvider.io())

    /**
     * onErrorComplete turns any failure into empty, so callers see either a value or nothing.
     */
    override fun requestInvitedById(): Maybe<String> =
        requestInstallReferrerData<InstallReferrerData.FollowMeUrl, String>(
            preferencesGetter = { invitedById },
            installReferrerDataGetter = { invitedBy }
        ).onErrorComplete()

    override fun deletePermanentlyInstallReferrerData(): Completable =
        Completable
            .fromCallable {
                preferencesRepository.clearAll()
                // Runs after clearAll so the flag ends up true whatever clearAll removes.
                setReferrerIdIsPermanentlyNotAvailable()
            }
            .subscribeOn(schedulersProvider.io())

    override fun requestFollowMeUrl(): Maybe<String> =
        requestInstallReferrerData<InstallReferrerData.FollowMeUrl, String>(
            preferencesGetter = { followMeUrl },
            installReferrerDataGetter = { url }
        ).onErrorComplete()

    /**
     * Order of lookup: the flag, then the cached preference value, then the network chain. If the
     * fetched data is not of type DATA, the cast yields null and the result is empty.
     */
    private inline fun <reified DATA : InstallReferrerData, VALUE : Any> requestInstallReferrerData(
        crossinline preferencesGetter: InstallReferrerPreferencesRepository.() -> VALUE?,
        crossinline installReferrerDataGetter: DATA.() -> VALUE?
    ): Maybe<VALUE> =
        Single
            .fromCallable { preferencesRepository.referrerIsPermanentlyNotAvailable }
            .flatMapMaybe { notAvailable ->
                when (notAvailable) {
                    true -> Maybe.empty<VALUE>()
                    else -> Maybe
                        .defer { preferencesRepository.preferencesGetter().toMaybe() }
                        .switchIfEmpty(
                            Maybe.defer {
                                // Deferred so the referrer lookup is only subscribed when the
                                // cached value is missing.
                                fetchInstallReferrerId()
                                    .flatMap { referrerId ->
                                        val request = InstallReferrerDataRequest(referrerId)
                                        dataRepository
                                            .requestInstallReferrerData(request)
                                            .toMaybe()
                                    }
                                    .flatMap { installReferrerData ->
                                        saveInstallReferrerData(installReferrerData)
                                            .toSingleDefault(installReferrerData)
                                            .toMaybe()
                                    }
                                    .flatMap { installReferrerData ->
                                        (installReferrerData as? DATA)
                                            ?.installReferrerDataGetter()
                                            .toMaybe()
                                    }
                            }
                        )
                }
            }

    companion object {
        /**
         * Delay in milliseconds before each retry after a TryAgainLater answer.
         */
        const val RETRY_TIMEOUT_MS = 1000L
        /**
         * Number of resubscriptions after the first attempt, so four attempts in total.
         */
        const val RETRY_COUNT = 3L
    }

}
