/*
 * Presenter contract for the story settings screen, fed the user's save-on-device switch changes.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story

import com.gartatro.android.common.generic.GenericPresenter

interface StorySettingsPresenter : GenericPresenter<StorySettingsView> {
    fun onSaveOnDeviceChanged(save: Boolean)
}
