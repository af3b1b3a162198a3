/*
 * Dagger component that exposes the map domain feature API, built from the MapDomainModule
 * bindings plus the external MapDomainFeatureDependencies it needs.
 */
package com.gartatro.android.app.features.map_domain.impl.di

import com.gartatro.android.app.features.map_domain.MapDomainFeatureApi
import com.gartatro.android.app.features.map_domain.MapDomainFeatureDependencies
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [MapDomainModule::class],
    dependencies = [MapDomainFeatureDependencies::class]
)
interface MapDomainComponent : MapDomainFeatureApi {

    companion object {

        /**
         * Each call builds a fresh component, so Singleton bindings are shared only within the
         * instance returned here.
         */
        fun initAndGet(mapDomainFeatureDependencies: MapDomainFeatureDependencies): MapDomainComponent {
            return DaggerMapDomainComponent.builder()
                .mapDomainFeatureDependencies(mapDomainFeatureDependencies)
                .build()
        }
    }
}
