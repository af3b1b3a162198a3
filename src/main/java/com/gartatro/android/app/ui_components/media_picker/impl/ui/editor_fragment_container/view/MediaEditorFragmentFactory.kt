/*
 * Creates the editor container's child fragments. When the fragment manager asks for
 * MediaEditorFragment, whether adding it or restoring it after recreation, the factory builds it
 * from the container's config and shared interactor. Any other class name falls through to the
 * default reflective creation.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.view.MediaEditorFragment

internal class MediaEditorFragmentFactory(
    private val config: MediaPickerConfig.MediaEditorConfig,
    private val interactor: MediaPickerInteractor,
) : FragmentFactory() {

    /**
     * Matches on the fully qualified class name; subclasses or other fragments are not
     * intercepted.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className == MediaEditorFragment::class.java.name) {
            MediaEditorFragment.createInstance(
                args = config,
                mediaGalleryInteractor = interactor,
            )
        } else {
            super.instantiate(classLoader, className)
        }
}
