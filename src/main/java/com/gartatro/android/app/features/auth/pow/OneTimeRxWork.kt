/*
 * Builds a OneTimeWorkRequest for the given worker class, adding input data and constraints only
 * when they were set, and enqueues it as unique work under uniqueName. It then observes that
 * request's WorkInfo LiveData with lifecycleOwner and maps state changes to listener calls.
 * Builder collects the required and optional values, and build passes it to the private secondary
 * constructor.
 */
package com.gartatro.android.app.features.auth.pow

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlin.reflect.KClass

@Suppress("UnnecessaryAbstractClass", "LongParameterList")
/**
 * Runs a unique one-time [RxWorker] and reports its state changes to a [WorkerResultListener].
 */
class OneTimeRxWork private constructor(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val uniqueName: String,
    private val workerClass: KClass<out RxWorker>,
    private val workData: Data? = null,
    private val constraints: Constraints? = null,
    private val resultListener: WorkerResultListener? = null
) {
    fun runWork() {
        val runWorkRequest = OneTimeWorkRequest.Builder(workerClass.java)
            .apply {
                constraints?.let { setConstraints(it) }
                workData?.let { setInputData(it) }
            }.build()

        // REPLACE cancels pending or running work with the same name, e.g. calling runWork twice
        // with POW_UNIQUE_NAME cancels the first request; its observer then sees CANCELLED, which
        // falls to the else branch, so its listener is not called.
        WorkManager.getInstance(context)
            .beginUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, runWorkRequest)
            .enqueue().also {
                // Observation is bound to lifecycleOwner, so LiveData delivers updates only while
                // the owner is at least started and removes the observer when it is destroyed.
                WorkManager.getInstance(context)
                    .getWorkInfoByIdLiveData(runWorkRequest.id)
                    .observe(lifecycleOwner) { workInfo ->
                        when (workInfo?.state ?: return@observe) {
                            WorkInfo.State.ENQUEUED -> resultListener?.onStartWork()
                            WorkInfo.State.SUCCEEDED -> resultListener?.onSuccess()
                            WorkInfo.State.FAILED -> resultListener?.onFail()
                            else -> Unit // do nothing
                        }
                    }
            }
    }

    /**
     * Setters return the builder for chaining, and private set means optional values change only
     * through them; any left unset stay null.
     */
    data class Builder(
        val context: Context,
        val lifecycleOwner: LifecycleOwner,
        val uniqueName: String,
        val workerClass: KClass<out RxWorker>
    ) {
        var workData: Data? = null
            private set

        var constraints: Constraints? = null
            private set

        var resultListener: WorkerResultListener? = null
            private set

        fun setWorkData(workData: Data) = apply {
            this.workData = workData
        }

        fun setConstraints(constraints: Constraints) = apply {
            this.constraints = constraints
        }

        fun setResultListener(resultListener: WorkerResultListener) = apply {
            this.resultListener = resultListener
        }

        fun build() = OneTimeRxWork(this)

    }

    private constructor(builder: Builder) : this(
        context = builder.context,
        lifecycleOwner = builder.lifecycleOwner,
        uniqueName = builder.uniqueName,
        workerClass = builder.workerClass,
        workData = builder.workData,
        constraints = builder.constraints,
        resultListener = builder.resultListener
    )
}
