package com.gartatro.android.app.di;
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider;
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.auth.AuthAnalyticsManager;
import com.gartatro.android.app.features.auth.options.AuthOptionsPresenterImpl;
import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.FacebookAuthRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.GoogleAuthRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.GoogleVerifyRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.VkAuthRepositoryImpl;
import com.gartatro.android.app.features.collections.create.CreateCollectionPresenterImpl;
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsBuilderImpl;
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsFactoryImpl;
import com.gartatro.android.app.features.collections.data.impl.CreateCollectionRepositoryImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl;
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2Impl;
import com.gartatro.android.app.features.explore.ExploreActionRepositoryFactory;
import com.gartatro.android.app.features.explore.ExploreContentPresenterImpl;
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepositoryImpl;
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepositoryImpl;
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepositoryImpl;
import com.gartatro.android.app.features.home.channels.ChannelResourceManager;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.impl.ChannelFeedDataSourceRefreshManagerImpl;
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor;
import com.gartatro.android.app.features.map.repository.CurrentLocationInteractorImpl;
import com.gartatro.android.app.features.post.data.post_actions.PostCommentsCountRepositoryImpl;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl;
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepositoryImpl;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActionBuilderImpl;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActionRepositoryDelegateImpl;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersContentBuilderImpl;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersPresenterImpl;
import com.gartatro.android.app.features.profile.domain.impl.ChannelDetailsNavigatorImpl;
import com.gartatro.android.app.features.profile.editor.UpdateAvatarNetworkRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.PersonalFollowingChannelListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.PersonalFollowingChannelsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingChannelsActionBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.PersonalFollowingHashtagListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.PersonalFollowingHashtagsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingHashtagsActionBuilderImpl;
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsPresenterImpl;
import com.gartatro.android.app.features.profile.settings.privacy.blockedusers.BlockedUsersRepositoryImpl;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.app.features.user.UserSettingsManager;
import com.gartatro.android.app.permissions.impl.PermissionRequestAppManagerImpl;
import com.gartatro.android.common.broadcast.BroadcastPublisher;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the app's object graph. Every private method below builds a new instance on each call.
 * Only the Provider fields can hand out an instance that is reused, and whether they do is decided
 * where each provider is created.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies objects built outside this component. Each getter is called again every time a graph
   * that needs it is built. Its result is null-checked at that moment, so a null only surfaces
   * when that graph is requested, not when the component is created.
   */
  private final AppComponentDependencies appComponentDependencies;

  /**
   * The Provider fields are dereferenced without a null check. They must all be assigned before
   * any builder method below runs, or it fails with a NullPointerException.
   */
  private Provider<GartatroApplicationMobileSchedulersProvider>
      provideGartatroApplicationMobileSchedulersProvider;

  private Provider<UserInfoSharedPreferences> provideUserInfoSharedPreferencesProvider;

  private Provider<ChannelResourceManager> provideChannelResourceManagerProvider;

  private Provider<ChannelsActionMonitor> provideChannelsActionMonitorProvider;

  private Provider<UserSettingsManager> provideUserSettingsManagerProvider;

  private Provider<LoginManager> provideLoginManagerProvider;

  private Provider<AuthAnalyticsManager> provideAuthAnalyticsManagerProvider;

  private Provider<BroadcastPublisher> provideBroadcastPublisherProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<ChannelFeedDataSourceCacheableFactoryImpl>
      channelFeedDataSourceCacheableFactoryImplProvider;

  private Provider<PostsSourceFactory> providePostsSourceFactoryProvider;

  /**
   * Both API objects come from static module methods evaluated on every call, so each factory
   * receives whatever those methods return at that time.
   */
  private ExploreActionRepositoryFactory exploreActionRepositoryFactory() {
    return RepositoryModule_Companion_ProvideExploreActionRepositoryFactoryFactory
        .provideExploreActionRepositoryFactory(
            ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI(),
            ApiModule_Companion_ProvideGroupChannelActionsAPIFactory
                .provideGroupChannelActionsAPI());
  }

  /**
   * Arguments are positional and evaluated left to right. If two constructor parameters share a
   * type, they can be swapped without any compile error, so keep this order in step with the
   * constructor. If a null check throws partway through, the arguments already evaluated are built
   * but never used.
   */
  private ExploreContentPresenterImpl exploreContentPresenterImpl() {
    // checkNotNullFromComponent throws NullPointerException when a dependency getter returns null.
    // The presenter is never constructed with a null there.
    return new ExploreContentPresenterImpl(
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoriesSourceFactory()),
        exploreContentInfoDataSourceImpl(),
        exploreContentBuilderImpl(),
        MapperModule_Companion_ProvideChannelAvatarItemMapperFactory
            .provideChannelAvatarItemMapper(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getRefreshEventMonitor()),
        exploreActionRepositoryFactory(),
        provideChannelsActionMonitorProvider.get(),
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getMemberThumbnailPanelContentBuilder()),
        provideUserInfoSharedPreferencesProvider.get(),
        gartatroPostFeedItemPresenterDelegateImpl(),
        providePostsSourceFactoryProvider.get(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getGartatroConfigProvider()),
        provideSchedulersProvider.get());
  }

  private PrivacySettingsPresenterImpl privacySettingsPresenterImpl() {
    return new PrivacySettingsPresenterImpl(
        provideUserSettingsManagerProvider.get(),
        personalProfileDataRepositoryImpl(),
        updateProfileRepositoryImpl());
  }

  private CheckUserNameUniquenessRepositoryImpl checkUserNameUniquenessRepositoryImpl() {
    return new CheckUserNameUniquenessRepositoryImpl(
        ApiModule_Companion_ProvideAuthRPCAPIFactory.provideAuthRPCAPI());
  }

  private GetPostRepositoryImpl getPostRepositoryImpl() {
    return new GetPostRepositoryImpl(
        ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
  }

  /**
   * The fully qualified name selects the home.channels class. Keep it qualified if another class
   * with the same simple name is imported into this file.
   */
  private com.gartatro.android.app.features.home.channels.repository.LikeRepositoryImpl likeRepositoryImpl() {
    return new com.gartatro.android.app.features.home.channels.repository.LikeRepositoryImpl(
        ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
  }

  private com.gartatro.android.app.features.home.channels.repository.UnLikeRepositoryImpl unLikeRepositoryImpl() {
    return new com.gartatro.android.app.features.home.channels.repository.UnLikeRepositoryImpl(
        ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
  }

  private AddJoinRequestRepositoryImpl addJoinRequestRepositoryImpl() {
    return new AddJoinRequestRepositoryImpl(
        ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.provideGroupChannelActionsAPI());
  }

  private CancelJoinRequestRepositoryImpl cancelJoinRequestRepositoryImpl() {
    return new CancelJoinRequestRepositoryImpl(
        ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.provideGroupChannelActionsAPI());
  }

  private CheckPostAccessRepositoryImpl checkPostAccessRepositoryImpl() {
    return new CheckPostAccessRepositoryImpl(
        ApiModule_Companion_ProvidePostsAPIFactory.providePostsAPI());
  }

  private GartatroPostDbRepositoryImpl gartatroPostDbRepositoryImpl() {
    return new GartatroPostDbRepositoryImpl(
        DatabaseModule_Companion_ProvideGartaTroPostsDataBaseFactory.provideGartaTroPostsDataBase(),
        provideGartatroApplicationMobileSchedulersProvider.get());
  }

  /**
   * This builds its own GartatroPostDbRepositoryImpl. It does not share the one returned by any
   * other call to gartatroPostDbRepositoryImpl().
   */
  private PostCommentsCountRepositoryImpl postCommentsCountRepositoryImpl() {
    return new PostCommentsCountRepositoryImpl(gartatroPostDbRepositoryImpl());
  }

  /**
   * The cacheable factory comes from a Provider, so this manager may reuse an instance held by
   * other consumers of that provider. Everything built by plain method calls here is new.
   */
  private ChannelFeedDataSourceRefreshManagerImpl channelFeedDataSourceRefreshManagerImpl() {
    return new ChannelFeedDataSourceRefreshManagerImpl(
        channelFeedDataSourceCacheableFactoryImplProvider.get(),
        provideSchedulersProvider.get());
  }

  /**
   * Navigation goes through the ActivityNavigator from the external dependencies, which is fetched
   * and null-checked on every call.
   */
  private ChannelDetailsNavigatorImpl channelDetailsNavigatorImpl() {
    return new ChannelDetailsNavigatorImpl(
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator()));
  }

  private PermissionRequestAppManagerImpl permissionRequestAppManagerImpl() {
    return new PermissionRequestAppManagerImpl(
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator()));
  }

  /**
   * Each interactor receives its own new PermissionRequestAppManagerImpl. Both it and the location
   * interactor depend on getters that must not return null.
   */
  private CurrentLocationInteractorImpl currentLocationInteractorImpl() {
    return new CurrentLocationInteractorImpl(
        permissionRequestAppManagerImpl(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getLocationInteractor()));
  }

  /**
   * Differs from the avatar repository below only in the editor API passed third. The context
   * provider, media API and schedulers are passed in the same positions.
   */
  private UpdateGroupImageNetworkRepositoryImpl updateGroupImageNetworkRepositoryImpl() {
    return new UpdateGroupImageNetworkRepositoryImpl(
        Preconditions
            .checkNotNullFromComponent(appComponentDependencies.getAppContextProvider()),
        ApiModule_Companion_ProvideMediaAPIFactory.provideMediaAPI(),
        ApiModule_Companion_ProvideGroupEditorRPCAPIFactory.provideGroupEditorRPCAPI(),
        provideGartatroApplicationMobileSchedulersProvider.get());
  }

  private UpdateAvatarNetworkRepositoryImpl updateAvatarNetworkRepositoryImpl() {
    return new UpdateAvatarNetworkRepositoryImpl(
        Preconditions
            .checkNotNullFromComponent(appComponentDependencies.getAppContextProvider()),
        ApiModule_Companion_ProvideMediaAPIFactory.provideMediaAPI(),
        ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI(),
        provideGartatroApplicationMobileSchedulersProvider.get());
  }

  /**
   * The avatar item mapper is obtained fresh and passed straight in. The header mapper is only as
   * reusable as the module method makes it.
   */
  private ChannelHeaderBottomSheetItemMapper channelHeaderBottomSheetItemMapper() {
    return MapperModule_Companion_ProvideChannelHeaderBottomSheetItemMapperFactory
        .provideChannelHeaderBottomSheetItemMapper(
            MapperModule_Companion_ProvideChannelAvatarItemMapperFactory
                .provideChannelAvatarItemMapper());
  }

  private ForeignFollowingHashtagListRepositoryImpl foreignFollowingHashtagListRepositoryImpl() {
    return new ForeignFollowingHashtagListRepositoryImpl(
        ApiModule_Companion_ProvideHashtagsRPCAPIFactory.provideHashtagsRPCAPI());
  }

  private PersonalFollowingHashtagsContentBuilderImpl
      personalFollowingHashtagsContentBuilderImpl() {
    return new PersonalFollowingHashtagsContentBuilderImpl(
        new PersonalFollowingHashtagsActionBuilderImpl());
  }

  /**
   * Each call wraps a new header mapper, so the two following-list presenters never share a
   * ListBottomSheetDialogMapperImpl.
   */
  private ListBottomSheetDialogMapperImpl listBottomSheetDialogMapperImpl() {
    return new ListBottomSheetDialogMapperImpl(channelHeaderBottomSheetItemMapper());
  }

  private UnfollowHashtagRepositoryImpl unfollowHashtagRepositoryImpl() {
    return new UnfollowHashtagRepositoryImpl(
        ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory
            .provideHashtagChannelActionsAPI());
  }

  /**
   * The hashtag list is loaded through the foreign-list repository. The personal presenter reuses
   * that class rather than a personal-specific one.
   */
  private PersonalFollowingHashtagListPresenterImpl personalFollowingHashtagListPresenterImpl() {
    return new PersonalFollowingHashtagListPresenterImpl(
        foreignFollowingHashtagListRepositoryImpl(),
        personalFollowingHashtagsContentBuilderImpl(),
        listBottomSheetDialogMapperImpl(),
        unfollowHashtagRepositoryImpl(),
        provideUserInfoSharedPreferencesProvider.get());
  }

  private FollowingChannelListRepositoryImpl followingChannelListRepositoryImpl() {
    return new FollowingChannelListRepositoryImpl(
        ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
  }

  /**
   * The action builder is created with new directly rather than through a module, so swapping it
   * requires editing this method.
   */
  private PersonalFollowingChannelsContentBuilderImpl personalFollowingChannelsContentBuilderImpl() {
    return new PersonalFollowingChannelsContentBuilderImpl(
        new PersonalFollowingChannelsActionBuilderImpl(),
        provideUserInfoSharedPreferencesProvider.get());
  }

  /**
   * Keep the argument order in step with the constructor. The analytics manager is checked for
   * null, and a null fails the whole presenter build.
   */
  private PersonalFollowingChannelListPresenterImpl personalFollowingChannelListPresenterImpl() {
    return new PersonalFollowingChannelListPresenterImpl(
        provideUserInfoSharedPreferencesProvider.get(),
        followingChannelListRepositoryImpl(),
        personalFollowingChannelsContentBuilderImpl(),
        listBottomSheetDialogMapperImpl(),
        unfollowUserRepositoryImpl(),
        Preconditions
            .checkNotNullFromComponent(appComponentDependencies.getAnalyticsManager()),
        provideChannelResourceManagerProvider.get());
  }

  private BlockedUsersRepositoryImpl blockedUsersRepositoryImpl() {
    return new BlockedUsersRepositoryImpl(
        ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
  }

  private BlockedUsersActionRepositoryDelegateImpl blockedUsersActionRepositoryDelegateImpl() {
    return new BlockedUsersActionRepositoryDelegateImpl(unblockUserRepositoryImpl());
  }

  /**
   * The content and action builders take no dependencies and are instantiated inline. The action
   * delegate wraps a new unblock repository on each call.
   */
  private BlockedUsersPresenterImpl blockedUsersPresenterImpl() {
    return new BlockedUsersPresenterImpl(
        blockedUsersRepositoryImpl(),
        new BlockedUsersContentBuilderImpl(),
        new BlockedUsersActionBuilderImpl(),
        blockedUsersActionRepositoryDelegateImpl());
  }

  private CreateCollectionRepositoryImpl createCollectionRepositoryImpl() {
    return new CreateCollectionRepositoryImpl(
        ApiModule_Companion_ProvideMultichannelAPIFactory.provideMultichannelAPI());
  }

  private CollectionChannelsContentBuilderImpl collectionChannelsContentBuilderImpl() {
    return new CollectionChannelsContentBuilderImpl(new CollectionChannelMapper2Impl());
  }

  private UserGroupRepositoryImpl userGroupRepositoryImpl() {
    return new UserGroupRepositoryImpl(
        ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.provideGroupChannelActionsAPI());
  }

  private CollectionOpenGroupMembersPresenterDelegateImpl
      collectionOpenGroupMembersPresenterDelegateImpl() {
    return new CollectionOpenGroupMembersPresenterDelegateImpl(userGroupRepositoryImpl());
  }

  private CreateCollectionCommandsBuilderImpl createCollectionCommandsBuilderImpl() {
    return new CreateCollectionCommandsBuilderImpl(
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getCommonCommandsFactory()),
        new CreateCollectionCommandsFactoryImpl());
  }

  /**
   * This delegate holds its own CollectionDataValidatorImpl, separate from any other validator
   * instance.
   */
  private CollectionDataValidatorPresenterDelegateImpl
      collectionDataValidatorPresenterDelegateImpl() {
    return new CollectionDataValidatorPresenterDelegateImpl(new CollectionDataValidatorImpl());
  }

  /**
   * The presenter receives two distinct validators: one passed directly and another inside the
   * validator delegate. Any state a validator holds is not shared between them.
   */
  private CreateCollectionPresenterImpl createCollectionPresenterImpl() {
    return new CreateCollectionPresenterImpl(
        createCollectionRepositoryImpl(),
        collectionChannelsContentBuilderImpl(),
        collectionOpenGroupMembersPresenterDelegateImpl(),
        createCollectionCommandsBuilderImpl(),
        provideBroadcastPublisherProvider.get(),
        new CollectionDataValidatorImpl(),
        collectionDataValidatorPresenterDelegateImpl());
  }

  /**
   * Each auth repository calls the auth API module method separately. Whether they end up sharing
   * one API object is decided by that method.
   */
  private GoogleAuthRepositoryImpl googleAuthRepositoryImpl() {
    return new GoogleAuthRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  private FacebookAuthRepositoryImpl facebookAuthRepositoryImpl() {
    return new FacebookAuthRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  private VkAuthRepositoryImpl vkAuthRepositoryImpl() {
    return new VkAuthRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  private ReactivateUserRepositoryImpl reactivateUserRepositoryImpl() {
    return new ReactivateUserRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  private GoogleVerifyRepositoryImpl googleVerifyRepositoryImpl() {
    return new GoogleVerifyRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  /**
   * The Google, Facebook and VK repositories are passed positionally and may share a type shape.
   * Reordering them silently rewires which provider handles which sign-in. The token provider must
   * not be null.
   */
  private AuthOptionsPresenterImpl authOptionsPresenterImpl() {
    return new AuthOptionsPresenterImpl(
        googleAuthRepositoryImpl(),
        facebookAuthRepositoryImpl(),
        vkAuthRepositoryImpl(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getTokenProvider()),
        personalProfileDataRepositoryImpl(),
        provideLoginManagerProvider.get(),
        provideAuthAnalyticsManagerProvider.get(),
        reactivateUserRepositoryImpl(),
        googleVerifyRepositoryImpl());
  }

  /**
   * Uses the same RPC API as the user name check above. The two differ only in the repository
   * class built around it.
   */
  private CheckEmailUniquenessRepositoryImpl checkEmailUniquenessRepositoryImpl() {
    return new CheckEmailUniquenessRepositoryImpl(
        ApiModule_Companion_ProvideAuthRPCAPIFactory.provideAuthRPCAPI());
  }

}
