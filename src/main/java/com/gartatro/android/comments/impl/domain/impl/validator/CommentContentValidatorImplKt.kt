/*
 * Upper bound on comment length, in characters, that the validator enforces.
 */
package com.gartatro.android.comments.impl.domain.impl.validator

internal const val MAX_NUMBER_OF_SYMBOLS: Int = 500
