/*
 * Exposes the upload error message as a plain string, with no dependency on Android resources.
 */
package com.gartatro.android.app.features.upload

interface UploadResourceProvider {
    val uploadErrorMessage: String
}
