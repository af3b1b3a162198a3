/*
 * Drives the notification activity screen. It listens to the notification state event bus, and
 * when an event carries a newer version than the one it holds, it stores that version, which asks
 * the server to mark notifications up to it as read. After a successful mark it invalidates the
 * state manager and reloads the list through the notifications repository, turning each result
 * page into flex grid items for the view. All subscriptions go into the inherited disposables
 * container, and loadContent must be called to start listening.
 */
package com.gartatro.android.app.features.notification.activity

import com.gartatro.android.app.deferredaction.notification.NotificationStateEvent
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.features.notification.domain.NotificationLocalView
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsRepository
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsRepositoryQuery
import com.gartatro.android.app.features.notification.domain.data.MarkNotificationsReadRepository
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import io.reactivex.SingleTransformer
import javax.inject.Inject

class NotificationActivityPresenterImpl
@Inject constructor(
   private val notificationStateManager: NotificationStateManager,
   private val markNotificationsReadRepository: MarkNotificationsReadRepository,
   private val notificationsRepository: GetNotificationsRepository,
   private val contentBuilder: NotificationActivityContentBuilder
) : GenericPresenterImpl<NotificationActivityView>(),
   NotificationActivityPresenter {

   // Assigning a non-null version sends a mark-read request for it, while assigning null only
   // clears the field.
   override var version: NotificationVersionLocalView? = null
      set(value) {
         field = value
         value?.let {
            markActivitiesViewed(it)
         }
      }

   // One query object is reused for every request, so cache invalidation and next-page checks
   // refer to the same request.
   private val notificationViewRequest = GetNotificationsRepositoryQuery()

   override fun loadContent() {
      notificationStateManager
         .eventBus
         .execute(subscriptionContainer = disposables, onNext = { onVersionUpdated(it) })
   }

   override fun refreshUsersContent() {
      notificationsRepository.invalidateCache(notificationViewRequest)
      getNotifications(forceApiRequest = false)
   }

   private fun getNotifications(forceApiRequest: Boolean = false) {
      notificationsRepository.request(notificationViewRequest, forceApiRequest)
         .compose(convertToFlexGridItem())
         .execute(
            subscriptionContainer = disposables,
            onSuccess = { view?.showContent(it) },
            onError = { view?.showError() },
            `finally` = { view?.hideProgress() }
         )
   }

   private fun convertToFlexGridItem() =
      SingleTransformer<List<NotificationLocalView>, List<FlexGridItem>> { upstream ->
         upstream.map { activityViews ->
            val refreshContentFunction: (() -> Unit) = { getNotifications(forceApiRequest = true) }
            contentBuilder.create(
               NotificationActivityListContent(
                  activityViews,
                  if (notificationsRepository.nextPageAvailable(notificationViewRequest)) {
                     refreshContentFunction
                  } else null
               )
            )
         }
      }

   private fun onVersionUpdated(notificationStateEvent: NotificationStateEvent) {
      when (notificationStateEvent) {
         is NotificationStateEvent.NotificationData -> {
            // A missing version counts as 0, so an event with version 0 never marks anything. For
            // example, with 3 held, an event of 5 stores 5, and a later event of 5 is ignored
            // because the check is strict.
            val currentVersion = version?.currentNotificationVersion ?: 0L
            if (currentVersion < notificationStateEvent.notificationVersion.currentNotificationVersion) {
               version = notificationStateEvent.notificationVersion
            }
         }
         NotificationStateEvent.Unknown -> Unit
      }
   }

   private fun markActivitiesViewed(notificationVersion: NotificationVersionLocalView) {
      markNotificationsReadRepository.request(notificationVersion.currentNotificationVersion)
         .execute(
            subscriptionContainer = disposables,
            onSuccess = {
               notificationStateManager.invalidate()
               refreshUsersContent()
            }
         )
   }
}
