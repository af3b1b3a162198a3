/*
 * Builds EditGroupPresenterImpl from eight provided dependencies plus a PermissionRequestManager
 * that the caller passes in at creation time. Its get() takes that extra argument, so it does not
 * implement Factory the way the other factories here do. Instead,
 * EditGroupPresenterImpl_Factory_Impl wraps it to expose the presenter's own Factory interface.
 * All eight providers are read on every get() call, and their values go with the manager, in
 * constructor order, to newInstance.
 */
package com.gartatro.android.app.features.groups.editor;

import com.gartatro.android.app.features.groups.delegates.GroupDataValidator;
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepository;
import com.gartatro.android.common.broadcast.BroadcastPublisher;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor;

import javax.inject.Provider;

/**
 * Has no no-argument get(), so it cannot serve as a plain Provider of the presenter and is only
 * reached through the wrapping Factory_Impl.
 */
public final class EditGroupPresenterImpl_Factory {
  private final Provider<GroupProfileDataRepository> groupRepositoryProvider;

  private final Provider<UpdateGroupRepository> updateGroupRepositoryProvider;

  private final Provider<DeleteGroupRepository> deleteGroupRepositoryProvider;

  private final Provider<BroadcastPublisher> broadcastPublisherProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<EditGroupCommandsBuilder> editGroupCommandsBuilderProvider;

  private final Provider<GroupDataValidator> groupDataValidatorProvider;

  private final Provider<UpdateGroupImageNetworkRepository> updateGroupImageNetworkRepositoryProvider;

  public EditGroupPresenterImpl_Factory(
      Provider<GroupProfileDataRepository> groupRepositoryProvider,
      Provider<UpdateGroupRepository> updateGroupRepositoryProvider,
      Provider<DeleteGroupRepository> deleteGroupRepositoryProvider,
      Provider<BroadcastPublisher> broadcastPublisherProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<EditGroupCommandsBuilder> editGroupCommandsBuilderProvider,
      Provider<GroupDataValidator> groupDataValidatorProvider,
      Provider<UpdateGroupImageNetworkRepository> updateGroupImageNetworkRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.updateGroupRepositoryProvider = updateGroupRepositoryProvider;
    this.deleteGroupRepositoryProvider = deleteGroupRepositoryProvider;
    this.broadcastPublisherProvider = broadcastPublisherProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.editGroupCommandsBuilderProvider = editGroupCommandsBuilderProvider;
    this.groupDataValidatorProvider = groupDataValidatorProvider;
    this.updateGroupImageNetworkRepositoryProvider = updateGroupImageNetworkRepositoryProvider;
  }

  /**
   * The manager comes from the caller, so each call can produce a presenter tied to a different
   * permission manager while the other eight arguments still come from the providers. For example,
   * two calls with managers A and B give two presenters built with A and B, each with its own
   * reads of all eight providers.
   */
  public EditGroupPresenterImpl get(PermissionRequestManager permissionRequestManager) {
    // The PermissionRequestManager goes last, after the eight provided values, matching the
    // constructor's parameter list.
    return newInstance(groupRepositoryProvider.get(), updateGroupRepositoryProvider.get(), deleteGroupRepositoryProvider.get(), broadcastPublisherProvider.get(), userDataInteractorProvider.get(), editGroupCommandsBuilderProvider.get(), groupDataValidatorProvider.get(), updateGroupImageNetworkRepositoryProvider.get(), permissionRequestManager);
  }

  /**
   * Only stores the eight providers, and nothing is resolved until get(manager) is called.
   */
  public static EditGroupPresenterImpl_Factory create(
      Provider<GroupProfileDataRepository> groupRepositoryProvider,
      Provider<UpdateGroupRepository> updateGroupRepositoryProvider,
      Provider<DeleteGroupRepository> deleteGroupRepositoryProvider,
      Provider<BroadcastPublisher> broadcastPublisherProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<EditGroupCommandsBuilder> editGroupCommandsBuilderProvider,
      Provider<GroupDataValidator> groupDataValidatorProvider,
      Provider<UpdateGroupImageNetworkRepository> updateGroupImageNetworkRepositoryProvider) {
    return new EditGroupPresenterImpl_Factory(groupRepositoryProvider, updateGroupRepositoryProvider, deleteGroupRepositoryProvider, broadcastPublisherProvider, userDataInteractorProvider, editGroupCommandsBuilderProvider, groupDataValidatorProvider, updateGroupImageNetworkRepositoryProvider);
  }

  /**
   * All nine parameter types differ, so a reordering mistake here fails to compile rather than
   * passing wrong values.
   */
  public static EditGroupPresenterImpl newInstance(GroupProfileDataRepository groupRepository,
      UpdateGroupRepository updateGroupRepository,
      DeleteGroupRepository deleteGroupRepository, BroadcastPublisher broadcastPublisher,
      UserDataInteractor userDataInteractor, EditGroupCommandsBuilder editGroupCommandsBuilder,
      GroupDataValidator groupDataValidator,
      UpdateGroupImageNetworkRepository updateGroupImageNetworkRepository,
      PermissionRequestManager permissionRequestManager) {
    return new EditGroupPresenterImpl(groupRepository, updateGroupRepository, deleteGroupRepository, broadcastPublisher, userDataInteractor, editGroupCommandsBuilder, groupDataValidator, updateGroupImageNetworkRepository, permissionRequestManager);
  }
}
