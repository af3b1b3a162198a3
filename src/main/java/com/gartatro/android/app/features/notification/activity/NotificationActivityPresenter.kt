/*
 * Combines the generic presenter bound to NotificationActivityView with the base notification
 * presenter contract and adds no members of its own.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.app.features.notification.view.BaseNotificationPresenter
import com.gartatro.android.common.generic.GenericPresenter

interface NotificationActivityPresenter :
    GenericPresenter<NotificationActivityView>,
    BaseNotificationPresenter
