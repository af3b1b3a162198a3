/*
 * Implements the notification-state repository by handing each operation to NotificationAPI
 * through anonymous ActionRepository and NoKeyResponseRepository2 objects held in fields. The
 * update path builds its request from the NotificationMethodVersions entries marked supported. The
 * versions path turns the transport model into the domain view. The two action paths drop the
 * response element, so callers only see completion or error.
 */
package com.gartatro.android.app.deferredaction.notification.repository

import com.gartatro.android.app.features.notification.data.impl.model.NotificationMethodVersions
import com.gartatro.android.app.features.notification.data.impl.model.NotificationVersion
import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository2

import io.reactivex.Completable

import javax.inject.Inject

class NotificationStateRepositoryImpl @Inject constructor(
    private val service: NotificationAPI
) : NotificationStateRepository {

    /**
     * Wraps service.updateDevice so that its request(...) result can be reduced to a Completable.
     */
    private val updateDeviceAction =
        object : ActionRepository<NotificationUpdateDeviceRequest>() {
            override fun apiRequest(key: NotificationUpdateDeviceRequest) =
                service.updateDevice(key)
        }

    override fun updateNotificationVersions(deviceId: String): Completable {
        // If two supported entries share a methodName, toMap keeps the later one, so each
        // notification type is sent only once.
        val methodVersions = NotificationMethodVersions
            .values()
            .filter {
                it.supported
            }
            .map { it.methodName to it.version }
            .toMap()
        val request = NotificationUpdateDeviceRequest.Builder.build(
            deviceId,
            methodVersions.entries.map {
                // Each map entry becomes NotificationData(version, type), and the version is
                // converted with toInt() because that field is an Int.
                NotificationUpdateDeviceRequest.NotificationData(it.value.toInt(), it.key)
            }
        )

        // ignoreElement discards the response body and keeps only success or failure.
        return updateDeviceAction.request(request).ignoreElement()
    }

    private val versionsRepository =
        object :
            NoKeyResponseRepository2<NotificationVersion, NotificationVersionLocalView>() {
            override fun apiRequest() = service.versions()

            // The NotificationVersionLocalView arguments are positional, so this order must match
            // that constructor.
            override fun mapTransportToDomain(response: NotificationVersion) = response.run {
                NotificationVersionLocalView(
                    currentNotificationVersion,
                    currentInvitationVersion,
                    unseenNotificationCount,
                    unseenInvitationCount
                )
            }
        }

    override fun getVersions() = versionsRepository.request(true)

    private val cancelRegistrationAction =
        object : ActionRepository<String>() {
            override fun apiRequest(key: String) = service.cancelDeviceRegistration(key)
        }

    /**
     * As with the update, the response value is ignored and only completion or error reaches the
     * caller.
     */
    override fun cancelRegistration(deviceId: String) =
        cancelRegistrationAction.request(deviceId).ignoreElement()
}
