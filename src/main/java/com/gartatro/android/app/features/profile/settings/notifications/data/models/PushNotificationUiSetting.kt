/*
 * Names the seven preferences castFromUiSetting maps to single PushNotificationSettingData fields.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data.models

enum class PushNotificationUiSetting {
    ON_FOLLOW,
    ON_POST_COMMENT,
    ON_POST_LIKE,
    ON_POST_SHARING,
    ON_MENTION,
    ON_FAVORITE_USER_POST,
    ON_PERIODIC_ACTIVITY,
}
