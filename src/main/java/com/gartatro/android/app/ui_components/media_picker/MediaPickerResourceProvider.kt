/*
 * Supplies host strings the picker needs, currently the common album name.
 */
package com.gartatro.android.app.ui_components.media_picker

interface MediaPickerResourceProvider {
    val commonAlbumName: String
}
