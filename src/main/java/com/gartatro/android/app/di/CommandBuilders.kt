/*
 * Maps eight command builder interfaces to their Impl classes for Dagger: collections, groups,
 * follow and join requests, group invites and group moment history. Every method is an abstract
 * @Binds, so the graph creates nothing here itself, and each interface is served by whatever its
 * Impl's binding yields.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsBuilder
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsBuilderImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilder
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilderImpl
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsBuilder
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsBuilderImpl
import com.gartatro.android.app.features.groups.editor.EditGroupCommandsBuilder
import com.gartatro.android.app.features.groups.editor.EditGroupCommandsBuilderImpl
import com.gartatro.android.app.features.notification.requests.commands.FollowRequestCommandsBuilder
import com.gartatro.android.app.features.notification.requests.commands.FollowRequestCommandsBuilderImpl
import com.gartatro.android.app.features.notification.requests.commands.GroupInviteCommandsBuilder
import com.gartatro.android.app.features.notification.requests.commands.GroupInviteCommandsBuilderImpl
import com.gartatro.android.app.features.notification.requests.commands.GroupJoinRequestCommandsBuilder
import com.gartatro.android.app.features.notification.requests.commands.GroupJoinRequestCommandsBuilderImpl
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilder
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilderImpl

import dagger.Binds
import dagger.Module

/**
 * internal keeps the module visible only within its Kotlin module, so only components compiled
 * there can include it.
 */
@Module
internal interface CommandBuilders {
    @Binds
    fun provideCreateCollectionCommandsBuilder(impl: CreateCollectionCommandsBuilderImpl)
        : CreateCollectionCommandsBuilder

    /**
     * The method name says panel commands builder, but only the return type,
     * EditCollectionChannelsCommandsBuilder, decides which requests this binding answers.
     */
    @Binds
    fun provideEditCollectionChannelsPanelCommandsBuilder(impl: EditCollectionChannelsCommandsBuilderImpl)
        : EditCollectionChannelsCommandsBuilder

    @Binds
    fun provideCreateGroupCommandsBuilder(impl: CreateGroupCommandsBuilderImpl)
        : CreateGroupCommandsBuilder

    @Binds
    fun provideEditGroupCommandsBuilder(impl: EditGroupCommandsBuilderImpl)
        : EditGroupCommandsBuilder

    @Binds
    fun provideGroupMomentHistoryCommandsBuilder(impl: GroupMomentHistoryCommandsBuilderImpl)
        : GroupMomentHistoryCommandsBuilder

    /**
     * Three request builders follow, one each for follow requests, group join requests and group
     * invites, all from notification.requests.commands. Binding the same return type twice
     * anywhere in the component fails at compile time.
     */
    @Binds
    fun provideFollowRequestCommandsBuilder(impl: FollowRequestCommandsBuilderImpl)
        : FollowRequestCommandsBuilder

    @Binds
    fun provideGroupJoinRequestCommandsBuilder(impl: GroupJoinRequestCommandsBuilderImpl)
        : GroupJoinRequestCommandsBuilder

    @Binds
    fun provideGroupInviteCommandsBuilder(impl: GroupInviteCommandsBuilderImpl)
        : GroupInviteCommandsBuilder
}
