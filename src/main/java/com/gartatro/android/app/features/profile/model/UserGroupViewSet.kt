package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GartatroDataSet
import com.gartatro.android.app.common_models.UserGroupView

/**
 * Набор групп пользователя
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupViewSet constructor(

    /**
     * Набор групп пользователя
     */
    @JsonProperty("groups")
    override val data: List<UserGroupView>,

    /**
     * Общее количество групп
     */
    @JsonProperty("size")
    val size: Int,

) : GartatroDataSet<UserGroupView>()
