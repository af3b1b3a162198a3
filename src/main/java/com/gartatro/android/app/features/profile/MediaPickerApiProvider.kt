/*
 * Supplies the media picker API as a no-argument function by reading MediaPickerComponentHolder on
 * each call. The fragment caches the result lazily.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder

internal object MediaPickerApiProvider: (() -> MediaPickerApi) {

    override operator fun invoke() = MediaPickerComponentHolder.get()
}
