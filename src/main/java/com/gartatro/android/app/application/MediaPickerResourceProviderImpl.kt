/*
 * Supplies the media picker with the shared camera album name from the app's string resources.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.R
import com.gartatro.android.app.ui_components.media_picker.MediaPickerResourceProvider

class MediaPickerResourceProviderImpl(mobile: GartatroApplicationMobile) : MediaPickerResourceProvider {
    /**
     * Looked up once at construction, so later configuration changes don't update it.
     */
    override val commonAlbumName: String = mobile.resources.getString(R.string.camera_common_album_name)
}
