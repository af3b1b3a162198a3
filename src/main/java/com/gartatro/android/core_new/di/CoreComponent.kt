/*
 * Builds the Dagger graph for the core layer from CoreModule bindings plus an external
 * CoreDependencies, and exposes it through CoreApi; get() reads back a component stored in
 * CoreComponentHolder.
 */
package com.gartatro.android.core_new.di

import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.CoreDependencies
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CoreModule::class], dependencies = [CoreDependencies::class])
interface CoreComponent : CoreApi {

    companion object {

        fun initAndGet(coreDependencies: CoreDependencies): CoreComponent {
            // Each call builds a fresh component; the lock only serialises concurrent builds and
            // keeps nothing, so callers must store the result themselves.
            synchronized(CoreComponent::class.java) {
                return DaggerCoreComponent.builder()
                    .coreDependencies(coreDependencies)
                    .build()

            }
        }

        /**
         * Casts whatever CoreComponentHolder holds, so it throws ClassCastException if another
         * type was stored there.
         */
        fun get(): CoreComponent = CoreComponentHolder.get() as CoreComponent
    }

}
