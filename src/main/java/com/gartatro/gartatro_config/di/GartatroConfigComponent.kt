/*
 * Declares the singleton-scoped Dagger graph that combines GartatroConfigModule with host-supplied
 * GartatroConfigDependencies and exposes GartatroConfigApi. Its companion either builds a graph or
 * fetches the one the holder keeps.
 */
package com.gartatro.gartatro_config.di

import com.gartatro.gartatro_config.ui.GartatroConfigActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [GartatroConfigModule::class],
    dependencies = [GartatroConfigDependencies::class]
)
internal interface GartatroConfigComponent : GartatroConfigApi {

    companion object {
        /**
         * Builds a new component on every call; GartatroConfigComponentHolder calls this and keeps
         * the result.
         */
        fun initAndGet(gartatroConfigDependencies: GartatroConfigDependencies): GartatroConfigComponent =
            synchronized(GartatroConfigComponent::class.java) {
                DaggerGartatroConfigComponent.builder()
                    .gartatroConfigDependencies(gartatroConfigDependencies)
                    .build()
            }

        /**
         * Casts the holder's GartatroConfigApi back to the full component so callers can reach
         * inject.
         */
        fun get(): GartatroConfigComponent =
            GartatroConfigComponentHolder.get() as GartatroConfigComponent
    }

    /**
     * Fills the activity's injected members; call it before the activity reads them.
     */
    fun inject(gartatroConfigActivity: GartatroConfigActivity)
}
