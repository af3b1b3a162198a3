/*
 * Serves as the install referrer feature's entry point, forwarding both the dependency provider
 * and get() to one delegate whose factory lambda builds the Dagger component from the supplied
 * dependencies.
 */
package com.gartatro.android.install_referrer

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate
import com.gartatro.android.install_referrer.impl.di.InstallReferrerComponent

object InstallReferrerComponentHolder :
    LazyComponentHolder<InstallReferrerApi, InstallReferrerDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<InstallReferrerApi, InstallReferrerDependencies, InstallReferrerComponent> { dependencies: InstallReferrerDependencies ->
            InstallReferrerComponent.initAndGet(dependencies)
        }

    /**
     * Reads and writes go straight to the delegate's property through the property reference, so
     * this object holds no copy of its own.
     */
    override var dependencyProvider: () -> InstallReferrerDependencies by componentHolderDelegate::dependencyProvider

    override fun get(): InstallReferrerApi = componentHolderDelegate.get()
}
