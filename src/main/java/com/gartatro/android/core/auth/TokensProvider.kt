/*
 * Declares token constants: two key strings, an expiry factor, a 1000 delay, error codes 401 and
 * 400, and a marker string.
 */
package com.gartatro.android.core.auth

private const val REFRESH_TOKEN_PREFS_KEY = "GARTATRO_REFRESH_TOKEN"

private const val ACCESS_TOKEN_PREFS_KEY = "GARTATRO_ACCESS_TOKEN"

private const val EXPIRES_IN_FACTOR = 0.75

internal val HTTP_ERROR_CODES = listOf(401, 400)

const val NON_VALID_TOKEN = "NON_VALID_TOKEN"

private const val RECOVER_DELAY: Long = 1000
