// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): observers of
// uploads. Events reach registered observers on the main thread: progress, then success or error, then completed.
package net.gotev.uploadservice.observer.request

import android.content.Context
import android.os.Handler
import android.os.Looper
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import java.util.concurrent.CopyOnWriteArrayList

interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)

    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)

    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)

    fun onCompleted(context: Context, uploadInfo: UploadInfo)

    /** The subscribed upload ended while this observer was not registered. */
    fun onCompletedWhileNotObserving()
}

/** Gets the events of every upload, or after [subscribe] only those of that upload. */
class RequestObserver(private val context: Context, private val delegate: RequestObserverDelegate) {
    private var subscribedUploadId: String? = null

    /** Starts [request] and follows only it. */
    fun subscribe(request: MultipartUploadRequest) {
        subscribedUploadId = request.startUpload()
    }

    fun register() {
        UploadEvents.observers.addIfAbsent(this)
        val uploadId = subscribedUploadId
        if (uploadId != null && !UploadService.isRunning(uploadId)) delegate.onCompletedWhileNotObserving()
    }

    fun unregister() {
        UploadEvents.observers.remove(this)
    }

    internal fun deliver(uploadInfo: UploadInfo, event: RequestObserverDelegate.(Context) -> Unit) {
        val uploadId = subscribedUploadId
        if (uploadId == null || uploadId == uploadInfo.uploadId) delegate.event(context)
    }
}

internal object UploadEvents {
    val observers = CopyOnWriteArrayList<RequestObserver>()
    private val main = Handler(Looper.getMainLooper())

    fun progress(info: UploadInfo) = post(info) { onProgress(it, info) }

    fun success(info: UploadInfo, response: ServerResponse) = post(info) { onSuccess(it, info, response) }

    fun error(info: UploadInfo, exception: Throwable) = post(info) { onError(it, info, exception) }

    fun completed(info: UploadInfo) = post(info) { onCompleted(it, info) }

    private fun post(info: UploadInfo, event: RequestObserverDelegate.(Context) -> Unit) {
        main.post { observers.forEach { it.deliver(info, event) } }
    }
}
