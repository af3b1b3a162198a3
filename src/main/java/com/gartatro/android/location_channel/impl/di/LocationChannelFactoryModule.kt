/*
 * Lets injectees request the EditLocationNamePresenterFactory interface while Dagger supplies
 * EditLocationNamePresenterImpl.Factory.
 */
package com.gartatro.android.location_channel.impl.di

import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNamePresenterFactory
import com.gartatro.android.location_channel.impl.ui.edit.presenter.EditLocationNamePresenterImpl
import dagger.Module
import dagger.Provides

@Module
class LocationChannelFactoryModule {

    /**
     * Returns the injected factory unchanged, under its interface type.
     */
    @Provides
    fun provideEditLocationNamePresenterFactory(
        factory: EditLocationNamePresenterImpl.Factory
    ): EditLocationNamePresenterFactory = factory
}
