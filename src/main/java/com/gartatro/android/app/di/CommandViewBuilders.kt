/*
 * Maps eight command view builder interfaces to their Impl classes for Dagger, each through an
 * unscoped @Binds. Each injection therefore gets what the Impl's own binding yields, which is a
 * fresh instance unless the Impl is scoped. Several of these pair with bindings in
 * CommandFactories and CommandBuilders, such as the channels filter, group moment history and
 * create group commands.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.collections.commands.CollectionCommandsViewBuilder
import com.gartatro.android.app.features.collections.commands.CollectionCommandsViewBuilderImpl
import com.gartatro.android.app.features.groups.creator.CreateGroupPanelCommandsViewBuilder
import com.gartatro.android.app.features.groups.creator.CreateGroupPanelCommandsViewBuilderImpl
import com.gartatro.android.app.features.home.channels.add.view.AddCommandsViewBuilder
import com.gartatro.android.app.features.home.channels.add.view.AddCommandsViewBuilderImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandViewBuilder
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandViewBuilderImpl
import com.gartatro.android.app.features.home.channels.filter.view.ChannelsFilterCommandsViewBuilder
import com.gartatro.android.app.features.home.channels.filter.view.ChannelsFilterCommandsViewBuilderImpl
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilder
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilderImpl
import com.gartatro.android.app.features.post.related.commands.complaint.ComplaintCommandViewBuilder
import com.gartatro.android.app.features.post.related.commands.complaint.ComplaintCommandViewBuilderImpl
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsViewBuilder
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsViewBuilderImpl

import dagger.Binds
import dagger.Module

/**
 * Public, unlike the internal AppModule, CommandBuilders and CommandFactories, so it can be
 * included from outside this Kotlin module.
 */
@Module
interface CommandViewBuilders {

    /**
     * Although the method name ends in FactoryImpl, this binds CollectionCommandsViewBuilder, and
     * the return type alone decides what is bound.
     */
    @Binds
    fun provideCollectionCommandsFactoryImpl(impl: CollectionCommandsViewBuilderImpl)
            : CollectionCommandsViewBuilder

    @Binds
    fun provideChannelsFilterCommandsViewBuilder(impl: ChannelsFilterCommandsViewBuilderImpl)
            : ChannelsFilterCommandsViewBuilder

    @Binds
    fun provideAddCommandsViewBuilder(impl: AddCommandsViewBuilderImpl)
            : AddCommandsViewBuilder

    @Binds
    fun provideGroupMomentHistoryCommandsViewBuilder(impl: GroupMomentHistoryCommandsViewBuilderImpl)
        : GroupMomentHistoryCommandsViewBuilder

    /**
     * UserRelatedToPostCommandsBuilder is bound here among the view builders, while
     * UsersRelatedToPostCommandsFabric is bound in CommandFactories, and they are distinct types.
     */
    @Binds
    fun provideUserRelatedToPostCommandsBuilder(impl: UserRelatedToPostCommandsBuilderImpl)
        : UserRelatedToPostCommandsBuilder

    @Binds
    fun provideComplaintCommandViewBuilder(impl: ComplaintCommandViewBuilderImpl)
        : ComplaintCommandViewBuilder

    @Binds
    fun provideCreateGroupPanelCommandsViewBuilder(impl: CreateGroupPanelCommandsViewBuilderImpl)
        : CreateGroupPanelCommandsViewBuilder

    /**
     * Pairs with GartatroPostFeedItemCommandFactory in CommandFactories, and both come from
     * channelfeed.presenter_delegate.commands.
     */
    @Binds
    fun provideGartatroPostFeedItemCommandViewBuilder(impl: GartatroPostFeedItemCommandViewBuilderImpl)
        : GartatroPostFeedItemCommandViewBuilder
}
