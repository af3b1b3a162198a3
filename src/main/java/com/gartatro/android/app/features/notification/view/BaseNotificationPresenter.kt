/*
 * Presenter contract: a nullable notification version plus calls to load content and refresh
 * users.
 */
package com.gartatro.android.app.features.notification.view

import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView

interface BaseNotificationPresenter {
  var version: NotificationVersionLocalView?

  fun loadContent()

  fun refreshUsersContent()
}
