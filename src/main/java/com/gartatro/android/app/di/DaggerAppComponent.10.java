package com.gartatro.android.app.di;
import com.gartatro.android.app.application.GartatroApplicationMobile;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl;
import com.gartatro.android.app.features.auth.AuthPresenterImpl;
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity;
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl;
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordFragment;
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordFragment;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl;
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenter;
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenterImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupActivity;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl;
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepository;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl;
import com.gartatro.android.app.features.home.HomeFragment;
import com.gartatro.android.app.features.home.HomeFragment_MembersInjector;
import com.gartatro.android.app.features.home.channels.add.view.AddCommandsViewBuilderImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl;
import com.gartatro.android.app.features.home.channels.filter.view.ChannelsFilterCommandsViewBuilderImpl;
import com.gartatro.android.app.features.home.spotlight.SpotlightFragment;
import com.gartatro.android.app.features.home.spotlight.SpotlightFragment_MembersInjector;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsSourceFactoryImpl;
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsSourceFactoryImpl;
import com.gartatro.android.app.features.map.repository.MapBoxMapSearchRepositoryImpl;
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory;
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory;
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor;
import com.gartatro.android.app.features.notification.NotificationsActivity;
import com.gartatro.android.app.features.notification.NotificationsActivity_MembersInjector;
import com.gartatro.android.app.features.notification.activity.NotificationActivityViewImpl;
import com.gartatro.android.app.features.notification.requests.NotificationRequestsViewImpl;
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl;
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActivity;
import com.gartatro.android.app.features.profile.editor.UpdateAvatarNetworkRepository;
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.PersonalFollowingHashtagListFragment;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl;
import com.gartatro.android.app.features.upload.MediaUploadService;
import com.gartatro.android.app.features.upload.MediaUploadServiceImpl;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl;
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that hands out presenter factories, data sources and repositories, and injects
 * screens. Each getter reads its Provider at call time, so whether two callers share one object
 * depends on how that provider was built, not on the getter.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Numbering in the factoryProvider fields does not follow getter order. Always look up which
   * field a getter reads before swapping or renumbering fields.
   */
  private Provider<GroupMembersPresenterImpl.Factory> factoryProvider2;

  private Provider<EditCollectionChannelsPresenterImpl.Factory> factoryProvider3;

  private Provider<CollectionAddChannelsPresenterImpl.Factory> factoryProvider4;

  private Provider<FollowingListPresenterImpl.Factory> factoryProvider5;

  private Provider<FollowingGroupListContentBuilderImpl.Factory> factoryProvider6;

  private Provider<FollowingGroupListPresenterImpl.Factory> factoryProvider7;

  private Provider<FollowersListPresenterImpl.Factory> factoryProvider8;

  private Provider<ForeignFollowingHashtagsContentBuilderImpl.Factory> factoryProvider9;

  private Provider<ForeignFollowingHashtagListPresenterImpl.Factory> factoryProvider10;

  private Provider<ForeignFollowingChannelsContentBuilderImpl.Factory> factoryProvider11;

  private Provider<ForeignFollowingChannelListPresenterImpl.Factory> factoryProvider12;

  private Provider<EditGroupPresenterImpl.Factory> factoryProvider13;

  private Provider<CreateGroupPresenterImpl.Factory> factoryProvider14;

  private Provider<ProfilePreviewPresenterImpl.Factory> factoryProvider15;

  private Provider<UsersRelatedToPostDataPageRepositoryImpl.Factory> factoryProvider16;

  private Provider<PotentialGroupMembersPresenterImpl.Factory> factoryProvider17;

  private Provider<PersonalRecentMomentsPresenterImpl.Factory> factoryProvider18;

  private Provider<PersonalExpiredMomentsPresenterImpl.Factory> factoryProvider19;

  private Provider<GroupStoryHistoryPresenterImpl.Factory> factoryProvider20;

  private Provider<GroupRecentMomentsPresenterImpl.Factory> factoryProvider21;

  private Provider<GroupExpiredMomentsPresenterImpl.Factory> factoryProvider22;

  private Provider<WelcomePresenterImpl.Factory> factoryProvider23;

  private Provider<UserNamePresenterImpl.Factory> factoryProvider24;

  private Provider<UserDataPresenterImpl.Factory> factoryProvider25;

  private Provider<ConfirmIdentityAuthPresenterImpl.Factory> factoryProvider26;

  private Provider<UserNameContentPresenterImpl.Factory> factoryProvider27;

  private Provider<AuthPresenterImpl.Factory> factoryProvider28;

  private Provider<CollectionEditNameDialogPresenterImpl.Factory> factoryProvider29;

  private Provider<ProfileScreenPresenterImpl.Factory> factoryProvider30;

  private Provider<TermsAndConditionsPresenterImpl.Factory> factoryProvider31;

  private Provider<HashtagPostsPresenterImpl.Factory> factoryProvider32;

  private Provider<PostsPresenterImpl.Factory> factoryProvider33;

  private Provider<SinglePostPresenterImpl.Factory> factoryProvider34;

  private Provider<DefaultFullscreenVideoPresenterImpl.Factory> factoryProvider35;

  /**
   * Unnumbered field read by getChannelDataSourceFactory; it is separate from the numbered ones.
   */
  private Provider<ChannelDataSourceImpl.Factory> factoryProvider;

  private Provider<PostsSourceCoroutinesCoroutines> providePostsSourceCoroutinesFactoryProvider;

  private Provider<HotspotsSourceFactoryImpl> hotspotsSourceFactoryImplProvider;

  private Provider<ActiveChannelsSourceFactoryImpl> activeChannelsSourceFactoryImplProvider;

  private Provider<MediaUploadServiceImpl> mediaUploadServiceImplProvider;

  /**
   * Source for objects this component does not build itself. Every value read from it here passes
   * through a null check.
   */
  private final AppComponentDependencies appComponentDependencies;

  /**
   * The return type is the concrete class, so callers see the full implementation type.
   */
  @Override
  public PostsSourceCoroutinesCoroutines getPostsSourceCoroutinesFactory() {
    return providePostsSourceCoroutinesFactoryProvider.get();
  }

  /**
   * Declared as the interface but backed by the Impl provider, so only the interface contract is
   * promised to callers.
   */
  @Override
  public HotspotsSourceFactory getHotspotsSourceFactory() {
    return hotspotsSourceFactoryImplProvider.get();
  }

  @Override
  public ActiveChannelsSourceFactory getActiveChannelsSourceFactory() {
    return activeChannelsSourceFactoryImplProvider.get();
  }

  @Override
  public MediaUploadService getMediaUploadService() {
    return mediaUploadServiceImplProvider.get();
  }

  /**
   * These four getters go through private helper methods instead of stored Provider fields.
   * Sharing or reuse of their results is decided inside those helpers.
   */
  @Override
  public CurrentLocationInteractor getCurrentLocationInteractor() {
    return currentLocationInteractorImpl();
  }

  @Override
  public UpdateGroupImageNetworkRepository getUpdateGroupImageNetworkRepository() {
    return updateGroupImageNetworkRepositoryImpl();
  }

  @Override
  public UpdateAvatarNetworkRepository getUpdateAvatarNetworkRepository() {
    return updateAvatarNetworkRepositoryImpl();
  }

  @Override
  public UpdateProfileRepository getUpdateProfileRepository() {
    return updateProfileRepositoryImpl();
  }

  /**
   * Each inject overload only forwards to its private helper, and the helper's return value is
   * dropped. Injection acts on the passed instance, so call it before the instance reads its
   * injected members.
   */
  @Override
  public void inject(EditCollectionChannelsActivity editCollectionChannelsActivity) {
    injectEditCollectionChannelsActivity(editCollectionChannelsActivity);
  }

  /**
   * Injects the application object itself. The members it receives are ready only after this call
   * returns.
   */
  @Override
  public void inject(GartatroApplicationMobile gartatroApplicationMobile) {
    injectGartatroApplicationMobile(gartatroApplicationMobile);
  }

  @Override
  public void inject(PersonalFollowingHashtagListFragment personalFollowingHashtagListFragment) {
    injectPersonalFollowingHashtagListFragment(personalFollowingHashtagListFragment);
  }

  @Override
  public void inject(PersonalFollowingChannelListFragment personalFollowingChannelListFragment) {
    injectPersonalFollowingChannelListFragment(personalFollowingChannelListFragment);
  }

  @Override
  public void inject(BlockedUsersActivity blockedUsersActivity) {
    injectBlockedUsersActivity(blockedUsersActivity);
  }

  @Override
  public void inject(CreateCollectionActivity createCollectionActivity) {
    injectCreateCollectionActivity(createCollectionActivity);
  }

  @Override
  public void inject(AuthOptionsActivity authOptionsActivity) {
    injectAuthOptionsActivity(authOptionsActivity);
  }

  @Override
  public void inject(EmailPasswordFragment emailPasswordFragment) {
    injectEmailPasswordFragment(emailPasswordFragment);
  }

  @Override
  public void inject(MobilePasswordFragment mobilePasswordFragment) {
    injectMobilePasswordFragment(mobilePasswordFragment);
  }

  @Override
  public void inject(IntroductionActivity introductionActivity) {
    injectIntroductionActivity(introductionActivity);
  }

  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    injectCreateGroupActivity(createGroupActivity);
  }

  @Override
  public void inject(EditGroupActivity editGroupActivity) {
    injectEditGroupActivity(editGroupActivity);
  }

  @Override
  public void inject(NotificationActivityViewImpl notificationActivityViewImpl) {
    injectNotificationActivityViewImpl(notificationActivityViewImpl);
  }

  @Override
  public void inject(NotificationRequestsViewImpl notificationRequestsViewImpl) {
    injectNotificationRequestsViewImpl(notificationRequestsViewImpl);
  }

  @Override
  public void inject(UsersRelatedToPostListActivity usersRelatedToPostListActivity) {
    injectUsersRelatedToPostListActivity(usersRelatedToPostListActivity);
  }

  @Override
  public void inject(GartatroPostFeedItemViewDelegateImpl gartatroPostFeedItemViewDelegateImpl) {
    injectGartatroPostFeedItemViewDelegateImpl(gartatroPostFeedItemViewDelegateImpl);
  }

  @Override
  public GroupMembersPresenterImpl.Factory getGroupMembersPresenterFactory() {
    return factoryProvider2.get();
  }

  @Override
  public EditCollectionChannelsPresenterImpl.Factory getEditCollectionChannelsPresenterFactory() {
    return factoryProvider3.get();
  }

  @Override
  public CollectionAddChannelsPresenterImpl.Factory getCollectionAddChannelsPresenterFactory() {
    return factoryProvider4.get();
  }

  @Override
  public FollowingListPresenterImpl.Factory getFollowingListPresenterFactory() {
    return factoryProvider5.get();
  }

  /**
   * The field mapping is crossed here. The group list presenter factory comes from
   * factoryProvider7, while its content builder factory, below, comes from factoryProvider6.
   */
  @Override
  public FollowingGroupListPresenterImpl.Factory getFollowingGroupListPresenterFactory() {
    return factoryProvider7.get();
  }

  /**
   * Reads factoryProvider6, not factoryProvider7. Keep this pairing if either field changes.
   */
  @Override
  public FollowingGroupListContentBuilderImpl.Factory getFollowingGroupListContentBuilderFactory() {
    return factoryProvider6.get();
  }

  @Override
  public FollowersListPresenterImpl.Factory getFollowersListPresenterFactory() {
    return factoryProvider8.get();
  }

  /**
   * Reads factoryProvider10. The matching content builder getter below reads factoryProvider9.
   */
  @Override
  public ForeignFollowingHashtagListPresenterImpl.Factory getForeignFollowingHashtagListPresenterFactory(
      ) {
    return factoryProvider10.get();
  }

  /**
   * Reads factoryProvider9, the lower-numbered field of this presenter and content builder pair.
   */
  @Override
  public ForeignFollowingHashtagsContentBuilderImpl.Factory getForeignFollowingHashtagsContentBuilderFactory(
      ) {
    return factoryProvider9.get();
  }

  /**
   * Reads factoryProvider12. The matching content builder getter below reads factoryProvider11.
   */
  @Override
  public ForeignFollowingChannelListPresenterImpl.Factory getForeignFollowingChannelListPresenterFactory(
      ) {
    return factoryProvider12.get();
  }

  /**
   * Reads factoryProvider11, the lower-numbered field of this presenter and content builder pair.
   */
  @Override
  public ForeignFollowingChannelsContentBuilderImpl.Factory getForeignFollowingChannelsContentBuilderFactory(
      ) {
    return factoryProvider11.get();
  }

  @Override
  public EditGroupPresenterImpl.Factory getEditGroupPresenterFactory() {
    return factoryProvider13.get();
  }

  @Override
  public CreateGroupPresenterImpl.Factory getCreateGroupPresenterFactory() {
    return factoryProvider14.get();
  }

  @Override
  public ProfilePreviewPresenterImpl.Factory getProfilePreviewPresenterFactory() {
    return factoryProvider15.get();
  }

  @Override
  public UsersRelatedToPostDataPageRepositoryImpl.Factory getUsersRelatedToPostDataPageRepositoryFactory(
      ) {
    return factoryProvider16.get();
  }

  @Override
  public PotentialGroupMembersPresenterImpl.Factory getPotentialGroupMembersPresenterFactory() {
    return factoryProvider17.get();
  }

  @Override
  public PersonalRecentMomentsPresenterImpl.Factory getPersonalRecentMomentsPresenterFactory() {
    return factoryProvider18.get();
  }

  @Override
  public PersonalExpiredMomentsPresenterImpl.Factory getPersonalExpiredMomentsPresenterFactory() {
    return factoryProvider19.get();
  }

  @Override
  public GroupStoryHistoryPresenterImpl.Factory getGroupStoryHistoryPresenterFactory() {
    return factoryProvider20.get();
  }

  @Override
  public GroupRecentMomentsPresenterImpl.Factory getGroupRecentMomentsPresenterFactory() {
    return factoryProvider21.get();
  }

  @Override
  public GroupExpiredMomentsPresenterImpl.Factory getGroupExpiredMomentsPresenterFactory() {
    return factoryProvider22.get();
  }

  @Override
  public WelcomePresenterImpl.Factory getWelcomePresenterFactory() {
    return factoryProvider23.get();
  }

  /**
   * Not cached here. Each call asks appComponentDependencies again.
   */
  @Override
  public GenericActionDialogFactory.Factory getGenericActionDialogFactory() {
    // checkNotNullFromComponent throws NullPointerException if the dependency returns null, so a
    // missing dialog factory fails at this call and not later inside a caller.
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getGenericActionDialogFactory());
  }

  /**
   * A new instance on every call. Two callers never share state through this object.
   */
  @Override
  public CollectionEditNameResultDelegatePresenter getCollectionEditNameResultDelegatePresenter() {
    return new CollectionEditNameResultDelegatePresenterImpl();
  }

  @Override
  public UserNamePresenterImpl.Factory getUserNamePresenterFactory() {
    return factoryProvider24.get();
  }

  @Override
  public UserDataPresenterImpl.Factory getUserDataPresenterFactory() {
    return factoryProvider25.get();
  }

  @Override
  public ConfirmIdentityAuthPresenterImpl.Factory getConfirmIdentityAuthPresenterFactory() {
    return factoryProvider26.get();
  }

  @Override
  public UserNameContentPresenterImpl.Factory getUserNameContentPresenterFactory() {
    return factoryProvider27.get();
  }

  @Override
  public AuthPresenterImpl.Factory getAuthPresenterFactory() {
    return factoryProvider28.get();
  }

  /**
   * Despite its name, this returns the dialog presenter's factory from factoryProvider29. It is
   * not the same as getCollectionEditNameResultDelegatePresenter above, which builds a delegate
   * presenter directly.
   */
  @Override
  public CollectionEditNameDialogPresenterImpl.Factory getCollectionEditNameResultDelegatePresenterFactory(
      ) {
    return factoryProvider29.get();
  }

  @Override
  public ProfileScreenPresenterImpl.Factory getProfileScreenPresenterFactory() {
    return factoryProvider30.get();
  }

  @Override
  public TermsAndConditionsPresenterImpl.Factory getTermsAndConditionsPresenterFactory() {
    return factoryProvider31.get();
  }

  @Override
  public HashtagPostsPresenterImpl.Factory getHashtagPostsPresenterFactory() {
    return factoryProvider32.get();
  }

  @Override
  public PostsPresenterImpl.Factory getPostsPresenterFactory() {
    return factoryProvider33.get();
  }

  @Override
  public SinglePostPresenterImpl.Factory getSinglePostPresenterFactory() {
    return factoryProvider34.get();
  }

  @Override
  public DefaultFullscreenVideoPresenterImpl.Factory getDefaultFullscreenVideoPresenterFactory() {
    return factoryProvider35.get();
  }

  @Override
  public ChannelDataSourceImpl.Factory getChannelDataSourceFactory() {
    return factoryProvider.get();
  }

  /**
   * Builds a new repository on every call. Callers that need one shared instance must hold on to
   * the result.
   */
  @Override
  public MapBoxMapSearchRepositoryImpl getMapSearchRepository() {
    // Argument order must match the constructor: search engine, then reverse geocoding engine,
    // then history provider, then dispatchers. The first three come from static module methods.
    // Only the dispatchers provider is checked for null and comes from appComponentDependencies,
    // so a null there throws before the repository is built.
    return new MapBoxMapSearchRepositoryImpl(MapboxDependenciesModule_Companion_ProvideMapBoxSearchEngineFactory.provideMapBoxSearchEngine(), MapboxDependenciesModule_Companion_ProvideReverseGeocodingSearchEngineFactory.provideReverseGeocodingSearchEngine(), MapboxDependenciesModule_Companion_ProvideHistoryDataProviderFactory.provideHistoryDataProvider(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getDispatchersProvider()));
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, homePresenterImpl());
    HomeFragment_MembersInjector.injectChannelsFilterCommandsViewBuilder(instance, new ChannelsFilterCommandsViewBuilderImpl());
    HomeFragment_MembersInjector.injectAddCommandsViewBuilder(instance, new AddCommandsViewBuilderImpl());
    return instance;
  }

  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    NotificationsActivity_MembersInjector.injectPresenter(instance, notificationsActivityPresenterImpl());
    return instance;
  }

  private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
    SpotlightFragment_MembersInjector.injectPresenter(instance, spotlightPresenterImpl());
    SpotlightFragment_MembersInjector.injectDialogFactory(instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getGenericActionDialogFactory()));
    return instance;
  }
}
