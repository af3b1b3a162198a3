package com.gartatro.android.app.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl;
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl_Factory;
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl;
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl_Factory;
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl_Factory;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepositoryImpl_Factory;
import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.MultichannelByKeyRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactoryImpl;
import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager2Impl_Factory;
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManagerImpl_Factory;
import com.gartatro.android.app.features.collections.data.impl.ChannelsInMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.data.impl.ChannelsInMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelActionBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsContentBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapperImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapperImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapperImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapperImpl_Factory;
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2Impl_Factory;
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapperImpl_Factory;
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMemberActionBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActionRepositoryDelegateImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersContentBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.RemoveGroupMembersRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.ChannelResourceManagerImpl;
import com.gartatro.android.app.features.home.channels.ChannelResourceManagerImpl_Factory;
import com.gartatro.android.app.features.home.channels.ShareLinkManagerImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl_Factory_Impl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelGeoDescriptionDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelGeoDescriptionDataSourceImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelInfoDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelInfoDataSourceImpl_Factory;
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelByKeyRepositoryImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManagerImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManagerImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsLocalMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsLocalMediatorImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsReducerImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsRemoteMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsRemoteMediatorImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsSourceFactoryImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.map.repository.ActiveChannelsRepositoryImpl;
import com.gartatro.android.app.features.map.repository.ActiveChannelsRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepositoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceCoroutinesFactoryImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepositoryImpl_Factory;
import com.gartatro.android.app.features.posting_new.analytics.PostingProcessServiceAnalyticManagerImpl_Factory;
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowerActionBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowersListContentBuilderImpl;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowersListContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingChannelsActionBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.repository.FollowingGroupListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingHashtagsActionBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.search.repository.SearchPostGeoInfoRepositoryImpl_Factory;
import com.gartatro.android.app.features.upload.MediaUploadServiceImpl_Factory;
import com.gartatro.android.app.notifications.impl.ForegroundServiceRepositoryImpl_Factory;
import com.gartatro.android.app.notifications.impl.NotificationRepositoryImpl_Factory;
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl;
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component for the app. Every dependency is a javax.inject.Provider field that is wired
 * once while the component is built. A field wrapped in DoubleCheck yields one shared instance for
 * the component's lifetime; any other field yields a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActiveChannelsLocalMediatorImpl> activeChannelsLocalMediatorImplProvider;

  private Provider<ActiveChannelsRemoteMediatorImpl> activeChannelsRemoteMediatorImplProvider;

  private Provider<ActiveChannelsRepositoryImpl> activeChannelsRepositoryImplProvider;

  private Provider<ActiveChannelsSourceFactoryImpl> activeChannelsSourceFactoryImplProvider;

  private Provider<ActiveChannelsStateManagerImpl> activeChannelsStateManagerImplProvider;

  private Provider<AddChannelsToMultichannelRepositoryImpl> addChannelsToMultichannelRepositoryImplProvider;

  private Provider<BroadcastPublisherImpl> broadcastPublisherImplProvider;

  private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl> cancelFollowRequestRepositoryImplProvider2;

  /**
   * Held as the concrete ChannelDataSourceImpl_Factory, not a Provider, because
   * ChannelDataSourceImpl_Factory_Impl.create takes that type to build the assisted factory.
   */
  private ChannelDataSourceImpl_Factory channelDataSourceImplProvider;

  private Provider<ChannelFeedDataSourceCacheableFactoryImpl> channelFeedDataSourceCacheableFactoryImplProvider;

  private Provider<ChannelGeoDescriptionDataSourceImpl> channelGeoDescriptionDataSourceImplProvider;

  private Provider<ChannelInfoDataSourceImpl> channelInfoDataSourceImplProvider;

  private Provider<ChannelResourceManagerImpl> channelResourceManagerImplProvider;

  private Provider<ChannelsInMultichannelRepositoryImpl> channelsInMultichannelRepositoryImplProvider;

  private Provider<ChannelsToAddToMultichannelRepositoryImpl> channelsToAddToMultichannelRepositoryImplProvider;

  private Provider<CollectionAddChannelsContentBuilderImpl> collectionAddChannelsContentBuilderImplProvider;

  private Provider<CollectionAddChannelsDataMapperImpl> collectionAddChannelsDataMapperImplProvider;

  /**
   * Concrete factory type for the same reason:
   * CollectionAddChannelsPresenterImpl_Factory_Impl.create takes it.
   */
  private CollectionAddChannelsPresenterImpl_Factory collectionAddChannelsPresenterImplProvider;

  private Provider<CollectionChannelsContentBuilderImpl> collectionChannelsContentBuilderImplProvider;

  private Provider<CollectionChannelsDataMapperImpl> collectionChannelsDataMapperImplProvider;

  private Provider<CollectionCommandsFactoryImpl> collectionCommandsFactoryImplProvider;

  private Provider<CollectionOpenGroupMembersPresenterDelegateImpl> collectionOpenGroupMembersPresenterDelegateImplProvider;

  private Provider<DeleteChannelsFromMultichannelRepositoryImpl> deleteChannelsFromMultichannelRepositoryImplProvider;

  private Provider<DeleteGroupRepositoryImpl> deleteGroupRepositoryImplProvider;

  private Provider<EditCollectionChannelsCommandsBuilderImpl> editCollectionChannelsCommandsBuilderImplProvider;

  /**
   * Concrete factory type because EditCollectionChannelsPresenterImpl_Factory_Impl.create takes
   * it.
   */
  private EditCollectionChannelsPresenterImpl_Factory editCollectionChannelsPresenterImplProvider;

  /**
   * The numbered factoryProvider fields are assisted factories. The suffixes only keep the names
   * apart; the declared type says what each one creates.
   */
  private Provider<ChannelDataSourceImpl.Factory> factoryProvider;

  private Provider<ForeignFollowingHashtagListPresenterImpl.Factory> factoryProvider10;

  private Provider<ForeignFollowingChannelsContentBuilderImpl.Factory> factoryProvider11;

  private Provider<ForeignFollowingChannelListPresenterImpl.Factory> factoryProvider12;

  private Provider<GroupMembersPresenterImpl.Factory> factoryProvider2;

  private Provider<EditCollectionChannelsPresenterImpl.Factory> factoryProvider3;

  private Provider<CollectionAddChannelsPresenterImpl.Factory> factoryProvider4;

  private Provider<FollowingListPresenterImpl.Factory> factoryProvider5;

  private Provider<FollowingGroupListContentBuilderImpl.Factory> factoryProvider6;

  private Provider<FollowingGroupListPresenterImpl.Factory> factoryProvider7;

  private Provider<FollowersListPresenterImpl.Factory> factoryProvider8;

  private Provider<ForeignFollowingHashtagsContentBuilderImpl.Factory> factoryProvider9;

  private Provider<FollowGroupRepositoryImpl> followGroupRepositoryImplProvider;

  private Provider<FollowHashtagRepositoryImpl> followHashtagRepositoryImplProvider;

  private Provider<FollowUserRepositoryImpl> followUserRepositoryImplProvider;

  /**
   * Written in full because FollowUserRepositoryImpl is imported from post.data.post_actions for
   * the field above. These are two different classes, and the suffix 2 marks the channelactions
   * one.
   */
  private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl> followUserRepositoryImplProvider2;

  private Provider<FollowersListContentBuilderImpl> followersListContentBuilderImplProvider;

  /**
   * Concrete factory type because FollowersListPresenterImpl_Factory_Impl.create takes it.
   */
  private FollowersListPresenterImpl_Factory followersListPresenterImplProvider;

  private Provider<FollowingChannelListRepositoryImpl> followingChannelListRepositoryImplProvider;

  /**
   * Concrete factory type because FollowingGroupListContentBuilderImpl_Factory_Impl.create takes
   * it.
   */
  private FollowingGroupListContentBuilderImpl_Factory followingGroupListContentBuilderImplProvider;

  /**
   * Set before initialize2 and passed to the profile-link, single-post and posting-process
   * analytics managers.
   */
  private Provider<AnalyticsManager> getAnalyticsManagerProvider;

  /**
   * Continues wiring the provider graph during construction, before any provider is used. Each
   * create(...) copies the provider references it is given at that moment, so every field passed
   * in must already be assigned. Fields read here but not set here must be set before this method
   * runs, or the null captured now fails later as a NullPointerException when that dependency is
   * first requested. Examples are getAppContextProvider, provideUserInfoSharedPreferencesProvider,
   * getAnalyticsManagerProvider, providePostsSourceFactoryProvider,
   * getStoriesSourceFactoryProvider, followUserRepositoryImplProvider and
   * followGroupRepositoryImplProvider.
   */
  private void initialize2(AppComponentDependencies dependencies) {
    // settingsNotificationDataMediatorImplProvider is read before this method assigns anything, so
    // it must already be set. Only this DoubleCheck wrapper is shared, and it is what the source
    // factory on the next line receives.
    this.provideSettingsNotificationDataMediatorProvider = DoubleCheck.provider(settingsNotificationDataMediatorImplProvider);
    this.settingsNotificationSourceFactoryImplProvider = SettingsNotificationSourceFactoryImpl_Factory.create(provideSettingsNotificationDataReducerProvider, (Provider) provideSettingsNotificationDataMediatorProvider, provideSettingsNotificationDataSateMonitorProvider);
    this.provideSettingsNotificationSourceFactoryProvider = DoubleCheck.provider(settingsNotificationSourceFactoryImplProvider);
    this.foreignProfileByIdRepositoryImplProvider = ForeignProfileByIdRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.foreignProfileByNameRepositoryImplProvider = ForeignProfileByNameRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    // The raw (Provider) casts let a Provider of an Impl class stand where a Provider of its
    // interface is expected, which Java generics do not allow directly. They are unchecked, so a
    // type mismatch is not caught at compile time. Both lookup repositories are unscoped, so the
    // by-id repository handed to GroupMembersPresenterImpl further down is a different instance
    // from the one this shared repository obtains.
    this.foreignProfileRepositoryImplProvider = DoubleCheck.provider(ForeignProfileRepositoryImpl_Factory.create((Provider) foreignProfileByIdRepositoryImplProvider, (Provider) foreignProfileByNameRepositoryImplProvider));
    this.shareLinkManagerImplProvider = ShareLinkManagerImpl_Factory.create(provideUserInfoSharedPreferencesProvider);
    // Pattern used throughout: the ...ImplProvider field builds a new instance on every get(), and
    // DoubleCheck.provider turns it into one lazily created, thread-safe instance. To share it,
    // consumers must take the provide... field, as the channel resource manager does on the next
    // line.
    this.provideShareLinkManagerProvider = DoubleCheck.provider(shareLinkManagerImplProvider);
    this.channelResourceManagerImplProvider = ChannelResourceManagerImpl_Factory.create(getAppContextProvider, (Provider) provideShareLinkManagerProvider);
    this.provideChannelResourceManagerProvider = DoubleCheck.provider(channelResourceManagerImplProvider);
    this.profileLinkShareAnalyticsManagerImplProvider = ProfileLinkShareAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    this.provideProfileLinkShareAnalyticsManagerProvider = DoubleCheck.provider(profileLinkShareAnalyticsManagerImplProvider);
    // Scoped without a separate Impl field, so there is no unscoped path to this repository.
    this.getPostByIdRepositoryImplProvider = DoubleCheck.provider(GetPostByIdRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create()));
    this.singlePostScreenAnalyticsManagerImplProvider = SinglePostScreenAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider, provideMainScreensAnalyticsManagerProvider);
    this.providePostDetailsAnalyticsManagerProvider = DoubleCheck.provider(singlePostScreenAnalyticsManagerImplProvider);
    this.postingProcessServiceAnalyticManagerImplProvider = PostingProcessServiceAnalyticManagerImpl_Factory.create(getAnalyticsManagerProvider, provideUserInfoSharedPreferencesProvider);
    this.providePostingProcessServiceAnalyticManagerProvider = DoubleCheck.provider(postingProcessServiceAnalyticManagerImplProvider);
    this.personalProfileDataRepositoryImplProvider = PersonalProfileDataRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.hashtagRepositoryImplProvider = HashtagRepositoryImpl_Factory.create(ApiModule_Companion_ProvideHashtagsAPIFactory.create());
    this.multichannelByKeyRepositoryImplProvider = MultichannelByKeyRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.userGroupRepositoryImplProvider = UserGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    this.getLocationChannelByKeyRepositoryImplProvider = GetLocationChannelByKeyRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    // The foreign profile repository passed here is the shared scoped one from above. The other
    // repositories are unscoped and are new for each ChannelInfoDataSourceImpl.
    this.channelInfoDataSourceImplProvider = ChannelInfoDataSourceImpl_Factory.create(provideUserInfoSharedPreferencesProvider, (Provider) personalProfileDataRepositoryImplProvider, (Provider) foreignProfileRepositoryImplProvider, (Provider) hashtagRepositoryImplProvider, (Provider) multichannelByKeyRepositoryImplProvider, (Provider) userGroupRepositoryImplProvider, (Provider) getLocationChannelByKeyRepositoryImplProvider);
    this.searchPostGeoInfoRepositoryImplProvider = SearchPostGeoInfoRepositoryImpl_Factory.create(ApiModule_Companion_ProvideSearchAPIFactory.create());
    this.channelGeoDescriptionDataSourceImplProvider = ChannelGeoDescriptionDataSourceImpl_Factory.create((Provider) getLocationChannelByKeyRepositoryImplProvider, (Provider) searchPostGeoInfoRepositoryImplProvider);
    // Both data sources must be assigned above this line because create keeps their current
    // references. The posts and stories source factories come from before this method.
    this.channelDataSourceImplProvider = ChannelDataSourceImpl_Factory.create(providePostsSourceFactoryProvider, getStoriesSourceFactoryProvider, (Provider) channelInfoDataSourceImplProvider, (Provider) channelGeoDescriptionDataSourceImplProvider);
    // The _Factory_Impl turns ChannelDataSourceImpl_Factory into the assisted
    // ChannelDataSourceImpl.Factory. That factory takes the runtime arguments on each call and
    // returns a new data source each time.
    this.factoryProvider = ChannelDataSourceImpl_Factory_Impl.create(channelDataSourceImplProvider);
    // Scoped: one ChannelFeedDataSourceCacheableFactoryImpl for the component, shared by all
    // callers and wrapping the unscoped assisted factory above.
    this.channelFeedDataSourceCacheableFactoryImplProvider = DoubleCheck.provider(ChannelFeedDataSourceCacheableFactoryImpl_Factory.create(factoryProvider));
    this.broadcastPublisherImplProvider = BroadcastPublisherImpl_Factory.create(getAppContextProvider);
    this.provideBroadcastPublisherProvider = DoubleCheck.provider(broadcastPublisherImplProvider);
    this.postsSourceCoroutinesFactoryImplProvider = PostsSourceCoroutinesFactoryImpl_Factory.create(providePostsSourceFactoryProvider);
    this.providePostsSourceCoroutinesFactoryProvider = DoubleCheck.provider(postsSourceCoroutinesFactoryImplProvider);
    // One ActiveChannelsStateManagerImpl per component. The local mediator and the source factory
    // below both receive this same DoubleCheck, so both work on one instance. Handing either of
    // them a new provider would split that state.
    this.activeChannelsStateManagerImplProvider = DoubleCheck.provider(ActiveChannelsStateManagerImpl_Factory.create());
    this.unfollowGroupRepositoryImplProvider = UnfollowGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    // This mediator takes followUserRepositoryImplProvider (post.data.post_actions) and the
    // un-suffixed unfollowUserRepositoryImplProvider, not the channelactions providers ending in 2
    // set further down. Swapping them changes which implementation the active channels use.
    // unfollowGroupRepositoryImplProvider is the only one of the four set in this method, so it
    // must stay above this line.
    this.activeChannelsRemoteMediatorImplProvider = ActiveChannelsRemoteMediatorImpl_Factory.create((Provider) followUserRepositoryImplProvider, (Provider) followGroupRepositoryImplProvider, (Provider) unfollowUserRepositoryImplProvider, (Provider) unfollowGroupRepositoryImplProvider);
    // ActiveChannelsReducerImpl_Factory is unscoped, so this mediator and the source factory below
    // get separate reducer instances rather than a shared one.
    this.activeChannelsLocalMediatorImplProvider = ActiveChannelsLocalMediatorImpl_Factory.create((Provider) activeChannelsStateManagerImplProvider, (Provider) ActiveChannelsReducerImpl_Factory.create());
    this.activeChannelsRepositoryImplProvider = DoubleCheck.provider(ActiveChannelsRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create()));
    // Only the source factory and the repository are scoped here. The remote and local mediators
    // it receives are unscoped, so any other consumer of those providers gets separate instances.
    this.activeChannelsSourceFactoryImplProvider = DoubleCheck.provider(ActiveChannelsSourceFactoryImpl_Factory.create((Provider) activeChannelsStateManagerImplProvider, (Provider) ActiveChannelsReducerImpl_Factory.create(), (Provider) activeChannelsRemoteMediatorImplProvider, (Provider) activeChannelsLocalMediatorImplProvider, (Provider) activeChannelsRepositoryImplProvider));
    this.mediaUploadServiceImplProvider = DoubleCheck.provider(MediaUploadServiceImpl_Factory.create(getAppContextProvider));
    this.foregroundServiceRepositoryImplProvider = ForegroundServiceRepositoryImpl_Factory.create(getAppContextProvider);
    this.provideForegroundServiceRepositoryProvider = DoubleCheck.provider(foregroundServiceRepositoryImplProvider);
    this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(getAppContextProvider);
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(notificationRepositoryImplProvider);
    this.provideWhoCanInviteCommandsViewBuilderProvider = DoubleCheck.provider(WhoCanInviteCommandsViewBuilderImpl_Factory.create());
    this.groupMembersRepositoryImplProvider = GroupMembersRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersRPCAPIFactory.create());
    this.provideChannelHeaderBottomSheetItemMapperProvider = MapperModule_Companion_ProvideChannelHeaderBottomSheetItemMapperFactory.create(MapperModule_Companion_ProvideChannelAvatarItemMapperFactory.create());
    this.listBottomSheetDialogMapperImplProvider = ListBottomSheetDialogMapperImpl_Factory.create(provideChannelHeaderBottomSheetItemMapperProvider);
    this.removeGroupMembersRepositoryImplProvider = RemoveGroupMembersRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersAPIFactory.create());
    this.leaveGroupRepositoryImplProvider = LeaveGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    this.followUserRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.unfollowUserRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.cancelFollowRequestRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.deleteGroupRepositoryImplProvider = DeleteGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupEditorAPIFactory.create());
    // Uses the channelactions user repositories (suffix 2) assigned just above. All six are
    // unscoped, so each delegate gets its own set.
    this.groupMembersActionRepositoryDelegateImplProvider = GroupMembersActionRepositoryDelegateImpl_Factory.create((Provider) removeGroupMembersRepositoryImplProvider, (Provider) leaveGroupRepositoryImplProvider, (Provider) followUserRepositoryImplProvider2, (Provider) unfollowUserRepositoryImplProvider2, (Provider) cancelFollowRequestRepositoryImplProvider2, (Provider) deleteGroupRepositoryImplProvider);
    // listBottomSheetDialogMapperImplProvider is unscoped and is also handed to the
    // following-group, followers, foreign-hashtag and foreign-channel presenters, so they do not
    // share a mapper instance. The content and action builders created inline here are likewise
    // unscoped.
    this.groupMembersPresenterImplProvider = GroupMembersPresenterImpl_Factory.create((Provider) groupMembersRepositoryImplProvider, (Provider) GroupMembersContentBuilderImpl_Factory.create(), (Provider) GroupMemberActionBuilderImpl_Factory.create(), (Provider) listBottomSheetDialogMapperImplProvider, (Provider) foreignProfileByIdRepositoryImplProvider, (Provider) groupMembersActionRepositoryDelegateImplProvider, provideUserInfoSharedPreferencesProvider, provideBroadcastPublisherProvider);
    this.factoryProvider2 = GroupMembersPresenterImpl_Factory_Impl.create(groupMembersPresenterImplProvider);
    this.channelsInMultichannelRepositoryImplProvider = ChannelsInMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.collectionChannelsContentBuilderImplProvider = CollectionChannelsContentBuilderImpl_Factory.create((Provider) CollectionChannelMapper2Impl_Factory.create());
    // Delegates to the AppComponentDependencies passed in, which is only reachable while
    // initializing, so the provider is created here. It is not wrapped in DoubleCheck, so this
    // component caches nothing returned by that dependency.
    this.getCommonCommandsFactoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getCommonCommandsFactory(dependencies);
    this.deleteChannelsFromMultichannelRepositoryImplProvider = DeleteChannelsFromMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.collectionCommandsFactoryImplProvider = CollectionCommandsFactoryImpl_Factory.create(deleteChannelsFromMultichannelRepositoryImplProvider);
    // The commands factory is unscoped, so each commands builder gets its own
    // CollectionCommandsFactoryImpl.
    this.editCollectionChannelsCommandsBuilderImplProvider = EditCollectionChannelsCommandsBuilderImpl_Factory.create(getCommonCommandsFactoryProvider, (Provider) collectionCommandsFactoryImplProvider);
    this.collectionChannelsDataMapperImplProvider = CollectionChannelsDataMapperImpl_Factory.create(editCollectionChannelsCommandsBuilderImplProvider);
    // Unscoped: the edit presenter and the add-channels presenter below each get their own
    // delegate, both backed by userGroupRepositoryImplProvider.
    this.collectionOpenGroupMembersPresenterDelegateImplProvider = CollectionOpenGroupMembersPresenterDelegateImpl_Factory.create((Provider) userGroupRepositoryImplProvider);
    // The commands builder goes both to this presenter and to the data mapper above. Being
    // unscoped, the presenter and its mapper receive separate commands builder instances.
    this.editCollectionChannelsPresenterImplProvider = EditCollectionChannelsPresenterImpl_Factory.create((Provider) channelsInMultichannelRepositoryImplProvider, (Provider) collectionChannelsContentBuilderImplProvider, (Provider) CollectionChannelsContentManager2Impl_Factory.create(), (Provider) collectionChannelsDataMapperImplProvider, (Provider) collectionOpenGroupMembersPresenterDelegateImplProvider, (Provider) editCollectionChannelsCommandsBuilderImplProvider);
    this.factoryProvider3 = EditCollectionChannelsPresenterImpl_Factory_Impl.create(editCollectionChannelsPresenterImplProvider);
    this.channelsToAddToMultichannelRepositoryImplProvider = ChannelsToAddToMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.addChannelsToMultichannelRepositoryImplProvider = AddChannelsToMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.collectionAddChannelsContentBuilderImplProvider = CollectionAddChannelsContentBuilderImpl_Factory.create((Provider) CollectionChannelMapperImpl_Factory.create());
    this.collectionAddChannelsDataMapperImplProvider = CollectionAddChannelsDataMapperImpl_Factory.create((Provider) CollectionAddChannelActionBuilderImpl_Factory.create());
    // Shares the delegate provider with the edit presenter above but uses
    // CollectionChannelsContentManagerImpl and CollectionChannelMapperImpl, not the ...2Impl
    // variants the edit presenter uses.
    this.collectionAddChannelsPresenterImplProvider = CollectionAddChannelsPresenterImpl_Factory.create((Provider) channelsToAddToMultichannelRepositoryImplProvider, (Provider) addChannelsToMultichannelRepositoryImplProvider, (Provider) collectionAddChannelsContentBuilderImplProvider, (Provider) CollectionChannelsContentManagerImpl_Factory.create(), (Provider) collectionAddChannelsDataMapperImplProvider, (Provider) collectionOpenGroupMembersPresenterDelegateImplProvider);
    this.factoryProvider4 = CollectionAddChannelsPresenterImpl_Factory_Impl.create(collectionAddChannelsPresenterImplProvider);
    this.followingListPresenterImplProvider = FollowingListPresenterImpl_Factory.create(provideUserInfoSharedPreferencesProvider);
    this.factoryProvider5 = FollowingListPresenterImpl_Factory_Impl.create(followingListPresenterImplProvider);
    // Same as the commands factory above: a pass-through to the dependencies object, with no
    // caching here.
    this.getMemberThumbnailPanelContentBuilderProvider = new com_gartatro_android_app_di_AppComponentDependencies_getMemberThumbnailPanelContentBuilder(dependencies);
    this.followingGroupListContentBuilderImplProvider = FollowingGroupListContentBuilderImpl_Factory.create(getMemberThumbnailPanelContentBuilderProvider, (Provider) GroupListItemActionsBuilderImpl_Factory.create());
    this.factoryProvider6 = FollowingGroupListContentBuilderImpl_Factory_Impl.create(followingGroupListContentBuilderImplProvider);
    // The presenter below receives the content-builder factory through FactoryModule's provides
    // method, not factoryProvider6 directly, so it gets whatever that method returns.
    this.provideFollowingGroupListContentBuilderFactoryProvider = FactoryModule_Companion_ProvideFollowingGroupListContentBuilderFactoryFactory.create(factoryProvider6);
    this.followingGroupListRepositoryImplProvider = FollowingGroupListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    this.followingGroupListPresenterImplProvider = FollowingGroupListPresenterImpl_Factory.create(provideFollowingGroupListContentBuilderFactoryProvider, (Provider) followingGroupListRepositoryImplProvider, (Provider) listBottomSheetDialogMapperImplProvider, (Provider) followGroupRepositoryImplProvider, (Provider) unfollowGroupRepositoryImplProvider);
    this.factoryProvider7 = FollowingGroupListPresenterImpl_Factory_Impl.create(followingGroupListPresenterImplProvider);
    this.userFollowersChannelListRepositoryImplProvider = UserFollowersChannelListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.groupFollowersChannelListRepositoryImplProvider = GroupFollowersChannelListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserGroupsAPIFactory.create());
    this.followersListContentBuilderImplProvider = FollowersListContentBuilderImpl_Factory.create((Provider) FollowerActionBuilderImpl_Factory.create(), provideUserInfoSharedPreferencesProvider);
    // Uses the same channelactions follow, unfollow and cancel-request repositories (suffix 2) as
    // the group members delegate and the foreign channel presenter, each as unscoped providers.
    this.followersListPresenterImplProvider = FollowersListPresenterImpl_Factory.create(provideUserInfoSharedPreferencesProvider, (Provider) userFollowersChannelListRepositoryImplProvider, (Provider) groupFollowersChannelListRepositoryImplProvider, (Provider) followUserRepositoryImplProvider2, (Provider) unfollowUserRepositoryImplProvider2, (Provider) cancelFollowRequestRepositoryImplProvider2, (Provider) followersListContentBuilderImplProvider, (Provider) listBottomSheetDialogMapperImplProvider);
    this.factoryProvider8 = FollowersListPresenterImpl_Factory_Impl.create(followersListPresenterImplProvider);
    this.foreignFollowingHashtagsContentBuilderImplProvider = ForeignFollowingHashtagsContentBuilderImpl_Factory.create((Provider) ForeignFollowingHashtagsActionBuilderImpl_Factory.create());
    this.factoryProvider9 = ForeignFollowingHashtagsContentBuilderImpl_Factory_Impl.create(foreignFollowingHashtagsContentBuilderImplProvider);
    // As with the group list, the hashtag presenter receives its content-builder factory through
    // FactoryModule, not factoryProvider9 directly.
    this.provideForeignFollowingHashtagsContentBuilderFactoryProvider = FactoryModule_Companion_ProvideForeignFollowingHashtagsContentBuilderFactoryFactory.create(factoryProvider9);
    this.foreignFollowingHashtagListRepositoryImplProvider = ForeignFollowingHashtagListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideHashtagsRPCAPIFactory.create());
    this.unfollowHashtagRepositoryImplProvider = UnfollowHashtagRepositoryImpl_Factory.create(ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory.create());
    this.followHashtagRepositoryImplProvider = FollowHashtagRepositoryImpl_Factory.create(ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory.create());
    // foreignFollowingHashtagListRepositoryImplProvider is passed without a cast, so its declared
    // field type must already match the parameter. The unfollow and follow providers here are in
    // the opposite order to the other presenters' follow and unfollow.
    this.foreignFollowingHashtagListPresenterImplProvider = ForeignFollowingHashtagListPresenterImpl_Factory.create(provideForeignFollowingHashtagsContentBuilderFactoryProvider, foreignFollowingHashtagListRepositoryImplProvider, (Provider) listBottomSheetDialogMapperImplProvider, (Provider) unfollowHashtagRepositoryImplProvider, (Provider) followHashtagRepositoryImplProvider);
    this.factoryProvider10 = ForeignFollowingHashtagListPresenterImpl_Factory_Impl.create(foreignFollowingHashtagListPresenterImplProvider);
    this.foreignFollowingChannelsContentBuilderImplProvider = ForeignFollowingChannelsContentBuilderImpl_Factory.create((Provider) ForeignFollowingChannelsActionBuilderImpl_Factory.create(), provideUserInfoSharedPreferencesProvider);
    this.factoryProvider11 = ForeignFollowingChannelsContentBuilderImpl_Factory_Impl.create(foreignFollowingChannelsContentBuilderImplProvider);
    // As above, the channel presenter receives its content-builder factory through FactoryModule,
    // not factoryProvider11 directly.
    this.provideForeignFollowingChannelsContentBuilderFactoryProvider = FactoryModule_Companion_ProvideForeignFollowingChannelsContentBuilderFactoryFactory.create(factoryProvider11);
    this.followingChannelListRepositoryImplProvider = FollowingChannelListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.foreignFollowingChannelListPresenterImplProvider = ForeignFollowingChannelListPresenterImpl_Factory.create(provideForeignFollowingChannelsContentBuilderFactoryProvider, (Provider) followingChannelListRepositoryImplProvider, (Provider) listBottomSheetDialogMapperImplProvider, (Provider) followUserRepositoryImplProvider2, (Provider) unfollowUserRepositoryImplProvider2, (Provider) cancelFollowRequestRepositoryImplProvider2);
    this.factoryProvider12 = ForeignFollowingChannelListPresenterImpl_Factory_Impl.create(foreignFollowingChannelListPresenterImplProvider);
  }
}
