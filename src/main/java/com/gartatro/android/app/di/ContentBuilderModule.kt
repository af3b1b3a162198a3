/*
 * Maps each content-builder, content-manager and action-builder interface used by the app's list
 * screens to its implementation class, so that Dagger can hand the interface to any class that
 * injects it. Every entry is an abstract @Binds method. Dagger never calls it; it takes the
 * parameter type as the source and the return type as the key, so method names play no part in
 * resolution. Each implementation must itself be constructible by Dagger, usually through an
 * @Inject constructor, or the component that includes this module fails to compile. No method
 * carries a scope annotation, so sharing of a bound object across requests depends only on how its
 * implementation class is scoped.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.actionbuilders.groups.GroupAdminListItemActionsBuilder
import com.gartatro.android.app.features.actionbuilders.groups.GroupAdminListItemActionsBuilderImpl
import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilder
import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilderImpl
import com.gartatro.android.app.features.actionbuilders.groups.GroupMemberListItemActionsBuilder
import com.gartatro.android.app.features.actionbuilders.groups.GroupMemberListItemActionsBuilderImpl
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager2
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager2Impl
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManagerImpl
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsContentBuilder
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsContentBuilderImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilder
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl
import com.gartatro.android.app.features.explore.ExploreContentBuilder
import com.gartatro.android.app.features.explore.ExploreContentBuilderImpl
import com.gartatro.android.app.features.explore.filtercategories.CategoriesContentBuilder
import com.gartatro.android.app.features.explore.filtercategories.CategoriesContentBuilderImpl
import com.gartatro.android.app.features.groups.creator.InitialMembersContentBuilder
import com.gartatro.android.app.features.groups.creator.InitialMembersContentBuilderImpl
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersContentBuilder
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersContentBuilderImpl
import com.gartatro.android.app.features.groups.groupmembers.GroupPreviewMembersContentBuilder
import com.gartatro.android.app.features.groups.groupmembers.GroupPreviewMembersContentBuilderImpl
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMemberContentBuilder
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMemberContentBuilderImpl
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersContentManager
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersContentManagerImpl
import com.gartatro.android.app.features.hashtagposts.HashtagPostsContentBuilder
import com.gartatro.android.app.features.hashtagposts.HashtagPostsContentBuilderImpl
import com.gartatro.android.app.features.home.channels.channelfeed.PostFeedContentBuilder
import com.gartatro.android.app.features.home.channels.channelfeed.PostFeedContentBuilderImpl
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightContentBuilder
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightContentBuilderImpl
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoriesContentBuilder
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoriesContentBuilderImpl
import com.gartatro.android.app.features.moment.MomentThumbnailContentBuilder
import com.gartatro.android.app.features.moment.MomentThumbnailContentBuilderImpl
import com.gartatro.android.app.features.notification.activity.NotificationActivityContentBuilder
import com.gartatro.android.app.features.notification.activity.NotificationActivityContentBuilderImpl
import com.gartatro.android.app.features.notification.requests.NotificationRequestsContentBuilder
import com.gartatro.android.app.features.notification.requests.NotificationRequestsContentBuilderImpl
import com.gartatro.android.app.features.post.related.view.UsersLikedPostContentBuilderImpl
import com.gartatro.android.app.features.post.related.view.UsersLikedPostListContentBuilder
import com.gartatro.android.app.features.post.related.view.UsersSharedPostContentBuilderImpl
import com.gartatro.android.app.features.post.related.view.UsersSharedPostListContentBuilder
import com.gartatro.android.app.features.post.related.view.UsersViewedPostContentBuilderImpl
import com.gartatro.android.app.features.post.related.view.UsersViewedPostListContentBuilder
import com.gartatro.android.app.features.post_single.SinglePostContentBuilder
import com.gartatro.android.app.features.post_single.SinglePostContentBuilderImpl
import com.gartatro.android.app.features.posts_list.PostsContentBuilder
import com.gartatro.android.app.features.posts_list.PostsContentBuilderImpl
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersContentBuilder
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersContentBuilderImpl
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowersListContentBuilder
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowersListContentBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingChannelsActionBuilder
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingChannelsActionBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.PersonalFollowingChannelsContentBuilder
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.PersonalFollowingChannelsContentBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.PersonalFollowingHashtagsContentBuilder
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.PersonalFollowingHashtagsContentBuilderImpl
import com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder.GroupExpiredMomentsContentBuilder
import com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder.GroupExpiredMomentsContentBuilderImpl
import com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder.GroupRecentMomentsContentBuilder
import com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder.GroupRecentMomentsContentBuilderImpl
import com.gartatro.android.app.features.storyhistory.personal.expired.contentbuilder.PersonalExpiredMomentsContentBuilder
import com.gartatro.android.app.features.storyhistory.personal.expired.contentbuilder.PersonalExpiredMomentsContentBuilderImpl
import com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder.PersonalRecentMomentsContentBuilder
import com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder.PersonalRecentMomentsContentBuilderImpl

import dagger.Binds
import dagger.Module

@Module
internal interface ContentBuilderModule {
    /**
     * CollectionChannelsContentManager and CollectionChannelsContentManager2 are distinct types to
     * Dagger, so each is requested and bound on its own, and injecting one never yields the
     * other's implementation.
     */
    @Binds
    fun provideCollectionChannelsContentManager(impl: CollectionChannelsContentManagerImpl): CollectionChannelsContentManager

    /**
     * Binding the same interface twice anywhere in the component graph is a duplicate-binding
     * compile error. An alternative implementation therefore needs its own interface, as
     * CollectionChannelsContentManager2 has.
     */
    @Binds
    fun provideCollectionChannelsContentManager2(impl: CollectionChannelsContentManager2Impl): CollectionChannelsContentManager2

    /**
     * Any class that requests ExploreContentBuilder receives an ExploreContentBuilderImpl. Callers
     * see only the interface, so swapping the implementation means changing this one parameter
     * type.
     */
    @Binds
    fun provideExploreContentBuilder(impl: ExploreContentBuilderImpl): ExploreContentBuilder

    /**
     * The parameter type must be a subtype of the return type, and Dagger checks this at compile
     * time. If CategoriesContentBuilderImpl stopped implementing CategoriesContentBuilder, the
     * build would break here.
     */
    @Binds
    fun provideCategoriesContentBuilder(impl: CategoriesContentBuilderImpl): CategoriesContentBuilder

    @Binds
    fun provideHashtagPostsContentBuilder(impl: HashtagPostsContentBuilderImpl): HashtagPostsContentBuilder

    /**
     * Unless PostsContentBuilderImpl is itself scoped, every injection point gets a fresh
     * instance, so builders injected into two different classes do not share state.
     */
    @Binds
    fun providePostsContentBuilder(impl: PostsContentBuilderImpl): PostsContentBuilder

    @Binds
    fun providePostFeedContentBuilder(impl: PostFeedContentBuilderImpl): PostFeedContentBuilder

    @Binds
    fun providePersonalFollowingChannelsContentBuilder(impl: PersonalFollowingChannelsContentBuilderImpl): PersonalFollowingChannelsContentBuilder

    /**
     * Only an action builder is bound directly for foreign following channels. The matching
     * content builder is reached through ForeignFollowingChannelsContentBuilderFactory in
     * FactoryModule instead.
     */
    @Binds
    fun provideForeignFollowingChannelsActionBuilder(impl: ForeignFollowingChannelsActionBuilderImpl): ForeignFollowingChannelsActionBuilder

    /**
     * The personal hashtag builder is a direct binding. The foreign hashtag builder is instead
     * obtained from ForeignFollowingHashtagsContentBuilderFactory, provided in FactoryModule.
     */
    @Binds
    fun providePersonalFollowingHashtagsContentBuilder(impl: PersonalFollowingHashtagsContentBuilderImpl): PersonalFollowingHashtagsContentBuilder

    @Binds
    fun provideFollowersListContentBuilder(impl: FollowersListContentBuilderImpl): FollowersListContentBuilder

    /**
     * Dagger resolves by type, not by method name. This entry supplies
     * FollowingStoriesContentBuilder, so when tracing where a builder comes from, search by the
     * return type.
     */
    @Binds
    fun provideTrendingStoriesContentBuilder(impl: FollowingStoriesContentBuilderImpl): FollowingStoriesContentBuilder

    @Binds
    fun provideMomentThumbnailContentBuilder(impl: MomentThumbnailContentBuilderImpl): MomentThumbnailContentBuilder

    @Binds
    fun provideSpotlightContentBuilder(impl: SpotlightContentBuilderImpl): SpotlightContentBuilder

    /**
     * This entry and the next two return interfaces named ...ListContentBuilder while their
     * implementations lack "List" in their names. Injection sites must ask for the List-named
     * interface.
     */
    @Binds
    fun provideUsersViewedPostContentBuilder(impl: UsersViewedPostContentBuilderImpl): UsersViewedPostListContentBuilder

    @Binds
    fun provideUsersLikedPostContentBuilder(impl: UsersLikedPostContentBuilderImpl): UsersLikedPostListContentBuilder

    @Binds
    fun provideUsersSharedPostContentBuilder(impl: UsersSharedPostContentBuilderImpl): UsersSharedPostListContentBuilder

    /**
     * Moment-history builders are split four ways, personal or group crossed with recent or
     * expired. Each is its own key, so no two of these four share an implementation through these
     * bindings.
     */
    @Binds
    fun providePersonalRecentMomentsContentBuilder(impl: PersonalRecentMomentsContentBuilderImpl): PersonalRecentMomentsContentBuilder

    @Binds
    fun providePersonalExpiredMomentsContentBuilder(impl: PersonalExpiredMomentsContentBuilderImpl): PersonalExpiredMomentsContentBuilder

    @Binds
    fun provideGroupRecentMomentsContentBuilder(impl: GroupRecentMomentsContentBuilderImpl): GroupRecentMomentsContentBuilder

    @Binds
    fun provideGroupExpiredMomentsContentBuilder(impl: GroupExpiredMomentsContentBuilderImpl): GroupExpiredMomentsContentBuilder

    @Binds
    fun provideInitialMembersContentBuilder(impl: InitialMembersContentBuilderImpl): InitialMembersContentBuilder

    /**
     * The method name omits "Group", but the key Dagger registers is GroupMembersContentBuilder.
     */
    @Binds
    fun provideMembersContentBuilder(impl: GroupMembersContentBuilderImpl): GroupMembersContentBuilder

    @Binds
    fun provideGroupPreviewMembersContentBuilder(impl: GroupPreviewMembersContentBuilderImpl): GroupPreviewMembersContentBuilder

    /**
     * Member-row, admin-row and group-row action builders are three separate keys. A class that
     * needs more than one of them must inject each by its own interface.
     */
    @Binds
    fun provideGroupMemberListItemActionsBuilder(impl: GroupMemberListItemActionsBuilderImpl): GroupMemberListItemActionsBuilder

    @Binds
    fun provideGroupAdminListItemActionsBuilder(impl: GroupAdminListItemActionsBuilderImpl): GroupAdminListItemActionsBuilder

    @Binds
    fun provideGroupListItemActionsBuilder(impl: GroupListItemActionsBuilderImpl): GroupListItemActionsBuilder

    @Binds
    fun providePotentialGroupMemberContentBuilder(impl: PotentialGroupMemberContentBuilderImpl): PotentialGroupMemberContentBuilder

    @Binds
    fun providePotentialGroupMembersContentManager(impl: PotentialGroupMembersContentManagerImpl): PotentialGroupMembersContentManager

    /**
     * This key is separate from the two CollectionChannelsContentManager bindings above despite
     * the similar names. Injecting CollectionChannelsContentBuilder yields
     * CollectionChannelsContentBuilderImpl, never a manager.
     */
    @Binds
    fun provideCollectionChannelsContentBuilder(impl: CollectionChannelsContentBuilderImpl): CollectionChannelsContentBuilder

    @Binds
    fun provideCollectionAddChannelContentBuilder(impl: CollectionAddChannelsContentBuilderImpl): CollectionAddChannelsContentBuilder

    /**
     * The method name ends in Impl, but it still exposes only the BlockedUsersContentBuilder
     * interface to injection sites.
     */
    @Binds
    fun provideBlockedUsersContentBuilderImpl(impl: BlockedUsersContentBuilderImpl): BlockedUsersContentBuilder

    /**
     * The two notification content builders bound here and below have matching content mappers in
     * MapperModule, which are bound the same way.
     */
    @Binds
    fun provideNotificationActivityContentBuilder(impl: NotificationActivityContentBuilderImpl): NotificationActivityContentBuilder

    @Binds
    fun provideNotificationRequestsContentBuilder(impl: NotificationRequestsContentBuilderImpl): NotificationRequestsContentBuilder

    @Binds
    fun provideSinglePostContentBuilder(impl: SinglePostContentBuilderImpl): SinglePostContentBuilder

}
