/*
 * Maps the server's personal-data collecting state onto one of three screen states and decides
 * what the single button does. requestPersonalDataState loads the state behind a progress
 * indicator. handleResponse stores the stage, and on DONE with a usable URL it also stores the
 * download link. onDataButtonClicked reads only those two fields, so its choice reflects the most
 * recent load. Ordering chains back into requestPersonalDataState.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata

import android.webkit.URLUtil
import com.gartatro.android.app.features.profile.settings.account.mydata.model.PersonalDataCollectingState
import com.gartatro.android.app.features.profile.settings.account.mydata.model.PersonalDataCollectingStateResponse
import com.gartatro.android.app.features.profile.settings.account.mydata.model.PersonalDataStage
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.utils.formatDateWithPattern
import com.gartatro.android.common.utils.toDate
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository

/**
 * Uses day, abbreviated month and four-digit year. hh is a 12-hour clock, so the a marker is
 * needed to tell AM from PM.
 */
private const val DATE_FORMAT = "dd MMM yyyy hh:mm a"

class PersonalDataPresenterImpl(
    private val personalDataStateRepository: NoKeyResponseRepository<PersonalDataCollectingStateResponse>,
    private val orderPersonalDataRepository: NoKeyResponseRepository<Unit>,
) : GenericPresenterImpl<PersonalDataView>(), PersonalDataPresenter {

    /**
     * Null covers two cases: nothing loaded yet, and a server response with no collecting state.
     * Both are treated as "not requested", so a tap before the first load finishes places an
     * order.
     */
    private var stage: PersonalDataStage? = null
    /**
     * Set only in the DONE branch after the URL check, so click handling must test isInitialized
     * before reading it.
     */
    private lateinit var downloadLink: String

    /**
     * Progress is hidden in finally, so it goes away on success and on error alike.
     */
    override fun requestPersonalDataState() {
        view?.showProgress()
        personalDataStateRepository.request()
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { response ->
                    handleResponse(response.personalDataCollectingState)
                },
                onError = {
                    view?.showError()
                },
                `finally` = {
                    view?.hideProgress()
                }
            )
    }

    private fun handleResponse(personalDataCollectingState: PersonalDataCollectingState?) {
        stage = personalDataCollectingState?.stage

        when (stage) {
            null -> {
                view?.showPersonalDataStateNotRequested()
            }
            PersonalDataStage.PENDING -> {
                // Any null along the safe-call chain, such as a missing or unparsable createdAt,
                // gives a null date, which is passed on as is.
                val requestedDate = personalDataCollectingState?.createdAt?.toDate()?.formatDateWithPattern(DATE_FORMAT)
                view?.showPersonalDataStatePending(requestedDate)
            }
            PersonalDataStage.DONE -> {
                if (personalDataCollectingState?.url.isNullOrEmpty() || !URLUtil.isHttpsUrl(personalDataCollectingState?.url) && !URLUtil.isHttpUrl(personalDataCollectingState?.url)) {
                    view?.showError()
                } else {
                    downloadLink = personalDataCollectingState?.url ?: throw IllegalArgumentException("Required value was null.")
                    val expiresDate = personalDataCollectingState?.expiresAt?.toDate()?.formatDateWithPattern(DATE_FORMAT)
                    view?.showPersonalDataStateDone(expiresDate)
                }
            }
            // stage stays FAILED, so later button taps also reach the error branch.
            PersonalDataStage.FAILED -> {
                view?.showError()
            }
        }
    }

    /**
     * Only a null stage leads to a new order. PENDING and FAILED both end in an error.
     */
    override fun onDataButtonClicked() {
        // Only DONE with a stored link goes to download.
        when (stage) {
            null -> {
                // State not requested, drop request
                orderPersonalData()
            }
            PersonalDataStage.DONE -> {
                if (::downloadLink.isInitialized) view?.downloadData(downloadLink) else view?.showError()
            }
            else -> {
                view?.showError()
            }
        }
    }

    /**
     * After the order completes, the state is reloaded so the screen moves to pending. A failure
     * shows an error.
     */
    private fun orderPersonalData() {
        // finally also runs after an error, so the state reloads whether or not the order
        // succeeded.
        orderPersonalDataRepository.request()
            .execute(subscriptionContainer = disposables, onError = { view?.showError() }, `finally` = ::requestPersonalDataState)
    }
}
