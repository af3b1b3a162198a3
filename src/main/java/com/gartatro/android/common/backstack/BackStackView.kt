/*
 * Receives the state that a back stack wants shown after back or restore.
 */
package com.gartatro.android.common.backstack

interface BackStackView<in T> {

    fun restore(state: T)
}
