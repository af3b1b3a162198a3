/*
 * Checks whether a Lifecycle is exactly in the RESUMED state.
 */
package com.gartatro.android.common.extensions

import androidx.lifecycle.Lifecycle

fun Lifecycle.isResumed() = currentState == Lifecycle.State.RESUMED
