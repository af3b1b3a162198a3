package com.gartatro.android.app.di;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl_Factory;
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl;
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl;
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepositoryImpl;
import com.gartatro.android.app.features.auth.AuthAnalyticsManagerImpl;
import com.gartatro.android.app.features.auth.AuthPresenterImpl;
import com.gartatro.android.app.features.auth.AuthPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl;
import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactoryImpl;
import com.gartatro.android.app.features.collections.data.impl.ChannelsInMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsContentBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapperImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapperImpl;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsBuilderImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupCommandsBuilderImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepositoryImpl;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl;
import com.gartatro.android.app.features.home.channels.ChannelResourceManagerImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelGeoDescriptionDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelInfoDataSourceImpl;
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediatorImpl;
import com.gartatro.android.app.features.location_channels.data.CreateLocationChannelRepositoryImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManagerImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsLocalMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsRemoteMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsSourceFactoryImpl;
import com.gartatro.android.app.features.map.repository.ActiveChannelsRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.CancelFollowRequestRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.DeletePostRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepositoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowersListContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.repository.FollowingGroupListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl;
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl;
import com.gartatro.android.app.notifications.impl.ForegroundServiceRepositoryImpl;
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl;

import javax.inject.Provider;

/**
 * Every field is non-final and has no initializer. Each one is null until it is assigned, and
 * calling get() on it before that throws NullPointerException. Because the class is final, no
 * subclass can add or replace providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A javax.inject.Provider hands out an instance of its type on each get() call. Keep the
   * Provider here rather than a single instance, because callers rely on calling get() themselves.
   */
  private Provider<BroadcastPublisherImpl> broadcastPublisherImplProvider;

  private Provider<ActiveChannelsRemoteMediatorImpl> activeChannelsRemoteMediatorImplProvider;

  private Provider<ActiveChannelsSourceFactoryImpl> activeChannelsSourceFactoryImplProvider;

  private Provider<ActiveChannelsLocalMediatorImpl> activeChannelsLocalMediatorImplProvider;

  private Provider<ActiveChannelsRepositoryImpl> activeChannelsRepositoryImplProvider;

  private Provider<ActiveChannelsStateManagerImpl> activeChannelsStateManagerImplProvider;

  private Provider<AddChannelsToMultichannelRepositoryImpl>
      addChannelsToMultichannelRepositoryImplProvider;

  /**
   * The number in a factoryProviderN name says nothing about the type it holds, and it does not
   * follow declaration order. Here 25 holds UserDataPresenterImpl.Factory, while 24, declared
   * further down, holds UserNamePresenterImpl.Factory. Go by the declared type whenever one of
   * these is read or assigned.
   */
  private Provider<UserDataPresenterImpl.Factory> factoryProvider25;

  private Provider<AuthAnalyticsManagerImpl> authAnalyticsManagerImplProvider;

  private Provider<UserNameContentPresenterImpl.Factory> factoryProvider27;

  /**
   * ConfirmIdentityAuthPresenterImpl is held twice: once here as a provider of its nested Factory
   * (number 26), and again as ConfirmIdentityAuthPresenterImpl_Factory in
   * confirmIdentityAuthPresenterImplProvider.
   */
  private Provider<ConfirmIdentityAuthPresenterImpl.Factory>
      factoryProvider26;

  private Provider<UserNamePresenterImpl.Factory> factoryProvider24;

  private Provider<WelcomePresenterImpl.Factory> factoryProvider23;

  private Provider<BlockUserRepositoryImpl> blockUserRepositoryImplProvider;

  /**
   * The unnumbered factoryProvider holds ChannelDataSourceImpl.Factory, the nested type. It is
   * separate from channelDataSourceImplProvider, which is declared as
   * ChannelDataSourceImpl_Factory. These are two distinct types and cannot be substituted for each
   * other.
   */
  private Provider<ChannelDataSourceImpl.Factory> factoryProvider;

  private Provider<ForeignFollowingHashtagListPresenterImpl.Factory>
      factoryProvider10;

  private Provider<ForeignFollowingChannelsContentBuilderImpl.Factory>
      factoryProvider11;

  /**
   * This provider and foreignFollowingChannelListPresenterImplProvider both refer to
   * ForeignFollowingChannelListPresenterImpl, through different factory types. The content
   * builder, the hashtag list presenter and the hashtag content builder follow the same pairing in
   * factoryProvider11, factoryProvider10 and factoryProvider9.
   */
  private Provider<ForeignFollowingChannelListPresenterImpl.Factory>
      factoryProvider12;

  /**
   * Both the edit and create group presenters are held twice: here through their nested Factory
   * types (13 and 14), and in editGroupPresenterImplProvider and createGroupPresenterImplProvider
   * through their *_Factory types.
   */
  private Provider<EditGroupPresenterImpl.Factory> factoryProvider13;

  private Provider<CreateGroupPresenterImpl.Factory> factoryProvider14;

  private Provider<ProfilePreviewPresenterImpl.Factory> factoryProvider15;

  private Provider<UsersRelatedToPostDataPageRepositoryImpl.Factory>
      factoryProvider16;

  private Provider<PotentialGroupMembersPresenterImpl.Factory>
      factoryProvider17;

  private Provider<PersonalRecentMomentsPresenterImpl.Factory>
      factoryProvider18;

  private Provider<PersonalExpiredMomentsPresenterImpl.Factory>
      factoryProvider19;

  /**
   * The number 2 belongs to GroupMembersPresenterImpl.Factory even though it is declared among the
   * higher numbers. Numbers 20 to 22 right after it all hold group story history Factory types.
   */
  private Provider<GroupMembersPresenterImpl.Factory> factoryProvider2;

  private Provider<GroupStoryHistoryPresenterImpl.Factory> factoryProvider20;

  private Provider<GroupRecentMomentsPresenterImpl.Factory> factoryProvider21;

  private Provider<GroupExpiredMomentsPresenterImpl.Factory> factoryProvider22;

  private Provider<ComplaintRepositoryImpl> complaintRepositoryImplProvider;

  private Provider<CancelFollowRequestRepositoryImpl> cancelFollowRequestRepositoryImplProvider;

  private Provider<DeletePostRepositoryImpl> deletePostRepositoryImplProvider;

  private Provider<ChannelPostsRepositoryFactoryImpl> channelPostsRepositoryFactoryImplProvider;

  /**
   * This type is spelled out in full because the imported CancelFollowRequestRepositoryImpl is a
   * different class from post.data.post_actions with the same simple name. A second import would
   * not compile. The trailing 2 in the field name is the only other thing that tells the two
   * providers apart.
   */
  private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user
          .CancelFollowRequestRepositoryImpl>
      cancelFollowRequestRepositoryImplProvider2;

  private Provider<ForeignProfileByIdRepositoryImpl> foreignProfileByIdRepositoryImplProvider;

  private Provider<FollowUserRepositoryImpl> followUserRepositoryImplProvider;

  /**
   * This is written fully qualified for the same reason as the cancel-follow provider. The
   * imported FollowUserRepositoryImpl comes from post.data.post_actions, while this one lives in
   * channelactions.repository.user. Both providers exist side by side, so check the declared type
   * rather than the name before using one.
   */
  private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user
          .FollowUserRepositoryImpl>
      followUserRepositoryImplProvider2;

  private Provider<CheckUserNameUniquenessRepositoryImpl>
      checkUserNameUniquenessRepositoryImplProvider;

  private Provider<AuthPresenterImpl.Factory> factoryProvider28;

  private Provider<TermsAndConditionsPresenterImpl.Factory> factoryProvider31;

  private Provider<ProfileScreenPresenterImpl.Factory> factoryProvider30;

  private Provider<ChildFragmentRefreshMediatorImpl> childFragmentRefreshMediatorImplProvider;

  /**
   * factoryProvider3 holds EditCollectionChannelsPresenterImpl.Factory, and
   * editCollectionChannelsPresenterImplProvider holds the *_Factory for the same presenter. The
   * same pairing applies to factoryProvider4 and collectionAddChannelsPresenterImplProvider for
   * the add-channels screen.
   */
  private Provider<EditCollectionChannelsPresenterImpl.Factory>
      factoryProvider3;

  private Provider<CollectionEditNameDialogPresenterImpl.Factory>
      factoryProvider29;

  private Provider<ChannelGeoDescriptionDataSourceImpl> channelGeoDescriptionDataSourceImplProvider;

  private Provider<ChannelFeedDataSourceCacheableFactoryImpl>
      channelFeedDataSourceCacheableFactoryImplProvider;

  private Provider<ChannelsActionMonitorImpl> channelsActionMonitorImplProvider;

  private Provider<ChannelResourceManagerImpl> channelResourceManagerImplProvider;

  private Provider<ChannelInfoDataSourceImpl> channelInfoDataSourceImplProvider;

  private Provider<CollectionDataValidatorPresenterDelegateImpl>
      collectionDataValidatorPresenterDelegateImplProvider;

  private Provider<HashtagPostsPresenterImpl.Factory> factoryProvider32;

  private Provider<PostsPresenterImpl.Factory> factoryProvider33;

  private Provider<SinglePostPresenterImpl.Factory> factoryProvider34;

  /**
   * DefaultFullscreenVideoPresenterImpl has both this nested-Factory provider (35) and
   * defaultFullscreenVideoPresenterImplProvider of type
   * DefaultFullscreenVideoPresenterImpl_Factory.
   */
  private Provider<DefaultFullscreenVideoPresenterImpl.Factory>
      factoryProvider35;

  private Provider<CollectionAddChannelsDataMapperImpl> collectionAddChannelsDataMapperImplProvider;

  private Provider<CollectionAddChannelsPresenterImpl.Factory>
      factoryProvider4;

  private Provider<FollowingListPresenterImpl.Factory> factoryProvider5;

  private Provider<FollowingGroupListContentBuilderImpl.Factory>
      factoryProvider6;

  private Provider<FollowingGroupListPresenterImpl.Factory>
      factoryProvider7;

  private Provider<FollowersListPresenterImpl.Factory> factoryProvider8;

  private Provider<ForeignFollowingHashtagsContentBuilderImpl.Factory>
      factoryProvider9;

  private Provider<FollowHashtagRepositoryImpl> followHashtagRepositoryImplProvider;

  private Provider<ForegroundServiceRepositoryImpl> foregroundServiceRepositoryImplProvider;

  private Provider<CleanDeferredActionsRepositoryImpl> cleanDeferredActionsRepositoryImplProvider;

  private Provider<ChannelsInMultichannelRepositoryImpl>
      channelsInMultichannelRepositoryImplProvider;

  private Provider<ClearSuggestionsRepositoryImpl> clearSuggestionsRepositoryImplProvider;

  private Provider<FollowingChannelListRepositoryImpl> followingChannelListRepositoryImplProvider;

  private Provider<FollowingGroupListRepositoryImpl> followingGroupListRepositoryImplProvider;

  private Provider<ForeignFollowingHashtagListRepositoryImpl>
      foreignFollowingHashtagListRepositoryImplProvider;

  private Provider<CreateLocationChannelRepositoryImpl>
      createLocationChannelRepositoryImplProvider;

  private Provider<DeleteGroupRepositoryImpl> deleteGroupRepositoryImplProvider;

  private Provider<FollowGroupRepositoryImpl> followGroupRepositoryImplProvider;

  private Provider<CollectionOpenGroupMembersPresenterDelegateImpl>
      collectionOpenGroupMembersPresenterDelegateImplProvider;

  private Provider<CreateGroupCommandsBuilderImpl> createGroupCommandsBuilderImplProvider;

  private Provider<CreateGroupRepositoryImpl> createGroupRepositoryImplProvider;

  private Provider<EditGroupCommandsBuilderImpl> editGroupCommandsBuilderImplProvider;

  private Provider<CancelInvitesRepositoryImpl> cancelInvitesRepositoryImplProvider;

  /**
   * This is the posteditor DeletePostRepositoryImpl, which is not the imported post_actions class
   * of the same simple name held by deletePostRepositoryImplProvider. The element types differ, so
   * passing one where the other is expected is rejected at compile time.
   */
  private Provider<com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl>
      deletePostRepositoryImplProvider2;

  private Provider<EditCollectionChannelsCommandsBuilderImpl>
      editCollectionChannelsCommandsBuilderImplProvider;

  private Provider<DeleteChannelsFromMultichannelRepositoryImpl>
      deleteChannelsFromMultichannelRepositoryImplProvider;

  private Provider<ChannelsToAddToMultichannelRepositoryImpl>
      channelsToAddToMultichannelRepositoryImplProvider;

  private Provider<CollectionAddChannelsContentBuilderImpl>
      collectionAddChannelsContentBuilderImplProvider;

  private Provider<CollectionChannelsContentBuilderImpl>
      collectionChannelsContentBuilderImplProvider;

  private Provider<CollectionChannelsDataMapperImpl> collectionChannelsDataMapperImplProvider;

  private Provider<CollectionCommandsFactoryImpl> collectionCommandsFactoryImplProvider;

  /**
   * From here on, most fields are declared with a concrete *_Factory class instead of
   * Provider<...>. Each field can therefore only hold an instance of that exact class or a subtype
   * of it. Several presenters appear twice: once through a nested .Factory provider above and once
   * through a *_Factory field below. AuthPresenterImpl is one example, held by factoryProvider28
   * and by this field.
   */
  private AuthPresenterImpl_Factory authPresenterImplProvider;

  private ConfirmIdentityAuthPresenterImpl_Factory confirmIdentityAuthPresenterImplProvider;

  private DefaultFullscreenVideoPresenterImpl_Factory defaultFullscreenVideoPresenterImplProvider;

  private CollectionAddChannelsPresenterImpl_Factory collectionAddChannelsPresenterImplProvider;

  private EditGroupPresenterImpl_Factory editGroupPresenterImplProvider;

  private CreateGroupPresenterImpl_Factory createGroupPresenterImplProvider;

  private EditCollectionChannelsPresenterImpl_Factory editCollectionChannelsPresenterImplProvider;

  private CollectionEditNameDialogPresenterImpl_Factory collectionEditNameDialogPresenterImplProvider;

  private FollowingListPresenterImpl_Factory followingListPresenterImplProvider;

  private FollowingGroupListContentBuilderImpl_Factory followingGroupListContentBuilderImplProvider;

  private FollowingGroupListPresenterImpl_Factory followingGroupListPresenterImplProvider;

  private ForeignFollowingChannelsContentBuilderImpl_Factory
      foreignFollowingChannelsContentBuilderImplProvider;

  private ForeignFollowingChannelListPresenterImpl_Factory
      foreignFollowingChannelListPresenterImplProvider;

  private ForeignFollowingHashtagsContentBuilderImpl_Factory
      foreignFollowingHashtagsContentBuilderImplProvider;

  private ForeignFollowingHashtagListPresenterImpl_Factory
      foreignFollowingHashtagListPresenterImplProvider;

  private ChannelDataSourceImpl_Factory channelDataSourceImplProvider;

  /**
   * Unlike its neighbours, this field is declared as a plain Provider<...> of the concrete builder
   * type. Any Provider implementation yielding FollowersListContentBuilderImpl can be stored here.
   */
  private Provider<FollowersListContentBuilderImpl> followersListContentBuilderImplProvider;

  /**
   * FollowersListPresenterImpl is also reachable through factoryProvider8, which has the nested
   * Factory type. This field has the *_Factory type, so the two are not interchangeable.
   */
  private FollowersListPresenterImpl_Factory followersListPresenterImplProvider;
}
