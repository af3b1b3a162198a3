/*
 * Lists the field-injection entry points for the picker's screens: the activity and four fragments
 * each have a matching inject overload. Because MediaPickerComponent extends this interface,
 * Dagger generates the code that fills their injected fields.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.di.internal

import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.view.CameraFragment
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.view.MediaEditorContainerFragment
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.view.MediaEditorFragment
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view.MediaPickerActivity
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.view.MediaPickerFragment

internal interface Injector {
    fun inject(cameraFragment: CameraFragment)
    fun inject(mediaPickerFragment: MediaPickerFragment)
    fun inject(mediaEditorFragment: MediaEditorFragment)
    fun inject(mediaPickerActivity: MediaPickerActivity)
    fun inject(mediaEditorContainerFragment: MediaEditorContainerFragment)
}
