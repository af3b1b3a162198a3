// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): its logger,
// writing to the Android log.
package net.gotev.uploadservice.logger

import android.util.Log

object UploadServiceLogger {
    private var developmentMode = false

    fun setDevelopmentMode(devModeOn: Boolean) {
        developmentMode = devModeOn
    }

    fun error(component: String, uploadId: String, exception: Throwable? = null, message: () -> String) {
        Log.e("UploadService", "$component - (uploadId: $uploadId) - ${message()}", exception)
    }
}
