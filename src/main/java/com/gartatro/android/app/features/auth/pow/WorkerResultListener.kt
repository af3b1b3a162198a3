/*
 * Callbacks OneTimeRxWork invokes for the ENQUEUED, SUCCEEDED and FAILED states.
 */
package com.gartatro.android.app.features.auth.pow

interface WorkerResultListener {
    fun onStartWork()
    fun onSuccess()
    fun onFail()
}
