/*
 * View side that the presenter drives to show the stored save-on-device flag.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story

import com.gartatro.android.common.generic.GenericView

interface StorySettingsView : GenericView {

    fun setSaveOnDevice(save: Boolean)
}
