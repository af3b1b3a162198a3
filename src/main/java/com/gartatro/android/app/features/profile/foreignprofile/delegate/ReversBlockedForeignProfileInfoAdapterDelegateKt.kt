/*
 * Declares a file-private zero constant, visible only here.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

private const val UNKNOWN_COUNT_VALUE = 0
