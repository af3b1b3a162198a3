/*
 * Declares a source of new File targets, one for photos and one for videos.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider

import java.io.File

interface MediaFileProvider {

    fun provideNewPhotoFile(): File

    fun provideNewVideoFile(): File
}
