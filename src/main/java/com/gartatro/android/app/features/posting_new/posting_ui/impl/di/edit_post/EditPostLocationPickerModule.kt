/*
 * Binds LocationPickerLauncher to its edit-post implementation, so location picker code resolved
 * through a graph that installs this module launches the edit-post variant.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.LocationPickerLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl.EditPostLocationPickerLauncherImpl

import dagger.Binds
import dagger.Module

@Module
interface EditPostLocationPickerModule {
    @Binds
    fun provideLocationPickerLauncher(impl: EditPostLocationPickerLauncherImpl): LocationPickerLauncher
}
