/*
 * Binds LocationPickerLauncher to the posting implementation. EditPostLocationPickerModule binds
 * the same key to the edit-post one, so a component installing both modules would have a duplicate
 * binding.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.LocationPickerLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl.PostingLocationPickerLauncherImpl

import dagger.Binds
import dagger.Module

@Module
interface PostingLocationPickerModule {
    @Binds
    fun provideLocationPickerLauncher(impl: PostingLocationPickerLauncherImpl): LocationPickerLauncher
}
