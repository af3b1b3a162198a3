/*
 * Exposes the config component through the shared lazy holder contract, handing creation to a
 * delegate whose factory lambda calls GartatroConfigComponent.initAndGet.
 */
package com.gartatro.gartatro_config.di

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

internal object GartatroConfigComponentHolder :
    LazyComponentHolder<GartatroConfigApi, GartatroConfigDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<
                GartatroConfigApi,
                GartatroConfigDependencies,
                GartatroConfigComponent>(
            componentProvider = { dependencies -> GartatroConfigComponent.initAndGet(dependencies) }
        )

    /**
     * Reads and writes go straight to the delegate's own dependencyProvider, so the holder keeps
     * no separate copy.
     */
    override var dependencyProvider: () -> GartatroConfigDependencies by componentHolderDelegate::dependencyProvider

    /**
     * Returns the component typed as the narrower GartatroConfigApi.
     */
    override fun get(): GartatroConfigApi = componentHolderDelegate.get()
}
