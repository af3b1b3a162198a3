/*
 * Wraps a component so an InstanceKeeper can retain it. Destroying the wrapper releases nothing.
 */
package com.gartatro.android.mvi_utils

import com.arkivanov.mvikotlin.keepers.instancekeeper.InstanceKeeper

data class ComponentInstanceKeeper<COMPONENT : Any>(
    val api: COMPONENT
) : InstanceKeeper.Instance {
    override fun onDestroy() {
        // no-op
    }
}
