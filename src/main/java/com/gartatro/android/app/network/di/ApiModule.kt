/*
 * Unscoped provider: every FeedsAPI injection calls FeedsAPI.instance() again rather than sharing
 * one proxy.
 */
package com.gartatro.android.app.network.di

import com.gartatro.android.app.network.api.FeedsAPI

import dagger.Module
import dagger.Provides

@Module
internal object ApiModule {

    @Provides
    fun provideFeedsAPI(): FeedsAPI =
        FeedsAPI.instance()

}
