/*
 * Holds the map UI component through a single LazyComponentHolderDelegate that builds it from the
 * feature dependencies with MapUiComponent.initAndGet. The get function, the dependencyProvider
 * property and the injector property all read or write that one delegate.
 */
package com.gartatro.android.app.features.map_ui

import com.gartatro.android.app.features.map_ui.impl.di.MapUiComponent
import com.gartatro.android.app.features.map_ui.impl.di.MapUiInjector
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object MapUiComponentHolder: LazyComponentHolder<MapUiFeatureApi, MapUiFeatureDependencies> {

    /**
     * The factory turns the supplied dependencies into the MapUiComponent. That component backs
     * both the public API and the internal injector.
     */
    private val componentHolderDelegate = LazyComponentHolderDelegate<MapUiFeatureApi, MapUiFeatureDependencies, MapUiComponent>(
        { dependencies -> MapUiComponent.initAndGet(dependencies) }
    )

    override fun get(): MapUiFeatureApi {
        return componentHolderDelegate.get()
    }

    override var dependencyProvider: () -> MapUiFeatureDependencies
        get() = componentHolderDelegate.dependencyProvider
        set(value) {
            componentHolderDelegate.dependencyProvider = value
        }

    /**
     * The internal modifier keeps this injector visible only inside this module.
     */
    internal val injector: MapUiInjector get() = componentHolderDelegate.componentImpl

}
