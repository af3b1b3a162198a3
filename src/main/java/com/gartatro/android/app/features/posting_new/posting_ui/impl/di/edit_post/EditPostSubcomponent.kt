/*
 * Dagger subcomponent for editing a post, scoped with EditPostScope and built from the edit-post
 * modules plus PresenterDelegateModule. Because it extends EditPostInjector, Dagger generates the
 * fragment injection methods and the factory and presenter accessors from these declarations.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.EditPostScope
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.PresenterDelegateModule
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.presenter.LocationPickerPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsPresenterImpl

import dagger.Subcomponent

@EditPostScope
@Subcomponent(
    modules = [EditPostModule::class, PresenterDelegateModule::class, EditPostLocationPickerModule::class]
)
interface EditPostSubcomponent : EditPostInjector {
    /**
     * Narrows the inherited type, which Kotlin allows for a val, so Dagger requests the concrete
     * Factory class.
     */
    override val locationPickerPresenterFactory: LocationPickerPresenterImpl.Factory

    override val postSettingsPresenter: PostSettingsPresenterImpl

    override fun inject(postSettingsFragment: PostSettingsFragment)
}
