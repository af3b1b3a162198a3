/*
 * Contract for turning NotificationActivityListContent into the flat FlexGridItem list the
 * activity adapter shows.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.common.flexgrid.FlexGridItem

interface NotificationActivityContentBuilder {
    fun create(
        data: NotificationActivityListContent,
    ): List<FlexGridItem>
}
