/*
 * One clip of device media, sent with a uid that defaults to 0.
 */
package com.gartatro.android.app.common_models.posting

import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceClipRequest(
    @get:JsonProperty("uid") val key: Int = 0,
    @get:JsonProperty("media") val postMedia: List<PostMedia>
)
