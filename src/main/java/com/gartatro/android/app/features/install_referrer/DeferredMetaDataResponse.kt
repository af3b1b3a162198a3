/*
 * Wraps the response's "data" object, which may be absent or null.
 */
package com.gartatro.android.app.features.install_referrer

import com.fasterxml.jackson.annotation.JsonProperty

data class DeferredMetaDataResponse(
    @JsonProperty("data")
    val data: DeferredMetaData?
)
