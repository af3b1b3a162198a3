/*
 * Presenter contract for a notification state widget, adding a click handler to the generic attach
 * and detach lifecycle.
 */
package com.gartatro.android.app.widgets.notification

import com.gartatro.android.common.generic.GenericPresenter

interface NotificationStatePresenter : GenericPresenter<NotificationStateView> {

    fun onClicked()

    companion object {
        // A do-nothing instance for edit mode that ignores clicks and never reports itself as
        // attached.
        val editModeInstance: NotificationStatePresenter = object : NotificationStatePresenter {

            override fun onClicked() {}

            override fun attach(view: NotificationStateView) {}

            override fun detach() {}

            override fun isAttached(): Boolean = false
        }
    }
}
