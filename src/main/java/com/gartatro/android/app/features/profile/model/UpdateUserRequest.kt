package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Модель изменения настроек пользоваетля
 */
data class UpdateUserRequest constructor(

    @get:JsonProperty("general")
    val generalUserSettings: GeneralUserSettings? = null,

    @get:JsonProperty("privacy_settings")
    val privacySettings: PrivacyUserSettings? = null,

    @get:JsonProperty("agreements")
    val agreementSettings: AgreementUserSettings? = null,

    @get:JsonProperty("notifications")
    val notificationsSettings: NotificationSettings? = null,

)
