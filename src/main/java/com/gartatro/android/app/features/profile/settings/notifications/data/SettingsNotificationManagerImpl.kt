/*
 * Serves notification settings by passing reads straight to the settings repository and turning
 * push-setting edits into a profile update request. On update, the domain
 * PushNotificationSettingData is mapped field by field into the transport
 * PushNotificationSettings. That result is wrapped in the notification-settings request model
 * inside UpdateUserRequest and sent through the profile update repository. Access modes are
 * translated between the two enums by an exhaustive when, and the reply body is dropped so callers
 * see only completion or error.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.model.PushNotificationSettings
import com.gartatro.android.app.features.profile.model.UpdateUserRequest
import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData
import com.gartatro.android.app.features.profile.model.NotificationSettings as NotificationSettingsRequestModel

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class SettingsNotificationManagerImpl @Inject constructor(
    private val updateProfileRepository: UpdateProfileRepository,
    private val settingsNotificationRepository: SettingsNotificationRepository
) : SettingsNotificationManager {

    override fun getSettings(): Single<NotificationSettings> {
        return settingsNotificationRepository.request()
    }

    /**
     * Only notificationsSettings is given to UpdateUserRequest. ignoreElement discards the
     * Single's value, so the Completable completes on success and passes any error on.
     */
    override fun updatePushSettings(setting: PushNotificationSettingData): Completable {
        return updateProfileRepository.request(
            UpdateUserRequest(
                notificationsSettings = NotificationSettingsRequestModel(
                    mapDomainToTransport(
                        setting
                    )
                )
            )
        ).ignoreElement()
    }


    /**
     * A domain field that is null stays null, and a non-null one is wrapped in
     * FieldUpdate.SetValue, so a partial edit fills only the fields it sets. Example: onPostLike =
     * FOLLOWERS with everything else null yields onPostLike =
     * SetValue(FollowerAccessString.FOLLOWERS) and null in every other field.
     */
    private fun mapDomainToTransport(domainModel: PushNotificationSettingData): PushNotificationSettings {
        return PushNotificationSettings(
            onFollowing = domainModel.onFollowing?.let {
                FieldUpdate.SetValue(
                    it
                )
            },
            onPostComment = domainModel.onPostComment?.mapModeToTransport()
                ?.let { FieldUpdate.SetValue(it) },
            onPostLike = domainModel.onPostLike?.mapModeToTransport()?.let { FieldUpdate.SetValue(it) },
            onPostSharing = domainModel.onPostSharing?.mapModeToTransport()
                ?.let { FieldUpdate.SetValue(it) },
            onMention = domainModel.onMention?.mapModeToTransport()?.let { FieldUpdate.SetValue(it) },
            onFavoriteUserPost = domainModel.onFavoriteUserPost?.let {
                FieldUpdate.SetValue(
                    it
                )
            },
            periodicActivityReminders = domainModel.onPeriodicActivityReminders?.let { FieldUpdate.SetValue(it) }
        )
    }


    /**
     * Maps each Mode to the FollowerAccessString of the same name. The when has no else branch, so
     * a new Mode constant will not compile until it gets a case here.
     */
    private fun PushNotificationSettingData.Mode.mapModeToTransport(): FollowerAccessString =
        when (this) {
            PushNotificationSettingData.Mode.EVERYONE -> FollowerAccessString.EVERYONE
            PushNotificationSettingData.Mode.NO_ONE -> FollowerAccessString.NO_ONE
            PushNotificationSettingData.Mode.MUTUAL_FOLLOWERS -> FollowerAccessString.MUTUAL_FOLLOWERS
            PushNotificationSettingData.Mode.FOLLOWERS -> FollowerAccessString.FOLLOWERS
        }
}
