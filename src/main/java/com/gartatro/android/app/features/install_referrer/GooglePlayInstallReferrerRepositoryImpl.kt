/*
 * Wraps the Play install referrer connection in a Single that reports every outcome through
 * onSuccess, never as an error. Subscribing starts the connection, and the callbacks map it to Ok,
 * NotAvailablePermanently or TryAgainLater.
 */
package com.gartatro.android.app.features.install_referrer

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.gartatro.android.install_referrer.data.GooglePlayInstallReferrerRepository
import com.gartatro.android.install_referrer.model.InstallReferrerRequestResult

import io.reactivex.Single

class GooglePlayInstallReferrerRepositoryImpl(
    private val context: Context
) : GooglePlayInstallReferrerRepository {

    /**
     * Built on first use and shared by every request from this instance.
     */
    private val referrerClient by lazy { InstallReferrerClient.newBuilder(context).build() }

    override fun requestInstallReferrer(): Single<InstallReferrerRequestResult> {
        return Single.create<InstallReferrerRequestResult> { emitter ->
            try {
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            try {
                                val referrer = referrerClient.installReferrer.installReferrer
                                // A null or blank referrer counts as permanently absent, not as
                                // retryable.
                                if (referrer.isNullOrBlank()) {
                                    emitter.onSuccess(InstallReferrerRequestResult.NotAvailablePermanently)
                                } else {
                                    emitter.onSuccess(InstallReferrerRequestResult.Ok(referrer))
                                }
                            } catch (e: Throwable) {
                                // A failure while reading after a successful setup is treated as
                                // retryable.
                                emitter.onSuccess(InstallReferrerRequestResult.TryAgainLater)
                            }
                        } else {
                            // Every setup code other than OK maps to NotAvailablePermanently.
                            emitter.onSuccess(InstallReferrerRequestResult.NotAvailablePermanently)
                        }
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        // After a result has been emitted, the Single ignores this later call.
                        emitter.onSuccess(InstallReferrerRequestResult.TryAgainLater)
                    }
                })
            } catch (e: Throwable) {
                // If startConnection itself throws, the result is NotAvailablePermanently.
                emitter.onSuccess(InstallReferrerRequestResult.NotAvailablePermanently)
            }
        }.doFinally { referrerClient.endConnection() }
    }

}
