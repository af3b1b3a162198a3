/*
 * Shows a LocationPickerFragment in the activity that ActivityNavigator runs its block on, built
 * by one of two factory methods: one for stories, one for posts. Both methods pass the activity's
 * supportFragmentManager and use the fragment's class simple name as the tag.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.LocationPickerLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.view.LocationPickerFragment
import com.gartatro.android.navigation.ActivityNavigator
import javax.inject.Inject

class PostingLocationPickerLauncherImpl @Inject constructor(
        private val activityNavigator: ActivityNavigator
) : LocationPickerLauncher {
    override fun openStoryLocationPicker() {
        // The fragment manager comes from the activity handed to this block, not from a stored
        // reference.
        activityNavigator.runOnActivity {
            LocationPickerFragment
            .newStoryLocationPicker()
                    .show(it.supportFragmentManager, LocationPickerFragment::class.java.simpleName)
        }
    }

    override fun openPostLocationPicker() {
        activityNavigator.runOnActivity {
            LocationPickerFragment
            .newPostLocationPicker()
                    .show(it.supportFragmentManager, LocationPickerFragment::class.java.simpleName)
        }
    }
}
