/*
 * Exposes three list-builder factory interfaces for the profile following screens. Each provider
 * receives a nested Factory class of an implementation from Dagger and returns it unchanged as the
 * factory interface. Consumers therefore depend only on the interface, and the nested Factory must
 * be injectable and must be a subtype of the interface it is returned as.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl

import dagger.Module
import dagger.Provides

@Module
interface FactoryModule {
    companion object {
        @Provides
        fun provideForeignFollowingHashtagsContentBuilderFactory(factory: ForeignFollowingHashtagsContentBuilderImpl.Factory): ForeignFollowingHashtagsContentBuilderFactory = factory

        @Provides
        fun provideFollowingGroupListContentBuilderFactory(factory: FollowingGroupListContentBuilderImpl.Factory): FollowingGroupListContentBuilderFactory = factory

        @Provides
        fun provideForeignFollowingChannelsContentBuilderFactory(factory: ForeignFollowingChannelsContentBuilderImpl.Factory): ForeignFollowingChannelsContentBuilderFactory = factory
    }
}
