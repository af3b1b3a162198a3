/*
 * Callbacks for when authentication is cleared and when it is set.
 */
package com.gartatro.android.core.auth

interface AuthStateListener {

    fun onAuthCleared()

    fun onAuthSet()
}
