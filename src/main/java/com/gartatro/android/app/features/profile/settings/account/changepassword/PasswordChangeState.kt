/*
 * Holds the two entered passwords; both stay null until their step completes.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword

internal data class PasswordChangeState(val currentPassword: String? = null, val newPassword: String? = null)
