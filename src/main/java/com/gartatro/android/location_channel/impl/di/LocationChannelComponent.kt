/*
 * Builds the Dagger graph for the location channel feature and exposes it as LocationChannelApi.
 * External LocationChannelDependencies come in, and the two modules bind implementations to their
 * interfaces. The graph then injects the creation activity, the creation fragment, the map
 * fragment and the name-edit dialog. initAndGet builds a new component, while get reads the
 * instance held by LocationChannelComponentHolder, so a component must be stored there before get
 * is called.
 */
package com.gartatro.android.location_channel.impl.di

import com.gartatro.android.location_channel.LocationChannelApi
import com.gartatro.android.location_channel.LocationChannelComponentHolder
import com.gartatro.android.location_channel.LocationChannelDependencies
import com.gartatro.android.location_channel.impl.ui.create.view.CreateLocationChannelActivity
import com.gartatro.android.location_channel.impl.ui.create.view.CreateLocationFragment
import com.gartatro.android.location_channel.impl.ui.edit.view.EditLocationLocationNameDialog
import com.gartatro.android.location_channel.impl.ui.map.view.LocationChannelMapFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [LocationChannelModule::class, LocationChannelFactoryModule::class],
    dependencies = [LocationChannelDependencies::class],
)
abstract class LocationChannelComponent : LocationChannelApi {
    abstract fun inject(createLocationChannelActivity: CreateLocationChannelActivity)
    abstract fun inject(createLocationFragment: CreateLocationFragment)
    abstract fun inject(locationChannelMapFragment: LocationChannelMapFragment)
    abstract fun inject(editLocationNameDialog: EditLocationLocationNameDialog)

    companion object {
        fun initAndGet(locationChannelDependencies: LocationChannelDependencies): LocationChannelComponent {
            // The class lock serializes concurrent builds but caches nothing, so every call
            // returns a fresh component with its own set of singletons.
            synchronized(LocationChannelComponent::class.java) {
                return DaggerLocationChannelComponent
                    .builder()
                    .locationChannelDependencies(locationChannelDependencies)
                    .build()
            }
        }

        // The cast fails if the holder holds an object of another type.
        fun get(): LocationChannelComponent = LocationChannelComponentHolder.get() as LocationChannelComponent
    }
}
