/*
 * Dagger module that maps action-builder interfaces to their implementations with @Binds. Any
 * injection site asking for one of these interfaces receives the matching Impl. Being an interface
 * whose methods are all abstract @Binds, it needs no instance, and Dagger only reads its method
 * signatures to generate the wiring. None of these bindings carries a scope annotation, so how
 * often an instance is created depends on the Impl class itself. Adding a builder means adding one
 * method here with the Impl as the parameter and the interface as the return type. internal keeps
 * the module visible only within its Kotlin module.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelActionBuilder
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelActionBuilderImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.CollectionChannelActionBuilder
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.CollectionChannelActionBuilderImpl
import com.gartatro.android.app.features.groups.groupmembers.GroupMemberActionBuilder
import com.gartatro.android.app.features.groups.groupmembers.GroupMemberActionBuilderImpl
import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilder
import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilderImpl
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActionBuilder
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActionBuilderImpl
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowerActionBuilder
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowerActionBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingChannelsActionBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingHashtagsActionBuilder
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingHashtagsActionBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingChannelsActionBuilder
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingHashtagsActionBuilder
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingHashtagsActionBuilderImpl
import dagger.Binds
import dagger.Module

@Module
internal interface ActionBuilderModule {
    /**
     * The method is never called; Dagger uses only the parameter and return types, so the name has
     * no effect on resolution.
     */
    @Binds
    fun provideBlockedUsersActionBuilderImpl(impl: BlockedUsersActionBuilderImpl): BlockedUsersActionBuilder

    /**
     * The Impl parameter type must itself be resolvable by Dagger, otherwise the component fails
     * at compile time.
     */
    @Binds
    fun providePotentialGroupMembersActionBuilder(impl: PotentialGroupMembersActionBuilderImpl): PotentialGroupMembersActionBuilder

    /**
     * This binds GroupMemberActionBuilder even though the method name mentions a repository,
     * because only the signature counts.
     */
    @Binds
    fun provideGroupMembersRepository(impl: GroupMemberActionBuilderImpl): GroupMemberActionBuilder

    /**
     * A second binding for the same interface in the same component would cause a
     * duplicate-binding error.
     */
    @Binds
    fun provideCollectionChannelsActionBuilder(impl: CollectionChannelActionBuilderImpl): CollectionChannelActionBuilder

    /**
     * Injecting CollectionAddChannelActionBuilder yields CollectionAddChannelActionBuilderImpl.
     */
    @Binds
    fun provideCollectionAddChannelActionBuilder(impl: CollectionAddChannelActionBuilderImpl): CollectionAddChannelActionBuilder

    /**
     * The return type is the PersonalFollowingChannelsActionBuilder imported from the
     * hashtaglist.personal package, so that is the type injection sites must request.
     */
    @Binds
    fun providePersonalFollowingChannelsActionBuilder(impl: PersonalFollowingChannelsActionBuilderImpl): PersonalFollowingChannelsActionBuilder

    /**
     * Injecting ForeignFollowingHashtagsActionBuilder yields
     * ForeignFollowingHashtagsActionBuilderImpl.
     */
    @Binds
    fun provideForeignFollowingHashtagsActionBuilder(impl: ForeignFollowingHashtagsActionBuilderImpl): ForeignFollowingHashtagsActionBuilder

    /**
     * Injecting PersonalFollowingHashtagsActionBuilder yields
     * PersonalFollowingHashtagsActionBuilderImpl.
     */
    @Binds
    fun providePersonalFollowingHashtagsActionBuilder(impl: PersonalFollowingHashtagsActionBuilderImpl): PersonalFollowingHashtagsActionBuilder

    /**
     * Injecting FollowerActionBuilder yields FollowerActionBuilderImpl.
     */
    @Binds
    fun provideFollowerActionBuilder(impl: FollowerActionBuilderImpl): FollowerActionBuilder
}
