package com.gartatro.android.app.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.features.auth.AuthActivity;
import com.gartatro.android.app.features.groups.GroupProfileFragment;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder;
import com.gartatro.android.app.features.groups.editor.EditGroupActivity;
import com.gartatro.android.app.features.groups.editor.EditGroupActivity_MembersInjector;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl_MembersInjector;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandViewBuilderImpl;
import com.gartatro.android.app.features.notification.activity.NotificationActivityViewImpl;
import com.gartatro.android.app.features.notification.activity.NotificationActivityViewImpl_MembersInjector;
import com.gartatro.android.app.features.notification.requests.NotificationRequestsViewImpl;
import com.gartatro.android.app.features.notification.requests.NotificationRequestsViewImpl_MembersInjector;
import com.gartatro.android.app.features.post.related.commands.complaint.ComplaintCommandViewBuilderImpl;
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity;
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.app.features.profile.PersonalProfileFragment;
import com.gartatro.android.app.features.profile.editor.EditProfileActivity;
import com.gartatro.android.app.features.profile.followinglist.grouplist.view.FollowingGroupListFragment;
import com.gartatro.android.app.features.profile.foreignprofile.ForeignProfileFragment;
import com.gartatro.android.app.features.profile.settings.SettingsActivity;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder;
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository;
import com.gartatro.android.app.network.repositories.UnpinChannelRepository;
import com.gartatro.android.commands.avatar.AvatarCommandsFactory;
import com.gartatro.android.commands.common.CommonCommandsFactory;
import com.gartatro.android.comments.PostCommentsProcessorProvider;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.coroutines.DispatchersProvider;
import com.gartatro.android.common.media.MediaStorageManager2;
import com.gartatro.android.common.utils.ScreenParamsProvider;
import com.gartatro.android.content_builders.PostGridContentBuilder;
import com.gartatro.android.core.auth.TokenProvider;
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor;
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder;
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor;
import com.gartatro.android.navigation.ActivityNavigator;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only way to obtain this component is through Builder. It keeps no state beyond the
 * dependencies object and the WhoCanInviteCommandsViewBuilder provider, and it resolves every
 * other value through AppComponentDependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Collects the single required input, an AppComponentDependencies, before the component can be
   * created.
   */
  public static final class Builder {
    private AppComponentDependencies appComponentDependencies;

    /**
     * Private so that callers cannot create a Builder with new.
     */
    private Builder() {}

    /**
     * Returns the same Builder, so calls can be chained into build().
     */
    public DaggerAppComponent.Builder appComponentDependencies(
        AppComponentDependencies appComponentDependencies) {
      // Rejects null right away, so a missing dependencies object fails at the call that passed it
      // rather than at build time. A second call replaces the earlier value.
      this.appComponentDependencies = Preconditions.checkNotNull(appComponentDependencies);
      return this;
    }

    /**
     * Each call creates a new component around the dependencies object held at that moment.
     */
    public AppComponent build() {
      // Fails with an IllegalStateException naming AppComponentDependencies if the setter was
      // never called. Building without dependencies is never allowed.
      Preconditions.checkBuilderRequirement(appComponentDependencies, AppComponentDependencies.class);
      return new DaggerAppComponent(appComponentDependencies);
    }
  }

  /**
   * Adapts one getter of AppComponentDependencies to a Provider. get() calls through to the getter
   * on every invocation and keeps nothing, so repeated calls hand out the same object only if the
   * getter itself does. Every adapter class below follows this same pattern for its own getter.
   */
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getDispatchersProvider implements Provider<DispatchersProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getDispatchersProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public DispatchersProvider get() {
      // A null from the dependency getter fails here with a NullPointerException instead of being
      // injected. The fault shows at the first get() rather than later where the value is used.
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getDispatchersProvider());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getInstallReferrerInteractor implements Provider<InstallReferrerInteractor> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getInstallReferrerInteractor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public InstallReferrerInteractor get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getInstallReferrerInteractor());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getTokenProvider implements Provider<TokenProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getTokenProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public TokenProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getTokenProvider());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getPersonalMomentCommandsBuilder implements Provider<PersonalMomentCommandsBuilder> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getPersonalMomentCommandsBuilder(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public PersonalMomentCommandsBuilder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getPersonalMomentCommandsBuilder());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getPostGridContentBuilder implements Provider<PostGridContentBuilder> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getPostGridContentBuilder(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public PostGridContentBuilder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getPostGridContentBuilder());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getMomentsSourceFactory implements Provider<MomentsSourceFactory> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getMomentsSourceFactory(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public MomentsSourceFactory get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getMomentsSourceFactory());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getViewedContentMonitor implements Provider<ViewedContentMonitor> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getViewedContentMonitor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public ViewedContentMonitor get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getViewedContentMonitor());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getMarkFeedAsViewedRepository implements Provider<MarkFeedAsViewedRepository> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getMarkFeedAsViewedRepository(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public MarkFeedAsViewedRepository get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getMarkFeedAsViewedRepository());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getAnalyticsManager implements Provider<AnalyticsManager> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getAnalyticsManager(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getAnalyticsManager());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getMediaStorageManager2 implements Provider<MediaStorageManager2> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getMediaStorageManager2(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public MediaStorageManager2 get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getMediaStorageManager2());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getUnpinChannelRepository implements Provider<UnpinChannelRepository> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getUnpinChannelRepository(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public UnpinChannelRepository get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getUnpinChannelRepository());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getForeignMomentCommandsBuilder implements Provider<ForeignMomentCommandsBuilder> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getForeignMomentCommandsBuilder(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public ForeignMomentCommandsBuilder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getForeignMomentCommandsBuilder());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getAvatarCommandsFactory implements Provider<AvatarCommandsFactory> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getAvatarCommandsFactory(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public AvatarCommandsFactory get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getAvatarCommandsFactory());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getGartatroConfigProvider implements Provider<GartatroConfigProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getGartatroConfigProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public GartatroConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getGartatroConfigProvider());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getMemberThumbnailPanelContentBuilder implements Provider<MemberThumbnailPanelContentBuilder> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getMemberThumbnailPanelContentBuilder(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public MemberThumbnailPanelContentBuilder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getMemberThumbnailPanelContentBuilder());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getCommonCommandsFactory implements Provider<CommonCommandsFactory> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getCommonCommandsFactory(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public CommonCommandsFactory get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getCommonCommandsFactory());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getActivityNavigator implements Provider<ActivityNavigator> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getActivityNavigator(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public ActivityNavigator get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getActivityNavigator());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getUserDataInteractor implements Provider<UserDataInteractor> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getUserDataInteractor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public UserDataInteractor get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getUserDataInteractor());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getPostingDraftController implements Provider<PostingDraftController> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getPostingDraftController(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public PostingDraftController get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getPostingDraftController());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getScreenParamsProvider implements Provider<ScreenParamsProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getScreenParamsProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public ScreenParamsProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getScreenParamsProvider());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getAppContextProvider implements Provider<AppContextProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getAppContextProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public AppContextProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getAppContextProvider());
    }
  }

  /**
   * The class name follows the getter getPostCommentsProcessor, not the provided type
   * PostCommentsProcessorProvider. Renaming either one has to keep this pairing.
   */
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getPostCommentsProcessor implements Provider<PostCommentsProcessorProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getPostCommentsProcessor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public PostCommentsProcessorProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getPostCommentsProcessor());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getStoriesSourceFactory implements Provider<StoriesSourceFactory> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getStoriesSourceFactory(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public StoriesSourceFactory get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getStoriesSourceFactory());
    }
  }

  private static final class com_gartatro_android_app_di_AppComponentDependencies_getRefreshEventMonitor implements Provider<RefreshEventMonitor> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getRefreshEventMonitor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public RefreshEventMonitor get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getRefreshEventMonitor());
    }
  }

  /**
   * Not final, unlike appComponentDependencies. Its value is read only when an injection runs, not
   * when this component is built.
   */
  private Provider<WhoCanInviteCommandsViewBuilder> provideWhoCanInviteCommandsViewBuilderProvider;

  /**
   * Direct source for values the injection methods fetch without a Provider adapter, for example
   * the avatar builder and media picker factory of EditGroupActivity.
   */
  private final AppComponentDependencies appComponentDependencies;

  /**
   * These inject overloads have empty bodies, so passing an AuthActivity or any of the following
   * screen types changes nothing on the instance. Members a caller expects on them are not set by
   * this component.
   */
  @Override
  public void inject(AuthActivity activity) {
  }

  @Override
  public void inject(GroupProfileFragment fragment) {
  }

  @Override
  public void inject(GroupMembersActivity activity) {
  }

  @Override
  public void inject(PersonalProfileFragment fragment) {
  }

  @Override
  public void inject(EditProfileActivity activity) {
  }

  @Override
  public void inject(FollowingGroupListFragment fragment) {
  }

  @Override
  public void inject(ForeignProfileFragment fragment) {
  }

  @Override
  public void inject(SettingsActivity activity) {
  }

  /**
   * Fills the three injected members of an EditGroupActivity and returns the same instance. Each
   * value is fetched at the time of injection, so two activities injected one after the other get
   * whatever the sources return at each call.
   */
  private EditGroupActivity injectEditGroupActivity(EditGroupActivity instance) {
    // A null from getAvatarCommandsViewBuilder() throws here, and the remaining two members of the
    // activity are then left unset.
    EditGroupActivity_MembersInjector.injectAvatarCommandsViewBuilder(instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getAvatarCommandsViewBuilder()));
    // Goes through the component's own provider field rather than through
    // AppComponentDependencies. That field must hold a provider before any EditGroupActivity is
    // injected.
    EditGroupActivity_MembersInjector.injectWhoCanInviteCommandsViewBuilder(instance, provideWhoCanInviteCommandsViewBuilderProvider.get());
    // Same null rule as the avatar builder. This value is read straight from the dependencies each
    // time.
    EditGroupActivity_MembersInjector.injectMediaPickerProcessorFactory(instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getMediaPickerProcessorFactory()));
    return instance;
  }

  /**
   * Sets the presenter of a NotificationActivityViewImpl from notificationActivityPresenterImpl(),
   * called once per injection, and returns the same instance.
   */
  private NotificationActivityViewImpl injectNotificationActivityViewImpl(
      NotificationActivityViewImpl instance) {
    NotificationActivityViewImpl_MembersInjector.injectPresenter(instance, notificationActivityPresenterImpl());
    return instance;
  }

  /**
   * Same shape as the activity view above. The presenter comes from
   * notificationRequestsPresenterImpl(), called once per injection.
   */
  private NotificationRequestsViewImpl injectNotificationRequestsViewImpl(
      NotificationRequestsViewImpl instance) {
    NotificationRequestsViewImpl_MembersInjector.injectPresenter(instance, notificationRequestsPresenterImpl());
    return instance;
  }

  /**
   * The activity receives a presenter factory, not a presenter. The factory comes from
   * usersRelatedToPostPresenterFactoryImpl(), called once per injection.
   */
  private UsersRelatedToPostListActivity injectUsersRelatedToPostListActivity(
      UsersRelatedToPostListActivity instance) {
    UsersRelatedToPostListActivity_MembersInjector.injectUsersRelatedToPostPresenterFactory(instance, usersRelatedToPostPresenterFactoryImpl());
    return instance;
  }

  /**
   * Each injected delegate gets its own newly created command view builders. Delegates never share
   * them, and nothing is looked up in AppComponentDependencies for them.
   */
  private GartatroPostFeedItemViewDelegateImpl injectGartatroPostFeedItemViewDelegateImpl(
      GartatroPostFeedItemViewDelegateImpl instance) {
    // A new builder is created per call, so any state it holds stays local to this delegate.
    GartatroPostFeedItemViewDelegateImpl_MembersInjector.injectPostCommandsViewBuilder(instance, new GartatroPostFeedItemCommandViewBuilderImpl());
    GartatroPostFeedItemViewDelegateImpl_MembersInjector.injectComplaintCommandViewBuilder(instance, new ComplaintCommandViewBuilderImpl());
    return instance;
  }
}
