package com.gartatro.android.app.features.profile.model

import com.gartatro.android.app.common_models.UserGroupView

/**
 * Модель группы профиля симпла
 */
data class UserGroupProfileData constructor(
    /**
     * Группа симпла
     */
    val group: UserGroupView,

    /**
     * Есть ли новые посты
     */
    val hasNewPosts: Boolean,
)
