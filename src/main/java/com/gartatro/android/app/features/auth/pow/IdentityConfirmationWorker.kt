/*
 * Runs a proof-of-work challenge for an identity as a WorkManager job. It fetches the challenge
 * from powRepository, searches for a string whose hash passes SHA1Helper, then sends the identity,
 * that string and the device id through sendIdentityConfirmationRepository. The search runs in
 * batches of ITERATION_COUNT indices, each started through async with its own digest, while
 * calculatePoW keeps launching batches as long as fewer than availableProcessors are counted as in
 * progress. Batches share the volatile stopPoWProcess flag and resultPoWString; a batch that finds
 * a valid string sets both, which ends the loop and makes the other batches stop. The worker
 * returns success when the send completes and failure on any error inside the chain.
 */
package com.gartatro.android.app.features.auth.pow

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.pow.models.ProofOfWorkResponse
import com.gartatro.android.app.features.auth.pow.models.SendConformationCodedRequest
import com.gartatro.android.app.features.auth.pow.repository.ProofOfWorkRepository
import com.gartatro.android.app.features.auth.pow.repository.SendIdentityConfirmationRepository
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.common.utils.async
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.domain.device_id.DeviceIdProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest

const val POW_UNIQUE_NAME: String = "ProofOfWork"
const val IDENTITY_TO_VERIFY_KEY: String = "identityToVerify"
private const val ITERATION_COUNT = 10000
private const val HASH_ALGORITHM = "SHA-1"

@Suppress("TooManyFunctions")
class IdentityConfirmationWorker(private val context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    private val powRepository by lazy {
        ProofOfWorkRepository(AuthAPI.Factory.instance())
    }

    private val sendIdentityConfirmationRepository by lazy {
        SendIdentityConfirmationRepository(IdentityAPI.Factory.instance())
    }

    /**
     * Upper bound on batches counted as in progress at once, equal to the processor count, e.g. 8
     * on an eight-core device.
     */
    private val maxThreadsCount by lazy {
        val runtime = Runtime.getRuntime()
        runtime.availableProcessors()
    }

    private val deviceIdProvider: DeviceIdProvider by lazy { CoreComponentHolder.get().deviceIdProvider }

    @Volatile
    private var workingThreadsCount = 0
    @Volatile
    private var stopPoWProcess = false
    /**
     * Next index to hand out; it is read and advanced only by the loop in calculatePoW, so batches
     * cover 0 until 10000, then 10000 until 20000 and so on without overlap.
     */
    private var startIndex = 0
    @Volatile
    private var resultPoWString: String = ""

    override fun createWork(): Single<Result> {
        // A missing input throws here, before the Rx chain exists, so onErrorReturn does not turn
        // it into Result.failure().
        val identityToVerify: String = requireNotNull(inputData.getString(IDENTITY_TO_VERIFY_KEY))

        return powRepository.request(identityToVerify)
            .subscribeOn(Schedulers.io())
            .map { Single.just(calculatePoW(it)) }
            .zipWith(deviceIdProvider.getDeviceIdAsSingle()) { _, deviceId ->
                SendConformationCodedRequest(
                    identity = identityToVerify,
                    proofOfWork = resultPoWString,
                    deviceId = deviceId
                )
            }
            .flatMap(sendIdentityConfirmationRepository::request)
            .map { Result.success() }
            .onErrorReturn { Result.failure() }
    }

    private fun calculatePoW(it: ProofOfWorkResponse): String {
        // Each candidate is this prefix plus a decimal index, e.g. bits 20 and index 10005 give
        // "20:<data>:<salt>:10005".
        val prefix = "${it.bits}:${it.data}:${it.salt}:"
        while (!stopPoWProcess) {
            if (workingThreadsCount < maxThreadsCount) {
                startNewAsyncTask(prefix = prefix, bits = it.bits)
            }
        }
        return resultPoWString
    }

    private fun startNewAsyncTask(prefix: String, bits: Int) {
        val fromIndex = startIndex
        val untilIndex = startIndex + ITERATION_COUNT
        checkHashes(fromIndex, untilIndex, prefix, bits)
        startIndex += ITERATION_COUNT
    }

    private fun checkHashes(from: Int, until: Int, prefix: String, bits: Int) {
        changeWorkingThreadsCount(1)
        async {
            // MessageDigest instances are not thread-safe, so each batch creates its own digest
            // and helper.
            val messageDigest = MessageDigest.getInstance(HASH_ALGORITHM)
            val hashHelper = SHA1Helper(messageDigest)

            // Counted before the task is queued; a finishing task decrements it.
            for (index in from until until) {
                val checkedString = "$prefix$index"
                if (checkedString.isPoWValid(hashHelper, bits)) {
                    resultPoWString = checkedString
                    stopPoWProcess = true
                    changeWorkingThreadsCount(-1)
                    return@async
                }
                // another task already found the result
                if (stopPoWProcess) return@async
            }
            changeWorkingThreadsCount(-1)
        }
    }

    private fun changeWorkingThreadsCount(delta: Int) {
        synchronized(this@IdentityConfirmationWorker) { workingThreadsCount += delta }
    }

    /**
     * Once stopPoWProcess is set this returns false without hashing, so remaining batches skip the
     * digest work.
     */
    private fun String.isPoWValid(hashHelper: SHA1Helper, bits: Int) = stopPoWProcess.not() && hashHelper.isValid(this, bits)

}
