/*
 * Binds the two post feed item presenter delegate interfaces from the shared common_views package
 * to implementations in the app's channel feed package, so common_views code can inject them by
 * interface type alone.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemPresenterDelegateImpl
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate

import dagger.Binds
import dagger.Module

@Module
interface PresenterDelegateModule {
    /**
     * This binding is unscoped, so each injection gets a new delegate unless the Impl class
     * declares a scope.
     */
    @Binds
    fun provideGartatroPostFeedItemDataHolderPresenterDelegate(
        impl: GartatroPostFeedItemDataHolderPresenterDelegateImpl
    ): GartatroPostFeedItemDataHolderPresenterDelegate

    @Binds
    fun provideGartatroPostFeedItemPresenterDelegate(
        impl: GartatroPostFeedItemPresenterDelegateImpl
    ): GartatroPostFeedItemPresenterDelegate
}
