package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupViewV2
import com.gartatro.android.app.common_models.posts.ChannelStoryViewV3

/**
 * Полная версия профиля группы
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupProfileV3(

    /**
     * Группа симпла
     */
    @JsonProperty("user_group")
    val group: UserGroupViewV2,

    /**
     * Есть ли новые посты
     */
    @JsonProperty("has_posts")
    val hasNewPosts: Boolean,

    /**
     * Ключ мультиканала
     */
    @JsonProperty("multichannel_key")
    val multichannelKey: String?,

    /**
     * Сторис
     */
    @JsonProperty("story_info")
    val storyInfo: ChannelStoryViewV3?,
)
