// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): runs the
// started uploads on UploadServiceConfig.threadPool (the library runs them in a foreground service) and
// stops them on request.
package net.gotev.uploadservice

import java.util.concurrent.ConcurrentHashMap

object UploadService {
    private val running = ConcurrentHashMap<String, UploadTask>()

    internal fun start(task: UploadTask) {
        check(running.putIfAbsent(task.uploadId, task) == null) { "Upload ${task.uploadId} is already running" }
        UploadServiceConfig.threadPool.execute {
            try {
                task.run()
            } finally {
                running.remove(task.uploadId)
            }
        }
    }

    internal fun isRunning(uploadId: String): Boolean = running.containsKey(uploadId)

    fun stopUpload(uploadId: String) {
        running[uploadId]?.cancel()
    }

    fun stopAllUploads() {
        running.values.forEach { it.cancel() }
    }
}
