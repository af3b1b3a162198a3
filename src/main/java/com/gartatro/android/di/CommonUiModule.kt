/*
 * Maps each shared UI interface to its implementation class for CommonUiComponent, so callers
 * inject the interface while Dagger builds the implementation. Each @Binds method only creates an
 * alias, so the implementation must itself be constructible by Dagger, for example through an
 * @Inject constructor.
 */
package com.gartatro.android.di

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common.PostTimestampProviderImpl
import com.gartatro.android.app.features.home.channels.channelfeed.PostViewGridMapper
import com.gartatro.android.app.features.home.channels.channelfeed.PostViewGridMapperImpl
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.AvatarCommandsFactoryImpl
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilderImpl
import com.gartatro.android.commands.common.CommonCommandsFactory
import com.gartatro.android.commands.common.CommonCommandsFactoryImpl
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilderImpl
import com.gartatro.android.common_views.like_counter_avatar.LikeCounterAvatarAdapter
import com.gartatro.android.common_views.like_counter_avatar.LikeCounterAvatarAdapterImpl
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.content_builders.PostGridContentBuilderImpl
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilderImpl
import com.gartatro.android.notification.NotificationActionObserver
import com.gartatro.android.notification.NotificationActionObserverImpl
import com.gartatro.android.notification.NotificationFactory
import com.gartatro.android.notification.NotificationFactoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface CommonUiModule {

    /**
     * This binding is unscoped, so each injection gets a new CommonCommandsFactoryImpl unless that
     * class declares its own scope. The same holds for every binding here except the notification
     * action observer.
     */
    @Binds
    fun provideCommonCommandsFactory(impl: CommonCommandsFactoryImpl): CommonCommandsFactory

    @Binds
    fun provideAvatarCommandsFactory(impl: AvatarCommandsFactoryImpl): AvatarCommandsFactory

    @Binds
    fun provideCommonPanelCommandsViewBuilder(impl: CommonPanelCommandsViewBuilderImpl) : CommonPanelCommandsViewBuilder

    @Binds
    fun provideAvatarCommandsViewBuilder(impl: AvatarCommandsViewBuilderImpl) : AvatarCommandsViewBuilder

    @Binds
    fun provideNotificationFactory(impl: NotificationFactoryImpl): NotificationFactory

    @Binds
    fun providePostTimestampProvider(impl: PostTimestampProviderImpl): PostTimestampProvider

    @Binds
    fun providePostGridContentBuilder(impl: PostGridContentBuilderImpl): PostGridContentBuilder

    @Binds
    fun provideLikeCounterAvatarAdapter(impl: LikeCounterAvatarAdapterImpl): LikeCounterAvatarAdapter

    @Binds
    fun provideMemberThumbnailPanelContentBuilder(impl: MemberThumbnailPanelContentBuilderImpl): MemberThumbnailPanelContentBuilder

    @Binds
    @Singleton
    fun provideNotificationActionObserver(impl: NotificationActionObserverImpl): NotificationActionObserver

    @Binds
    fun providePostViewGridMapper(impl: PostViewGridMapperImpl): PostViewGridMapper
}
