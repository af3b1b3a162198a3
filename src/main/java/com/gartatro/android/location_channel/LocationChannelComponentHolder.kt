/*
 * Singleton holder that serves LocationChannelApi through a LazyComponentHolderDelegate, whose
 * component factory builds a LocationChannelComponent from the supplied
 * LocationChannelDependencies.
 */
package com.gartatro.android.location_channel

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate
import com.gartatro.android.location_channel.impl.di.LocationChannelComponent

object LocationChannelComponentHolder :
    LazyComponentHolder<LocationChannelApi, LocationChannelDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<LocationChannelApi, LocationChannelDependencies, LocationChannelComponent>(
            componentProvider = { dependencies ->
                LocationChannelComponent.initAndGet(dependencies)
            }
        )

    /**
     * Property delegation forwards both reads and writes to the delegate's dependencyProvider, so
     * this object keeps no copy of its own.
     */
    override var dependencyProvider: () -> LocationChannelDependencies by componentHolderDelegate::dependencyProvider

    override fun get() = componentHolderDelegate.get()

}
