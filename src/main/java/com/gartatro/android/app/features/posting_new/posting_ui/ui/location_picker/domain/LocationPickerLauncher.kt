package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain

/**
 * Opens the picker for a story or for a post.
 */
interface LocationPickerLauncher {
    fun openStoryLocationPicker()
    fun openPostLocationPicker()
}
