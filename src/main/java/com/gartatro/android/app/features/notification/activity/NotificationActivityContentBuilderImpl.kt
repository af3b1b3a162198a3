/*
 * Maps each notification to a FlexGridItem and skips the ones that map to null. The result is
 * either the mapped rows with an optional loading row after them, or a single empty-state row.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoNotificationsItem
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.flexgrid.FlexGridItem

import javax.inject.Inject

class NotificationActivityContentBuilderImpl @Inject constructor(
    private val notificationContentMapper: NotificationActivityContentMapper,
) : NotificationActivityContentBuilder {

    override fun create(data: NotificationActivityListContent): List<FlexGridItem> {
        val contents = mutableListOf<FlexGridItem>()

        // takeIf turns an empty result into null, so a list whose entries all map to null still
        // shows NoNotificationsItem.
        val activityList = data.activityList
            .mapNotNull { notificationView ->
                notificationContentMapper.map(notificationView)
            }
            .takeIf { it.isNotEmpty() }

        if (activityList != null) {
            contents.addAll(activityList)
            // When loadMore is null, the return leaves with only the mapped rows. For example, two
            // mapped items plus a non-null loadMore give three rows.
            contents.addNotNull(
                LoadingItem(
                    loadMore = data.loadMore ?: return@create contents
                )
            )
        } else {
            contents.add(NoNotificationsItem())
        }
        return contents
    }

}
