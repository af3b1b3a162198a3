/*
 * Loads the user's personal settings from UserAPI and converts their notifications part into
 * NotificationSettings.Data. It extends NoKeyResponseRepository2, supplying the API call in
 * apiRequest and the conversion in mapTransportToDomain. It exposes the inherited request as the
 * parameterless request required by SettingsNotificationRepository.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.model.SettingsData
import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository2
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class SettingsNotificationRepositoryImpl @Inject constructor(
    private val service: UserAPI
) : NoKeyResponseRepository2<SettingsData, NotificationSettings>(), SettingsNotificationRepository {
    override fun apiRequest(): Single<Response<SettingsData>> =
        service.getPersonalSettings()

    /**
     * Calls the inherited one-argument request overload, passing true.
     */
    override fun request(): Single<NotificationSettings> {
        return request(true)
    }

    /**
     * Arguments reach PushNotificationSettingData by position, in the order onFollowing,
     * onPostComment, onPostLike, onPostSharing, onMention, onFavoriteUserPost, periodic reminders.
     * Reordering that constructor would silently swap values of the same type. Null access modes
     * stay null through the safe calls, and this mapping only ever builds Data, never Error.
     */
    override fun mapTransportToDomain(response: SettingsData): NotificationSettings {
        val data = NotificationSettings.Data(
            pushNotifications = PushNotificationSettingData(
                response.notifications.pushNotifications.onFollowing,
                response.notifications.pushNotifications.onPostComment?.mapModeToDomain(),
                response.notifications.pushNotifications.onPostLike?.mapModeToDomain(),
                response.notifications.pushNotifications.onPostSharing?.mapModeToDomain(),
                response.notifications.pushNotifications.onMention?.mapModeToDomain(),
                response.notifications.pushNotifications.onFavoriteUserPost,
                response.notifications.pushNotifications.periodicActivityReminders
            )
        )
        return data
    }

    /**
     * Inverse of the manager's mode mapping: each FollowerAccessString goes to the Mode of the
     * same name, exhaustively with no else branch.
     */
    private fun FollowerAccessString.mapModeToDomain(): PushNotificationSettingData.Mode =
        when (this) {
            FollowerAccessString.EVERYONE -> PushNotificationSettingData.Mode.EVERYONE
            FollowerAccessString.NO_ONE -> PushNotificationSettingData.Mode.NO_ONE
            FollowerAccessString.MUTUAL_FOLLOWERS -> PushNotificationSettingData.Mode.MUTUAL_FOLLOWERS
            FollowerAccessString.FOLLOWERS -> PushNotificationSettingData.Mode.FOLLOWERS
        }
}
