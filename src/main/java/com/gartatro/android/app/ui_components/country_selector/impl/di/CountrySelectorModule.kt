/*
 * Binds each country selector interface to its implementation for CountrySelectorComponent. The
 * context provider, locale provider, repository and interactor are scoped to the component, so the
 * interactor and any other consumer see one shared repository and locale provider. The presenter
 * binding carries no scope of its own.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.di

import com.gartatro.android.app.ui_components.country_selector.impl.data.ContextProvider
import com.gartatro.android.app.ui_components.country_selector.impl.data.ContextProviderImpl
import com.gartatro.android.app.ui_components.country_selector.impl.data.CountryListRepository
import com.gartatro.android.app.ui_components.country_selector.impl.data.CountryListRepositoryImpl
import com.gartatro.android.app.ui_components.country_selector.impl.data.CurrentLocaleProvider
import com.gartatro.android.app.ui_components.country_selector.impl.data.CurrentLocaleProviderImpl
import com.gartatro.android.app.ui_components.country_selector.impl.domain.CountryListInteractor
import com.gartatro.android.app.ui_components.country_selector.impl.domain.CountryListInteractorImpl
import com.gartatro.android.app.ui_components.country_selector.impl.ui.CountrySelectorPresenter
import com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.CountrySelectorPresenterImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface CountrySelectorModule {

    /**
     * One ContextProviderImpl per component, returned by getContextProvider() and reused wherever
     * ContextProvider is injected.
     */
    @Binds
    @Singleton
    fun provideContextProvider(contextProvider: ContextProviderImpl): ContextProvider

    /**
     * CountryListInteractorImpl reads the current language through this shared instance.
     */
    @Binds
    @Singleton
    fun provideCurrentLocaleProvider(currentLocaleProvider: CurrentLocaleProviderImpl): CurrentLocaleProvider

    /**
     * Single repository per component, so both the full and popular list requests go through the
     * same instance.
     */
    @Binds
    @Singleton
    fun provideCountryListRepository(countryListRepository: CountryListRepositoryImpl): CountryListRepository

    @Binds
    @Singleton
    fun provideCountryListInteractor(countryListInteractor: CountryListInteractorImpl): CountryListInteractor

    /**
     * Without a scope here, whether repeated getCountrySelectorPresenter() calls return one
     * presenter or new ones depends only on how CountrySelectorPresenterImpl itself is provided.
     */
    @Binds
    fun provideCountrySelectorPresenter(countrySelectorPresenter: CountrySelectorPresenterImpl): CountrySelectorPresenter
}
