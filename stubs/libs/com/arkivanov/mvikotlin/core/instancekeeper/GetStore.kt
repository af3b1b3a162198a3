// Stand-in for MVIKotlin 2.0.x (com.arkivanov.mvikotlin:mvikotlin, not served by the registry):
// stores kept in an instance keeper, disposed when the keeper destroys them.
package com.arkivanov.mvikotlin.core.instancekeeper

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.keepers.instancekeeper.InstanceKeeper

fun <T : Store<*, *, *>> InstanceKeeper.getStore(key: Any, factory: () -> T): T =
    get(key) { StoreInstance(factory()) }.store

inline fun <reified T : Store<*, *, *>> InstanceKeeper.getStore(noinline factory: () -> T): T =
    getStore(T::class, factory)

private class StoreInstance<out T : Store<*, *, *>>(val store: T) : InstanceKeeper.Instance {
    override fun onDestroy() {
        store.dispose()
    }
}
