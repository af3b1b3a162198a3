/*
 * Optional post settings, sent under settings in the request and able to pass between Android
 * components as a Parcelable.
 */
package com.gartatro.android.app.common_models.posting

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.PostView
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so any subset of the settings can be given.
 */
@Parcelize
data class PostSettings(
    @get:JsonProperty("disable_comments") val isDisableComments: Boolean? = null,
    @get:JsonProperty("sharing_access") val sharingAccess: PostView.SharingAccess? = null,
    @get:JsonProperty("disable_geo_location") val isDisableLocation: Boolean? = null,
):Parcelable
