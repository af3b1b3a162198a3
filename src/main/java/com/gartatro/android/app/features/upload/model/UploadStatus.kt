/*
 * The sealed root of the upload states, so that when-expressions over them can be exhaustive.
 */
package com.gartatro.android.app.features.upload.model

sealed class UploadStatus
