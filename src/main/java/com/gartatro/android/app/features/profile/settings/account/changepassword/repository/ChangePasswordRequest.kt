/*
 * Serializes to the JSON keys old and new; only the old password may be null.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword.repository

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangePasswordRequest(@get:JsonProperty("old") val oldPassword: String?, @get:JsonProperty("new") val newPassword: String)
