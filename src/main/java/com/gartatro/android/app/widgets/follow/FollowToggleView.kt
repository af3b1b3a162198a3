/*
 * The toggle widget's contract: it is populated with FollowToggleData and receives rendered data,
 * the status after a toggle, and changed models.
 */
package com.gartatro.android.app.widgets.follow

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.generic.PopulatableView

interface FollowToggleView : GenericView, PopulatableView<FollowToggleData> {
    fun onFollowStatusChanged(followStatus: FollowStatus)
    fun setOnFollowCallback(callback: (FollowStatus) -> Unit)
    fun updateView(viewData: FollowToggleViewData)
    fun onViewUpdated(currentModel: FollowToggleData)
}
