/*
 * The screen contract for the requests list: list data display plus the shared notification view
 * members, plus a way to show an error message.
 */
package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.app.features.notification.view.BaseNotificationView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_holder_presenter_delegate.ListDataView

interface NotificationRequestsView :
    ListDataView<FlexGridItem>,
    BaseNotificationView {
    fun showAlert(errorMessage: String)
}
