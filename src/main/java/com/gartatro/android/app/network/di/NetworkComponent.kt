/*
 * Dagger component combining both modules; @Singleton matches the scoped repository bindings,
 * giving one repository of each kind per component.
 */
package com.gartatro.android.app.network.di

import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [
        RepositoriesModule::class,
        ApiModule::class
    ]
)
@Singleton
interface NetworkComponent : NetworkApi {

    companion object {
        /**
         * Each call builds a new component; the lock serializes creation but does not reuse an
         * earlier instance.
         */
        fun initAndGet(): NetworkComponent {
            return synchronized(NetworkComponent::class.java) {
                DaggerNetworkComponent.create()
            }
        }
    }
}
