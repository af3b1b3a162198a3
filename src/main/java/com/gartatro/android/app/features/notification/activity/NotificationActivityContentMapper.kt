/*
 * Maps one NotificationLocalView to a list row. The content builder drops any null result.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.app.features.notification.domain.NotificationLocalView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericMapper

interface NotificationActivityContentMapper: GenericMapper<NotificationLocalView, FlexGridItem>
