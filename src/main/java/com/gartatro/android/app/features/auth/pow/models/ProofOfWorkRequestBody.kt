/*
 * Request body that serializes a single string under the JSON key data.
 */
package com.gartatro.android.app.features.auth.pow.models

import com.fasterxml.jackson.annotation.JsonProperty

class ProofOfWorkRequestBody(@get:JsonProperty("data") val data: String)
