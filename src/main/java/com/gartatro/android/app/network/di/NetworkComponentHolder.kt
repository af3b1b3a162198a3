/*
 * Lazily exposes the network feature. LazyComponentHolderDelegate receives
 * NetworkComponent.initAndGet as its factory, and get returns whatever the delegate yields.
 */
package com.gartatro.android.app.network.di

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object NetworkComponentHolder: LazyComponentHolder<NetworkApi, NetworkDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<NetworkApi, NetworkDependencies, NetworkComponent> {
            NetworkComponent.initAndGet()
        }

    /**
     * Delegated to the delegate's property, so reads and writes of dependencyProvider go straight
     * to componentHolderDelegate.
     */
    override var dependencyProvider by componentHolderDelegate::dependencyProvider

    override fun get(): NetworkApi = componentHolderDelegate.get()
}
