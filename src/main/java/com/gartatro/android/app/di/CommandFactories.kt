/*
 * Maps nine command factory and builder interfaces to their Impl classes, all through unscoped
 * @Binds, so the graph builds nothing here and each request gets what the Impl's own binding
 * yields. Dagger keys on return types only, so the mixed method names, such as provide...Fabric or
 * ...ComplaintUserChannel..., have no effect on which interface is bound.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactory
import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactoryImpl
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsFactory
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsFactoryImpl
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsFactory
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsFactoryImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactory
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactoryImpl
import com.gartatro.android.app.features.home.channels.filter.ChannelsFilterCommandsBuilder
import com.gartatro.android.app.features.home.channels.filter.ChannelsFilterCommandsBuilderImpl
import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabric
import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabricImpl
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactory
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactoryImpl
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactory
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactoryImpl
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsFactory
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsFactoryImpl

import dagger.Binds
import dagger.Module

/**
 * Declared internal like CommandBuilders, so it can only be included by components in the same
 * Kotlin module.
 */
@Module
internal interface CommandFactories {

    @Binds
    fun provideCollectionCommandsFactory(impl: CollectionCommandsFactoryImpl)
        : CollectionCommandsFactory

    /**
     * ChannelsFilterCommandsBuilder is bound here among the factories, while its view counterpart
     * ChannelsFilterCommandsViewBuilder is bound in CommandViewBuilders.
     */
    @Binds
    fun provideChannelsFilterCommandsBuilder(impl: ChannelsFilterCommandsBuilderImpl)
        : ChannelsFilterCommandsBuilder

    @Binds
    fun provideCreateCollectionCommandsFactory(impl: CreateCollectionCommandsFactoryImpl)
        : CreateCollectionCommandsFactory

    /**
     * Group moment history has a factory here, a builder in CommandBuilders and a view builder in
     * CommandViewBuilders, and all three are separate bindings.
     */
    @Binds
    fun provideGroupMomentHistoryCommandsFactory(impl: GroupMomentHistoryCommandsFactoryImpl)
        : GroupMomentHistoryCommandsFactory

    @Binds
    fun providePostRelatedCommandsFabric(impl: UsersRelatedToPostCommandsFabricImpl)
        : UsersRelatedToPostCommandsFabric
            
    @Binds
    fun providePostComplaintPostCommandFactory(impl: PostComplaintPostCommandFactoryImpl)
        : PostComplaintPostCommandFactory

    /**
     * Binds PostComplaintUserCommandFactory whatever the method is called. Renaming the method
     * changes nothing, but changing the return type changes what gets injected.
     */
    @Binds
    fun provideComplaintUserChannelCommandFactory(impl: PostComplaintUserCommandFactoryImpl)
        : PostComplaintUserCommandFactory

    @Binds
    fun provideCreateGroupCommandsFactory(impl: CreateGroupCommandsFactoryImpl)
        : CreateGroupCommandsFactory

    @Binds
    fun provideGartatroPostFeedItemCommandFactory(impl: GartatroPostFeedItemCommandFactoryImpl)
        : GartatroPostFeedItemCommandFactory
}
