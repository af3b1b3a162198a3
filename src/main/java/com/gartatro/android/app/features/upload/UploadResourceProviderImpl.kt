/*
 * Reads the upload error message from Android string resources.
 */
package com.gartatro.android.app.features.upload

import android.content.res.Resources
import com.gartatro.android.app.R

class UploadResourceProviderImpl(resources: Resources) : UploadResourceProvider {

    /**
     * This is read once when the object is built, so a later locale change is not picked up.
     */
    override val uploadErrorMessage: String = resources.getString(R.string.general_error_file_upload_failed)
}
