/*
 * Add-identity flow values, all null by default; change them with copy.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow

data class AddIdentityFlowState(
    val identity: String? = null,
    val userIdentityToken: String? = null,
    val password: String? = null
)
