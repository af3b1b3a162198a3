/*
 * Shows a list of action items as a bottom sheet over the current activity. Inside runOnActivity
 * it gets the dialog factory from CommonUiComponentHolder, creates it for that activity, and
 * builds and shows a channel bottom sheet.
 */
package com.gartatro.android.app.features.comments.navigator.impl

import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.comments.impl.domain.BottomSheetDialogNavigator
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.navigation.ActivityProvider
import com.gartatro.android.navigation.impl.ActivityNavigatorImpl

class BottomSheetDialogNavigatorImpl(activityProvider: ActivityProvider) :
    ActivityNavigatorImpl(activityProvider), BottomSheetDialogNavigator {

    override fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>) {
        runOnActivity { activity ->
            val commonUiApi = lazy { CommonUiComponentHolder.get() }
            // Both lazy values are read right away, so a new factory is created on every call and
            // none is reused.
            val dialogFactory = lazy {
                commonUiApi.value.genericActionDialogFactory
                    .create(activity)
            }
            dialogFactory.value.buildChannelBottomSheet(bottomSheetItems).show()
        }
    }
}
