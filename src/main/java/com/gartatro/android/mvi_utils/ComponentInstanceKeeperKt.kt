/*
 * Returns the component stored under its class, calling the factory only when the keeper holds
 * none yet. There is one instance per component class.
 */
@file:JvmName("ComponentInstanceKeeperKt")

package com.gartatro.android.mvi_utils

import com.arkivanov.mvikotlin.keepers.instancekeeper.InstanceKeeper

inline fun <reified COMPONENT : Any> InstanceKeeper.getComponent(
    noinline componentInstance: () -> COMPONENT
): COMPONENT {
    return (get(COMPONENT::class) { ComponentInstanceKeeper(componentInstance()) }
            as ComponentInstanceKeeper<COMPONENT>).api
}
