/*
 * Opens the location picker as a dialog fragment on the current activity when a post is being
 * edited. Both entry points build the same picker through newEditPostPostLocationPicker and show
 * it with the class simple name as its tag.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.LocationPickerLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.view.LocationPickerFragment
import com.gartatro.android.navigation.ActivityNavigator

import javax.inject.Inject

class EditPostLocationPickerLauncherImpl @Inject constructor(
    private val activityNavigator: ActivityNavigator
) : LocationPickerLauncher {
    /**
     * Story requests get the same edit-post picker as post requests, and the two are not told
     * apart here.
     */
    override fun openStoryLocationPicker() {
        // runOnActivity supplies the activity whose support fragment manager hosts the dialog.
        activityNavigator.runOnActivity {
            LocationPickerFragment.newEditPostPostLocationPicker().show(
                it.supportFragmentManager, LocationPickerFragment::class.java.simpleName
            )
        }
    }

    override fun openPostLocationPicker() {
        activityNavigator.runOnActivity {
            LocationPickerFragment.newEditPostPostLocationPicker()
                .show(
                    it.supportFragmentManager,
                    LocationPickerFragment::class.java.simpleName
                )
        }
    }
}
