/*
 * Maps the picker's main fragment to the configured screen. A request for the placeholder name, or
 * for any of the three picker fragment classes, gets the fragment matching the MediaPickerConfig
 * subtype, built by its createInstance with the config as arguments. Every other class name falls
 * through to the default FragmentFactory.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.view.CameraFragment
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.view.MediaEditorContainerFragment
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.view.MediaPickerFragment

internal class MediaPickerFragmentFactory(private val mediaPickerConfig: MediaPickerConfig) :
    FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when {
            // The config type alone decides the result. For example, a CameraConfig turns a
            // request for MediaPickerFragment into a CameraFragment.
            className.shouldCreateBasedOnConfig() -> when (mediaPickerConfig) {
                is MediaPickerConfig.GallerySelectorConfig -> MediaPickerFragment.createInstance(
                    args = mediaPickerConfig,
                )
                is MediaPickerConfig.MediaEditorConfig -> MediaEditorContainerFragment.createInstance(
                    args = mediaPickerConfig,
                )
                is MediaPickerConfig.CameraConfig -> CameraFragment.createInstance(
                    args = mediaPickerConfig,
                )
            }
            else -> super.instantiate(classLoader, className)
        }

    /**
     * Matching the concrete class names as well as the placeholder means that instantiating any of
     * these fragments by name still goes through the config.
     */
    private fun String.shouldCreateBasedOnConfig() = listOf(
        MAIN_FRAGMENT_NAME_PLACEHOLDER,
        MediaPickerFragment::class.java.name,
        MediaEditorContainerFragment::class.java.name,
        CameraFragment::class.java.name,
    ).contains(this)
}
