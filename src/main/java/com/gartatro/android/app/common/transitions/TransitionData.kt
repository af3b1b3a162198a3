/*
 * Parcelable contract for transition settings: a name, an optional Transition class and duration,
 * and a factory that builds the Transition.
 */
package com.gartatro.android.app.common.transitions

import android.os.Parcelable
import android.transition.Transition

interface TransitionData : Parcelable {

    val transitionName: String

    val transition: Class<out Transition>?

    val duration: Long?

    fun createTransition(): Transition?

}
