/*
 * Password length bounds used by the reset fragment's subtitle and input filter.
 */
package com.gartatro.android.app.features.password.resetpassword

internal const val PASSWORD_MIN_LENGTH = 8
internal const val PASSWORD_MAX_LENGTH = 256
