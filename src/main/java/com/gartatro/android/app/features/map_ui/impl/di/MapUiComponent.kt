/*
 * Assembles the map UI graph from MapUiModule bindings and the objects that
 * MapUiFeatureDependencies supplies from outside. It exposes the result both as MapUiFeatureApi
 * and as the fragment injector.
 */
package com.gartatro.android.app.features.map_ui.impl.di

import com.gartatro.android.app.features.map_ui.MapUiFeatureApi
import com.gartatro.android.app.features.map_ui.MapUiFeatureDependencies

import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [MapUiModule::class],
    dependencies = [MapUiFeatureDependencies::class]
)
@Singleton
internal interface MapUiComponent : MapUiFeatureApi, MapUiInjector {

    companion object {
        fun initAndGet(mapUiFeatureDependencies: MapUiFeatureDependencies): MapUiComponent =
            DaggerMapUiComponent.builder().mapUiFeatureDependencies(mapUiFeatureDependencies).build()
    }
}
