/*
 * Creates GroupMembersPresenterImpl objects that need eight dependencies from Dagger providers
 * plus one GroupMembersData value known only at call time. create() stores the providers;
 * get(arguments) then draws one object from each provider and passes them, followed by the
 * caller's arguments, to newInstance(), which runs the presenter constructor. Because get() takes
 * a parameter, this class does not implement Dagger's Factory interface and is reached through
 * GroupMembersPresenterImpl_Factory_Impl instead.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRepository;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository;
import com.gartatro.android.common.broadcast.BroadcastPublisher;

import javax.inject.Provider;

/**
 * Holds only providers, never presenter instances, and newInstance() always uses new, so every
 * get() call yields a separate presenter.
 */
public final class GroupMembersPresenterImpl_Factory {
  private final Provider<GroupMembersRepository> groupMembersRepositoryProvider;

  private final Provider<GroupMembersContentBuilder> membersContentBuilderProvider;

  private final Provider<GroupMemberActionBuilder> groupMemberActionBuilderProvider;

  private final Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider;

  private final Provider<ForeignProfileByIdRepository> foreignProfileByIdRepositoryProvider;

  private final Provider<GroupMembersActionRepositoryDelegate> groupMembersActionRepositoryDelegateProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<BroadcastPublisher> broadcastPublisherProvider;

  public GroupMembersPresenterImpl_Factory(
      Provider<GroupMembersRepository> groupMembersRepositoryProvider,
      Provider<GroupMembersContentBuilder> membersContentBuilderProvider,
      Provider<GroupMemberActionBuilder> groupMemberActionBuilderProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<ForeignProfileByIdRepository> foreignProfileByIdRepositoryProvider,
      Provider<GroupMembersActionRepositoryDelegate> groupMembersActionRepositoryDelegateProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<BroadcastPublisher> broadcastPublisherProvider) {
    // Assignments only; none of the eight providers is invoked here, so no dependency is created
    // while this factory is being built.
    this.groupMembersRepositoryProvider = groupMembersRepositoryProvider;
    this.membersContentBuilderProvider = membersContentBuilderProvider;
    this.groupMemberActionBuilderProvider = groupMemberActionBuilderProvider;
    this.listBottomSheetDialogMapperProvider = listBottomSheetDialogMapperProvider;
    this.foreignProfileByIdRepositoryProvider = foreignProfileByIdRepositoryProvider;
    this.groupMembersActionRepositoryDelegateProvider = groupMembersActionRepositoryDelegateProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.broadcastPublisherProvider = broadcastPublisherProvider;
  }

  /**
   * Each call asks all eight providers again, in constructor order, and appends the runtime
   * arguments last; arguments is forwarded exactly as given, with no check in this method.
   */
  public GroupMembersPresenterImpl get(GroupMembersData arguments) {
    return newInstance(groupMembersRepositoryProvider.get(), membersContentBuilderProvider.get(), groupMemberActionBuilderProvider.get(), listBottomSheetDialogMapperProvider.get(), foreignProfileByIdRepositoryProvider.get(), groupMembersActionRepositoryDelegateProvider.get(), userInfoSharedPreferencesProvider.get(), broadcastPublisherProvider.get(), arguments);
  }

  /**
   * Wiring entry point that just captures the eight providers; no dependency is resolved until
   * get(arguments) runs.
   */
  public static GroupMembersPresenterImpl_Factory create(
      Provider<GroupMembersRepository> groupMembersRepositoryProvider,
      Provider<GroupMembersContentBuilder> membersContentBuilderProvider,
      Provider<GroupMemberActionBuilder> groupMemberActionBuilderProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<ForeignProfileByIdRepository> foreignProfileByIdRepositoryProvider,
      Provider<GroupMembersActionRepositoryDelegate> groupMembersActionRepositoryDelegateProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<BroadcastPublisher> broadcastPublisherProvider) {
    return new GroupMembersPresenterImpl_Factory(groupMembersRepositoryProvider, membersContentBuilderProvider, groupMemberActionBuilderProvider, listBottomSheetDialogMapperProvider, foreignProfileByIdRepositoryProvider, groupMembersActionRepositoryDelegateProvider, userInfoSharedPreferencesProvider, broadcastPublisherProvider);
  }

  /**
   * Constructs the presenter from objects already in hand. The parameter order mirrors the
   * presenter constructor, with the Dagger-supplied dependencies first and the runtime
   * GroupMembersData last, so the two lists must be kept in step if the constructor changes.
   */
  public static GroupMembersPresenterImpl newInstance(
      GroupMembersRepository groupMembersRepository,
      GroupMembersContentBuilder membersContentBuilder,
      GroupMemberActionBuilder groupMemberActionBuilder,
      ListBottomSheetDialogMapper listBottomSheetDialogMapper,
      ForeignProfileByIdRepository foreignProfileByIdRepository,
      GroupMembersActionRepositoryDelegate groupMembersActionRepositoryDelegate,
      UserInfoSharedPreferences userInfoSharedPreferences, BroadcastPublisher broadcastPublisher,
      GroupMembersData arguments) {
    return new GroupMembersPresenterImpl(groupMembersRepository, membersContentBuilder, groupMemberActionBuilder, listBottomSheetDialogMapper, foreignProfileByIdRepository, groupMembersActionRepositoryDelegate, userInfoSharedPreferences, broadcastPublisher, arguments);
  }
}
