package com.gartatro.android.app.di;
import com.gartatro.android.app.application.GartatroApplicationMobile;
import com.gartatro.android.app.application.GartatroApplicationMobile_MembersInjector;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity;
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity_MembersInjector;
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity;
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity_MembersInjector;
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordFragment;
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordFragment_MembersInjector;
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordFragment;
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordFragment_MembersInjector;
import com.gartatro.android.app.features.collections.commands.CollectionCommandsViewBuilderImpl;
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity;
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity_MembersInjector;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity_MembersInjector;
import com.gartatro.android.app.features.explore.ExploreFragment;
import com.gartatro.android.app.features.explore.ExploreFragment_MembersInjector;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder;
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity;
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity_MembersInjector;
import com.gartatro.android.app.features.groups.creator.CreateGroupPanelCommandsViewBuilderImpl;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity_MembersInjector;
import com.gartatro.android.app.features.home.channels.ChannelsFragment;
import com.gartatro.android.app.features.home.channels.ChannelsFragment_MembersInjector;
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractor;
import com.gartatro.android.app.features.home.stories.StoriesFragment;
import com.gartatro.android.app.features.home.stories.StoriesFragment_MembersInjector;
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment;
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment_MembersInjector;
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionFragment;
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionFragment_MembersInjector;
import com.gartatro.android.app.features.popularvideos.PopularVideosActivity;
import com.gartatro.android.app.features.popularvideos.PopularVideosActivity_MembersInjector;
import com.gartatro.android.app.features.post_single.SinglePostActivity;
import com.gartatro.android.app.features.post_single.SinglePostActivity_MembersInjector;
import com.gartatro.android.app.features.posts_list.PostsActivity;
import com.gartatro.android.app.features.posts_list.PostsActivity_MembersInjector;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActivity;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActivity_MembersInjector;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment_MembersInjector;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.PersonalFollowingHashtagListFragment;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.PersonalFollowingHashtagListFragment_MembersInjector;
import com.gartatro.android.app.features.profile.screen.ProfileActivity;
import com.gartatro.android.app.features.profile.screen.ProfileActivity_MembersInjector;
import com.gartatro.android.app.features.profile.settings.SettingsMainFragment;
import com.gartatro.android.app.features.profile.settings.SettingsMainFragment_MembersInjector;
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity;
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity_MembersInjector;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountActivity;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountActivity_MembersInjector;
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity;
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity_MembersInjector;
import com.gartatro.android.app.features.search.posts.SearchPostsActivity;
import com.gartatro.android.app.features.search.posts.SearchPostsActivity_MembersInjector;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsViewBuilderImpl;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsFragment;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsFragment_MembersInjector;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsFragment;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsFragment_MembersInjector;
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryActivity;
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryActivity_MembersInjector;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsFragment;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsFragment_MembersInjector;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsFragment;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsFragment_MembersInjector;
import com.gartatro.android.app.notifications.ForegroundServiceRepository;
import com.gartatro.android.app.notifications.NotificationRepository;
import com.gartatro.android.app.widgets.notification.NotificationStateWidget;
import com.gartatro.android.app.widgets.notification.NotificationStateWidget_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated component that wires dependencies into Android screens. These methods
// inject dependencies into activities, fragments, widgets and the application object.
// Members used here but declared elsewhere in the class:
//   private StoriesPresenterImpl storiesPresenterImpl()
//   private FollowingStoriesPresenterImpl followingStoriesPresenterImpl()
//   private StoryPostingStarterImpl storyPostingStarterImpl()
//   private PersonalStoryHistoryPresenterImpl personalStoryHistoryPresenterImpl()
//   private UpdateProfileRepositoryImpl updateProfileRepositoryImpl()
//   private LogoutRepositoryImpl logoutRepositoryImpl()
//   private DeleteAccountPresenterImpl deleteAccountPresenterImpl()
//   private UnderConstructionPresenterImpl underConstructionPresenterImpl()
//   private NotificationStatePresenterImpl notificationStatePresenterImpl()
//   private ExploreContentPresenterImpl exploreContentPresenterImpl()
//   private PrivacySettingsPresenterImpl privacySettingsPresenterImpl()
//   private GartatroPostDbRepositoryImpl gartatroPostDbRepositoryImpl()
//   private ChannelHeaderBottomSheetItemMapper channelHeaderBottomSheetItemMapper()
//   private PersonalFollowingHashtagListPresenterImpl personalFollowingHashtagListPresenterImpl()
//   private PersonalFollowingChannelListPresenterImpl personalFollowingChannelListPresenterImpl()
//   private BlockedUsersPresenterImpl blockedUsersPresenterImpl()
//   private CreateCollectionPresenterImpl createCollectionPresenterImpl()
//   private AuthOptionsPresenterImpl authOptionsPresenterImpl()
//   private EmailPasswordPresenterImpl emailPasswordPresenterImpl()
//   private MobilePasswordPresenterImpl mobilePasswordPresenterImpl()
//   private IntroductionPresenterImpl introductionPresenterImpl()
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are not assigned in this code. Each one must be set
   * before any inject method runs, or its get() call throws NullPointerException. Every get() goes
   * back to the provider, so whether two screens share an instance depends on that provider's
   * binding, not on this class.
   */
  private Provider<ForegroundServiceRepository> provideForegroundServiceRepositoryProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  private Provider<NotificationStateManager> provideNotificationStateManagerProvider;

  private Provider<SelectedChannelInteractor> provideSelectedChannelInteractorProvider;

  private Provider<UserInfoSharedPreferences> provideUserInfoSharedPreferencesProvider;

  private Provider<WhoCanInviteCommandsViewBuilder> provideWhoCanInviteCommandsViewBuilderProvider;

  /**
   * This supplies bindings from outside the component. Its getters are called again on every
   * injection and the results are never cached here. A getter that returns a new object on each
   * call therefore gives each screen its own object.
   */
  private final AppComponentDependencies appComponentDependencies;

  /**
   * Each injectX method sets the target's fields through its generated MembersInjector and returns
   * the same instance it was given. The fields are set in the order written. If one step throws,
   * the fields before it are already assigned and the ones after it stay unset.
   */
  private StoriesFragment injectStoriesFragment(StoriesFragment instance) {
    StoriesFragment_MembersInjector.injectPresenter(instance, storiesPresenterImpl());
    // checkNotNullFromComponent throws NullPointerException when the dependency getter returns
    // null. Injection stops here rather than leaving a null field for the fragment to hit later.
    // Every value read from appComponentDependencies in this class goes through the same check.
    StoriesFragment_MembersInjector.injectScreenParamsProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getScreenParamsProvider()));
    return instance;
  }

  /**
   * The presenter and the posting starter come from this component's own factory methods. The
   * player launcher and screen params come from appComponentDependencies and are null-checked.
   */
  private FollowingStoriesFragment injectFollowingStoriesFragment(
      FollowingStoriesFragment instance) {
    FollowingStoriesFragment_MembersInjector.injectPresenter(
        instance, followingStoriesPresenterImpl());
    FollowingStoriesFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    FollowingStoriesFragment_MembersInjector.injectStoriesPostingStarter(
        instance, storyPostingStarterImpl());
    FollowingStoriesFragment_MembersInjector.injectScreenParamsProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getScreenParamsProvider()));
    return instance;
  }

  private PersonalStoryHistoryActivity injectPersonalStoryHistoryActivity(
      PersonalStoryHistoryActivity instance) {
    PersonalStoryHistoryActivity_MembersInjector.injectPresenter(
        instance, personalStoryHistoryPresenterImpl());
    return instance;
  }

  /**
   * The recent personal moments fragment gets a posting launcher. The expired one does not, so
   * only the recent list can start new posting from here.
   */
  private PersonalRecentMomentsFragment injectPersonalRecentMomentsFragment(
      PersonalRecentMomentsFragment instance) {
    PersonalRecentMomentsFragment_MembersInjector.injectOptionsCommandsViewBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getPersonalMomentCommandsViewBuilder()));
    PersonalRecentMomentsFragment_MembersInjector.injectPostingLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingLauncher()));
    PersonalRecentMomentsFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    return instance;
  }

  private AccountSettingsActivity injectAccountSettingsActivity(AccountSettingsActivity instance) {
    AccountSettingsActivity_MembersInjector.injectUpdateProfileRepository(
        instance, updateProfileRepositoryImpl());
    AccountSettingsActivity_MembersInjector.injectLogoutRepository(
        instance, logoutRepositoryImpl());
    return instance;
  }

  private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
    // The notification state manager is set before the presenter. The same provider also feeds
    // UnderConstructionFragment and the application object. Whether all three get one shared
    // manager depends on that provider's binding.
    DeleteAccountActivity_MembersInjector.injectNotificationStateManager(
        instance, provideNotificationStateManagerProvider.get());
    DeleteAccountActivity_MembersInjector.injectPresenter(instance, deleteAccountPresenterImpl());
    return instance;
  }

  private UnderConstructionFragment injectUnderConstructionFragment(
      UnderConstructionFragment instance) {
    UnderConstructionFragment_MembersInjector.injectNotificationStateManager(
        instance, provideNotificationStateManagerProvider.get());
    UnderConstructionFragment_MembersInjector.injectPresenter(
        instance, underConstructionPresenterImpl());
    return instance;
  }

  /**
   * The widget takes only its presenter, through an injector method named injectPresenterImpl.
   */
  private NotificationStateWidget injectNotificationStateWidget(NotificationStateWidget instance) {
    NotificationStateWidget_MembersInjector.injectPresenterImpl(
        instance, notificationStatePresenterImpl());
    return instance;
  }

  /**
   * PostsActivity, ProfileActivity, HashtagPostsActivity, SinglePostActivity, SearchPostsActivity
   * and PopularVideosActivity receive only a view zoom event processor. It is fetched from
   * appComponentDependencies once per injection. Changing the source here does not change the
   * other five.
   */
  private PostsActivity injectPostsActivity(PostsActivity instance) {
    PostsActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private HashtagPostsActivity injectHashtagPostsActivity(HashtagPostsActivity instance) {
    HashtagPostsActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private SinglePostActivity injectSinglePostActivity(SinglePostActivity instance) {
    SinglePostActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private SearchPostsActivity injectSearchPostsActivity(SearchPostsActivity instance) {
    SearchPostsActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private PopularVideosActivity injectPopularVideosActivity(PopularVideosActivity instance) {
    PopularVideosActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  /**
   * The expired personal fragment gets the commands builder and the player launcher, but no
   * posting launcher.
   */
  private PersonalExpiredMomentsFragment injectPersonalExpiredMomentsFragment(
      PersonalExpiredMomentsFragment instance) {
    PersonalExpiredMomentsFragment_MembersInjector.injectOptionsCommandsViewBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getPersonalMomentCommandsViewBuilder()));
    PersonalExpiredMomentsFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    return instance;
  }

  /**
   * Group moment fragments also get a complaint moment commands builder, which the personal ones
   * do not receive.
   */
  private GroupExpiredMomentsFragment injectGroupExpiredMomentsFragment(
      GroupExpiredMomentsFragment instance) {
    // A new GroupMomentHistoryCommandsViewBuilderImpl is built on every injection. The group
    // expired and group recent fragments never share one builder, and neither do two injections of
    // the same fragment.
    GroupExpiredMomentsFragment_MembersInjector.injectOptionsCommandsViewBuilder(
        instance, new GroupMomentHistoryCommandsViewBuilderImpl());
    GroupExpiredMomentsFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    GroupExpiredMomentsFragment_MembersInjector.injectComplaintMomentCommandsViewBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getComplaintMomentCommandsViewBuilder()));
    return instance;
  }

  /**
   * This matches the expired group fragment and adds a posting launcher before the player
   * launcher.
   */
  private GroupRecentMomentsFragment injectGroupRecentMomentsFragment(
      GroupRecentMomentsFragment instance) {
    // This is a fresh builder per injection, as in the expired group fragment.
    GroupRecentMomentsFragment_MembersInjector.injectOptionsCommandsViewBuilder(
        instance, new GroupMomentHistoryCommandsViewBuilderImpl());
    GroupRecentMomentsFragment_MembersInjector.injectPostingLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingLauncher()));
    GroupRecentMomentsFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    GroupRecentMomentsFragment_MembersInjector.injectComplaintMomentCommandsViewBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getComplaintMomentCommandsViewBuilder()));
    return instance;
  }

  private ExploreFragment injectExploreFragment(ExploreFragment instance) {
    ExploreFragment_MembersInjector.injectPresenter(instance, exploreContentPresenterImpl());
    return instance;
  }

  /**
   * The settings screen reads only the config UI interactor, taken from appComponentDependencies
   * and null-checked.
   */
  private SettingsMainFragment injectSettingsMainFragment(SettingsMainFragment instance) {
    SettingsMainFragment_MembersInjector.injectGartatroConfigUiInteractor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getGartatroConfigUiInteractor()));
    return instance;
  }

  private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity instance) {
    PrivacySettingsActivity_MembersInjector.injectPresenter(
        instance, privacySettingsPresenterImpl());
    return instance;
  }

  private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
    // The selected channel interactor comes from a provider held by this component. The viewed
    // content monitor comes from appComponentDependencies.
    ChannelsFragment_MembersInjector.injectSelectedChannelInteractor(
        instance, provideSelectedChannelInteractorProvider.get());
    ChannelsFragment_MembersInjector.injectViewedContentMonitor(
        instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewedContentMonitor()));
    return instance;
  }

  private EditCollectionChannelsActivity injectEditCollectionChannelsActivity(
      EditCollectionChannelsActivity instance) {
    // A new CollectionCommandsViewBuilderImpl is created for each activity.
    // CreateCollectionActivity builds its own separately, so the two screens never share one.
    EditCollectionChannelsActivity_MembersInjector.injectCollectionCommandsViewBuilder(
        instance, new CollectionCommandsViewBuilderImpl());
    EditCollectionChannelsActivity_MembersInjector.injectCommonPanelCommandsBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getCommonPanelCommandsViewBuilder()));
    EditCollectionChannelsActivity_MembersInjector.injectChannelHeaderBottomSheetItemMapper(
        instance, channelHeaderBottomSheetItemMapper());
    return instance;
  }

  /**
   * This injects the application object itself. Four values come from component providers and the
   * post database repository comes from a factory method. The providers are read in the order
   * shown, so a provider that fails leaves the later fields unset.
   */
  private GartatroApplicationMobile injectGartatroApplicationMobile(GartatroApplicationMobile instance) {
    // The injector method is named injectNotificationManager, but it receives the notification
    // state manager.
    GartatroApplicationMobile_MembersInjector.injectNotificationManager(
        instance, provideNotificationStateManagerProvider.get());
    GartatroApplicationMobile_MembersInjector.injectUserInfoSharedPreferences(
        instance, provideUserInfoSharedPreferencesProvider.get());
    GartatroApplicationMobile_MembersInjector.injectForegroundServiceRepository(
        instance, provideForegroundServiceRepositoryProvider.get());
    GartatroApplicationMobile_MembersInjector.injectNotificationRepository(
        instance, provideNotificationRepositoryProvider.get());
    GartatroApplicationMobile_MembersInjector.injectGartatroPostDbRepository(
        instance, gartatroPostDbRepositoryImpl());
    return instance;
  }

  /**
   * The hashtag and channel following lists each take only a presenter from this component's own
   * factory methods.
   */
  private PersonalFollowingHashtagListFragment injectPersonalFollowingHashtagListFragment(
      PersonalFollowingHashtagListFragment instance) {
    PersonalFollowingHashtagListFragment_MembersInjector.injectPresenter(
        instance, personalFollowingHashtagListPresenterImpl());
    return instance;
  }

  private PersonalFollowingChannelListFragment injectPersonalFollowingChannelListFragment(
      PersonalFollowingChannelListFragment instance) {
    PersonalFollowingChannelListFragment_MembersInjector.injectPresenter(
        instance, personalFollowingChannelListPresenterImpl());
    return instance;
  }

  /**
   * The presenter is set first. The dialog factory, from getGenericActionDialogFactory, is
   * null-checked and set second.
   */
  private BlockedUsersActivity injectBlockedUsersActivity(BlockedUsersActivity instance) {
    BlockedUsersActivity_MembersInjector.injectPresenter(instance, blockedUsersPresenterImpl());
    // The injector method is named injectDialogFactoryFactory and receives the generic action
    // dialog factory, as named.
    BlockedUsersActivity_MembersInjector.injectDialogFactoryFactory(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getGenericActionDialogFactory()));
    return instance;
  }

  /**
   * The presenter, a fresh collection commands builder and the channel header mapper come from
   * this component. Only the common panel commands builder comes from appComponentDependencies.
   */
  private CreateCollectionActivity injectCreateCollectionActivity(
      CreateCollectionActivity instance) {
    CreateCollectionActivity_MembersInjector.injectPresenter(
        instance, createCollectionPresenterImpl());
    CreateCollectionActivity_MembersInjector.injectBottomSheetCommandsViewBuilder(
        instance, new CollectionCommandsViewBuilderImpl());
    CreateCollectionActivity_MembersInjector.injectChannelHeaderBottomSheetItemMapper(
        instance, channelHeaderBottomSheetItemMapper());
    CreateCollectionActivity_MembersInjector.injectCommonPanelCommandsBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getCommonPanelCommandsViewBuilder()));
    return instance;
  }

  /**
   * The auth screens (options, email password, mobile password, introduction) each take only a
   * presenter from this component's factory methods.
   */
  private AuthOptionsActivity injectAuthOptionsActivity(AuthOptionsActivity instance) {
    AuthOptionsActivity_MembersInjector.injectPresenter(instance, authOptionsPresenterImpl());
    return instance;
  }

  private EmailPasswordFragment injectEmailPasswordFragment(EmailPasswordFragment instance) {
    EmailPasswordFragment_MembersInjector.injectPresenter(instance, emailPasswordPresenterImpl());
    return instance;
  }

  private MobilePasswordFragment injectMobilePasswordFragment(MobilePasswordFragment instance) {
    MobilePasswordFragment_MembersInjector.injectPresenter(instance, mobilePasswordPresenterImpl());
    return instance;
  }

  private IntroductionActivity injectIntroductionActivity(IntroductionActivity instance) {
    IntroductionActivity_MembersInjector.injectPresenter(instance, introductionPresenterImpl());
    return instance;
  }

  /**
   * The panel builder is new on every injection. The who-can-invite builder comes from a component
   * provider. The avatar builder and the media picker processor factory come from
   * appComponentDependencies and are null-checked.
   */
  private CreateGroupActivity injectCreateGroupActivity(CreateGroupActivity instance) {
    CreateGroupActivity_MembersInjector.injectPanelCommandsViewBuilder(
        instance, new CreateGroupPanelCommandsViewBuilderImpl());
    CreateGroupActivity_MembersInjector.injectAvatarCommandsViewBuilder(
        instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getAvatarCommandsViewBuilder()));
    // This is the only use of this provider in the code here.
    CreateGroupActivity_MembersInjector.injectWhoCanInviteCommandsViewBuilder(
        instance, provideWhoCanInviteCommandsViewBuilderProvider.get());
    CreateGroupActivity_MembersInjector.injectMediaPickerProcessorFactory(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getMediaPickerProcessorFactory()));
    return instance;
  }
}
