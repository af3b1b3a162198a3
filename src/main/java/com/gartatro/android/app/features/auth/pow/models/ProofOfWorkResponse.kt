/*
 * Deserialized proof-of-work reply holding an integer bits value plus data and salt strings.
 */
package com.gartatro.android.app.features.auth.pow.models

import com.fasterxml.jackson.annotation.JsonProperty

class ProofOfWorkResponse(@JsonProperty("bits") val bits: Int, @JsonProperty("data") val data: String, @JsonProperty("salt") val salt: String)
