/*
 * Wraps a location channel badge so Jackson serializes it under the key "set".
 */
package com.gartatro.android.location_channel.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1

data class SetLocationChannelBadgeV1 (

        @get:JsonProperty("set")
        val badge : LocationChannelBadgeV1

)
