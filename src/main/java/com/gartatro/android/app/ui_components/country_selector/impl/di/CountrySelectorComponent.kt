/*
 * Dagger singleton component that hands out the country selector's context provider and presenter
 * from the bindings in CountrySelectorModule.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.di

import com.gartatro.android.app.ui_components.country_selector.impl.data.ContextProvider
import com.gartatro.android.app.ui_components.country_selector.impl.ui.CountrySelectorPresenter
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
CountrySelectorModule::class
])
internal interface CountrySelectorComponent {

    fun getContextProvider(): ContextProvider

    fun getCountrySelectorPresenter(): CountrySelectorPresenter

    companion object {
        /**
         * Each call builds a new component under a lock on the interface's class, so
         * singleton-scoped objects are shared only among objects taken from the same component
         * instance.
         */
        fun build(): CountrySelectorComponent = synchronized(CountrySelectorComponent::class.java) {
            DaggerCountrySelectorComponent.builder()
                .build()
        }
    }
}
