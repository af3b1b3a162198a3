/*
 * Models the two pages of the notifications screen, Activity and Requests. Each page carries the
 * notification version and the delegate that receives its view events. List diffing treats items
 * as the same by version alone, and checks content with equals.
 */
package com.gartatro.android.app.features.notification

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

sealed class NotificationItem(
    val version: NotificationVersionLocalView, val viewEventDelegate: ViewEventDelegate
) : FlexGridItem() {

    /**
     * A non-NotificationItem gives null on the right. Because version is non-null, that null makes
     * the result false.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return version == (other as? NotificationItem)?.version
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }

    class RequestItem(
        version: NotificationVersionLocalView, viewEventDelegate: ViewEventDelegate
    ) : NotificationItem(version, viewEventDelegate)

    class ActivityItem(
        version: NotificationVersionLocalView, viewEventDelegate: ViewEventDelegate
    ) : NotificationItem(version, viewEventDelegate)
}
