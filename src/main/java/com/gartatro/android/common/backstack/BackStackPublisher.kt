/*
 * Accepts states to record on a back stack, or drops them all.
 */
package com.gartatro.android.common.backstack

interface BackStackPublisher<in T> {

    fun put(state: T)

    fun clear()
}
