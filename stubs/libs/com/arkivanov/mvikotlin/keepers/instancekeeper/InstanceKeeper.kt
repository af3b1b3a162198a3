// Stand-in for MVIKotlin 2.0.x keepers (com.arkivanov.mvikotlin:keepers, not served by the registry):
// keeps instances across configuration changes in a ViewModel and destroys them when it is cleared.
package com.arkivanov.mvikotlin.keepers.instancekeeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

interface InstanceKeeper {
    /** The instance kept under [key]; [factory] makes and keeps one when there is none. */
    fun <T : Instance> get(key: Any, factory: () -> T): T

    interface Instance {
        fun onDestroy()
    }
}

fun ViewModelStoreOwner.getInstanceKeeper(): InstanceKeeper =
    ViewModelProvider(this).get(InstanceKeeperViewModel::class.java)

class InstanceKeeperViewModel : ViewModel(), InstanceKeeper {
    private val instances = HashMap<Any, InstanceKeeper.Instance>()

    override fun <T : InstanceKeeper.Instance> get(key: Any, factory: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return instances.getOrPut(key, factory) as T
    }

    override fun onCleared() {
        val all = instances.values.toList()
        instances.clear()
        all.forEach { it.onDestroy() }
    }
}
