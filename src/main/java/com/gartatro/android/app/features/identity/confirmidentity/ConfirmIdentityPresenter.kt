/*
 * Contract the fragment drives: it forwards code submits, edits and send requests, and as a
 * WorkerResultListener it also receives background work results.
 */
package com.gartatro.android.app.features.identity.confirmidentity

import com.gartatro.android.app.features.auth.pow.WorkerResultListener
import com.gartatro.android.common.generic.GenericPresenter

interface ConfirmIdentityPresenter : GenericPresenter<ConfirmIdentityView>, WorkerResultListener {

    fun setIdentityConfirmationCode(verificationCode: String)

    fun changeSendResendButtonStatuses()

    fun requestConfirmationCode()

    fun onCodeChanged(code: String)
}
