/*
 * Builds GroupExpiredMomentsPresenterImpl objects by combining two values known only at call time,
 * a group uid and a permission request manager, with six dependencies taken from stored providers.
 * get receives the two runtime values, calls get() once on each provider and hands everything to
 * newInstance, which invokes the presenter constructor. create is a static alternative to the
 * constructor. newInstance lets a caller build a presenter from values it already holds, with no
 * providers involved. GroupExpiredMomentsPresenterImpl_Factory_Impl wraps this class to expose it
 * as the presenter's Factory interface.
 */
package com.gartatro.android.app.features.storyhistory.group.expired;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder.GroupExpiredMomentsContentBuilder;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class GroupExpiredMomentsPresenterImpl_Factory {
  private final Provider<MomentsSourceFactory> momentsSourceFactoryProvider;

  private final Provider<GroupMomentHistoryCommandsBuilder> commandBuilderProvider;

  private final Provider<ForeignMomentCommandsBuilder> complaintCommandsBuilderProvider;

  private final Provider<GroupExpiredMomentsContentBuilder> contentBuilderProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the providers. No dependency is fetched until get runs, so building this factory
   * stays cheap and does not depend on the order in which the bindings are ready.
   */
  public GroupExpiredMomentsPresenterImpl_Factory(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<GroupMomentHistoryCommandsBuilder> commandBuilderProvider,
      Provider<ForeignMomentCommandsBuilder> complaintCommandsBuilderProvider,
      Provider<GroupExpiredMomentsContentBuilder> contentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.momentsSourceFactoryProvider = momentsSourceFactoryProvider;
    this.commandBuilderProvider = commandBuilderProvider;
    this.complaintCommandsBuilderProvider = complaintCommandsBuilderProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call asks all six providers again. For example, get(uid, manager) ends in new
   * GroupExpiredMomentsPresenterImpl(uid, manager, source factory, commands builder, complaint
   * builder, content builder, preferences, schedulers). The uid and manager are passed through
   * unchanged, with no check here for null or empty.
   */
  public GroupExpiredMomentsPresenterImpl get(String groupUid,
      PermissionRequestManager permissionRequestManager) {
    return newInstance(groupUid, permissionRequestManager, momentsSourceFactoryProvider.get(), commandBuilderProvider.get(), complaintCommandsBuilderProvider.get(), contentBuilderProvider.get(), userInfoSharedPreferencesProvider.get(), schedulersProvider.get());
  }

  public static GroupExpiredMomentsPresenterImpl_Factory create(
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<GroupMomentHistoryCommandsBuilder> commandBuilderProvider,
      Provider<ForeignMomentCommandsBuilder> complaintCommandsBuilderProvider,
      Provider<GroupExpiredMomentsContentBuilder> contentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GroupExpiredMomentsPresenterImpl_Factory(momentsSourceFactoryProvider, commandBuilderProvider, complaintCommandsBuilderProvider, contentBuilderProvider, userInfoSharedPreferencesProvider, schedulersProvider);
  }

  public static GroupExpiredMomentsPresenterImpl newInstance(String groupUid,
      PermissionRequestManager permissionRequestManager, MomentsSourceFactory momentsSourceFactory,
      GroupMomentHistoryCommandsBuilder commandBuilder,
      ForeignMomentCommandsBuilder complaintCommandsBuilder,
      GroupExpiredMomentsContentBuilder contentBuilder,
      UserInfoSharedPreferences userInfoSharedPreferences, SchedulersProvider schedulersProvider) {
    // The argument order must match the presenter constructor: the two runtime values come first,
    // then the six dependencies in field order. Any change to that constructor's parameters needs
    // the same change here and in get.
    return new GroupExpiredMomentsPresenterImpl(groupUid, permissionRequestManager, momentsSourceFactory, commandBuilder, complaintCommandsBuilder, contentBuilder, userInfoSharedPreferences, schedulersProvider);
  }
}
