/*
 * Holds the upload policy values that Jackson reads from a policy response.
 */
package com.gartatro.android.app.features.upload.model

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped, and several fields accept two names; for example, "region_code"
 * or "region" both fill region.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UploadPolicy(
    @JsonProperty("key") val key: String,
    @JsonProperty("policy") val policy: String,
    @JsonProperty("signature") val signature: String,
    @JsonProperty("bucket") val bucket: String,
    @JsonProperty("filename_prefix") @JsonAlias("prefix") val prefix: String,
    @JsonProperty("acl") val acl: String,
    @JsonProperty("region_code") @JsonAlias("region") val region: String,
    @JsonProperty("date_now") @JsonAlias("date") val date: String,
    @JsonProperty("date_now_raw") @JsonAlias("dateRaw") val dateRaw: String
)
