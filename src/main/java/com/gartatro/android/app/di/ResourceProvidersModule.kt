/*
 * Binds the resource provider interfaces for tags, post timestamps, notification requests and
 * notification activity to their implementations. The bindings are unscoped, so instance sharing
 * depends on each Impl class's own scope.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common.PostTimestampProviderImpl
import com.gartatro.android.app.features.notification.activity.NotificationActivityResourceProvider
import com.gartatro.android.app.features.notification.activity.NotificationActivityResourceProviderImpl
import com.gartatro.android.app.features.notification.requests.NotificationRequestsResourceProvider
import com.gartatro.android.app.features.notification.requests.NotificationRequestsResourceProviderImpl
import com.gartatro.android.app.features.tags.TagResourceProvider
import com.gartatro.android.app.features.tags.TagResourceProviderImpl

import dagger.Binds
import dagger.Module

@Module
interface ResourceProvidersModule {

    @Binds
    fun provideTagResourceProvider(impl: TagResourceProviderImpl): TagResourceProvider

    @Binds
    fun providePostTimestampProvider(impl: PostTimestampProviderImpl): PostTimestampProvider

    /**
     * The requests screen and the activity screen each have their own provider interface and Impl
     * class, so one can change without touching the other.
     */
    @Binds
    fun provideNotificationRequestsResourceProvider(
        impl: NotificationRequestsResourceProviderImpl
    ): NotificationRequestsResourceProvider

    @Binds
    fun provideNotificationActivityResourceProvider(
        impl: NotificationActivityResourceProviderImpl
    ): NotificationActivityResourceProvider
}
