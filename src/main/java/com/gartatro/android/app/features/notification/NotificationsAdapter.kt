/*
 * Delegate-based adapter for FlexGridItem rows that combines one activity delegate and one
 * requests delegate, so both row kinds can share a single list.
 */
package com.gartatro.android.app.features.notification

import com.gartatro.android.app.features.notification.adapters.NotificationsActivityAdapterDelegate
import com.gartatro.android.app.features.notification.adapters.NotificationsRequestAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class NotificationsAdapter: GenericDelegateAdapter<FlexGridItem>(
    NotificationsActivityAdapterDelegate(),
    NotificationsRequestAdapterDelegate()
)
