/*
 * Supplies mapping objects to Dagger. Most are interface-to-implementation @Binds entries; two
 * channel-avatar mappers are built by hand in the companion object. The header mapper depends on
 * the avatar mapper binding, so whatever the avatar provider returns is passed into it.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapper
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapperImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapper
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapperImpl
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2Impl
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapperImpl
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.notification.activity.NotificationActivityContentMapper
import com.gartatro.android.app.features.notification.activity.NotificationActivityContentMapperImpl
import com.gartatro.android.app.features.notification.requests.NotificationRequestsContentMapper
import com.gartatro.android.app.features.notification.requests.NotificationRequestsContentMapperImpl
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapper
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface MapperModule {
    /**
     * CollectionChannelMapper and CollectionChannelMapper2 are separate keys; injecting one never
     * supplies the other's implementation.
     */
    @Binds
    fun provideCollectionChannelMapper(impl: CollectionChannelMapperImpl): CollectionChannelMapper

    @Binds
    fun provideCollectionChannelMapper2(impl: CollectionChannelMapper2Impl): CollectionChannelMapper2

    @Binds
    fun provideCollectionChannelsDataMapper(impl: CollectionChannelsDataMapperImpl): CollectionChannelsDataMapper

    @Binds
    fun provideCollectionAddChannelsDataMapper(impl: CollectionAddChannelsDataMapperImpl): CollectionAddChannelsDataMapper

    /**
     * The method name says DataMapper, but the key is ListBottomSheetDialogMapper.
     */
    @Binds
    fun provideListBottomSheetDialogDataMapper(impl: ListBottomSheetDialogMapperImpl): ListBottomSheetDialogMapper

    @Binds
    fun provideMomentChannelViewToStoryItemMapper(impl: MomentChannelViewToStoryItemMapperImpl): MomentChannelViewToStoryItemMapper

    /**
     * The notification activity and request mappers are the counterparts of the notification
     * content builders bound in ContentBuilderModule.
     */
    @Binds
    fun provideNotificationActivityContentMapper(impl: NotificationActivityContentMapperImpl): NotificationActivityContentMapper

    @Binds
    fun provideNotificationRequestsContentMapper(impl: NotificationRequestsContentMapperImpl): NotificationRequestsContentMapper

    companion object {
        @Provides
        fun provideChannelAvatarItemMapper(): ChannelAvatarItemMapper = ChannelAvatarItemMapperImpl()

        @Provides
        fun provideChannelHeaderBottomSheetItemMapper(channelAvatarItemMapper: ChannelAvatarItemMapper): ChannelHeaderBottomSheetItemMapper = ChannelHeaderBottomSheetItemMapperImpl(channelAvatarItemMapper)
    }
}
