package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Модель запроса профиля группы
 */
data class UserGroupProfileRequest(

    /**
     * Ключ группы
     */
    @get:JsonProperty("group_key")
    val groupKey: String,

)
