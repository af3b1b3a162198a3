package com.gartatro.android.app.features.termsandconditions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Represents the possible statuses of a privacy policy in the application: pending and accepted. */
enum class PrivacyPolicyStatus {

  /** The privacy policy is pending. */
  @JsonProperty("pending") PENDING,

  /** The privacy policy is accepted. */
  @JsonProperty("accepted") ACCEPTED
}
