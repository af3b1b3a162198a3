/*
 * Builds GroupRecentMomentsPresenterImpl objects by combining two values known only at call time,
 * a group uid and a permission request manager, with seven dependencies drawn from stored
 * providers. Compared with the expired moments factory, it adds a posting draft controller. get
 * receives the two runtime values, calls get() once on each provider and passes everything to
 * newInstance, which invokes the presenter constructor. create is a static alternative to the
 * constructor. newInstance builds a presenter from values a caller already holds.
 * GroupRecentMomentsPresenterImpl_Factory_Impl wraps this class to expose it as the presenter's
 * Factory interface.
 */
package com.gartatro.android.app.features.storyhistory.group.recent;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder.GroupRecentMomentsContentBuilder;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class GroupRecentMomentsPresenterImpl_Factory {
  private final Provider<MomentsSourceFactory> momentsSourceFactoryProvider;

  private final Provider<GroupMomentHistoryCommandsBuilder> commandBuilderProvider;

  private final Provider<ForeignMomentCommandsBuilder> complaintCommandsBuilderProvider;

  private final Provider<PostingDraftController> postingDraftControllerProvider;

  private final Provider<GroupRecentMomentsContentBuilder> contentBuilderProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the seven providers. Nothing is fetched until get runs, so creating this factory
   * does not require any of the dependencies to be ready yet.
   */
  public GroupRecentMomentsPresenterImpl_Factory(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<GroupMomentHistoryCommandsBuilder> commandBuilderProvider,
      Provider<ForeignMomentCommandsBuilder> complaintCommandsBuilderProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<GroupRecentMomentsContentBuilder> contentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.momentsSourceFactoryProvider = momentsSourceFactoryProvider;
    this.commandBuilderProvider = commandBuilderProvider;
    this.complaintCommandsBuilderProvider = complaintCommandsBuilderProvider;
    this.postingDraftControllerProvider = postingDraftControllerProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public GroupRecentMomentsPresenterImpl get(String groupUid,
      PermissionRequestManager permissionRequestManager) {
    // Every call asks all seven providers again. For example, get(uid, manager) ends in new
    // GroupRecentMomentsPresenterImpl(uid, manager, source factory, commands builder, complaint
    // builder, draft controller, content builder, preferences, schedulers). The uid and manager
    // are passed on unchanged.
    return newInstance(groupUid, permissionRequestManager, momentsSourceFactoryProvider.get(), commandBuilderProvider.get(), complaintCommandsBuilderProvider.get(), postingDraftControllerProvider.get(), contentBuilderProvider.get(), userInfoSharedPreferencesProvider.get(), schedulersProvider.get());
  }

  public static GroupRecentMomentsPresenterImpl_Factory create(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<GroupMomentHistoryCommandsBuilder> commandBuilderProvider,
      Provider<ForeignMomentCommandsBuilder> complaintCommandsBuilderProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<GroupRecentMomentsContentBuilder> contentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GroupRecentMomentsPresenterImpl_Factory(momentsSourceFactoryProvider, commandBuilderProvider, complaintCommandsBuilderProvider, postingDraftControllerProvider, contentBuilderProvider, userInfoSharedPreferencesProvider, schedulersProvider);
  }

  public static GroupRecentMomentsPresenterImpl newInstance(String groupUid,
      PermissionRequestManager permissionRequestManager, MomentsSourceFactory momentsSourceFactory,
      GroupMomentHistoryCommandsBuilder commandBuilder,
      ForeignMomentCommandsBuilder complaintCommandsBuilder,
      PostingDraftController postingDraftController,
      GroupRecentMomentsContentBuilder contentBuilder,
      UserInfoSharedPreferences userInfoSharedPreferences, SchedulersProvider schedulersProvider) {
    // The posting draft controller sits between the complaint commands builder and the content
    // builder, matching the presenter constructor. Any change to that constructor's parameter
    // order has to be repeated here and in get.
    return new GroupRecentMomentsPresenterImpl(groupUid, permissionRequestManager, momentsSourceFactory, commandBuilder, complaintCommandsBuilder, postingDraftController, contentBuilder, userInfoSharedPreferences, schedulersProvider);
  }
}
