/*
 * Builds CreateGroupPresenterImpl with assisted injection: eight dependencies come from providers,
 * while a PermissionRequestManager is supplied by the caller at creation time. Because of that
 * runtime argument this class has no no-argument get() and does not implement Factory;
 * CreateGroupPresenterImpl_Factory_Impl wraps it and forwards create(permissionRequestManager) to
 * get(permissionRequestManager). The providers are fixed when the factory is made, and each get()
 * resolves all of them again, so every presenter receives whatever instances the providers return
 * at that moment.
 */
package com.gartatro.android.app.features.groups.creator;

import com.gartatro.android.app.features.groups.delegates.GroupDataValidator;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.upload.MediaUploadService;
import com.gartatro.android.common.broadcast.BroadcastPublisher;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor;

import javax.inject.Provider;

/**
 * It holds no PermissionRequestManager; one is passed on each get(), so a single factory can build
 * presenters for different permission managers.
 */
public final class CreateGroupPresenterImpl_Factory {
  private final Provider<MediaUploadService> mediaUploadServiceProvider;

  private final Provider<CreateGroupRepository> createGroupRepositoryProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<BroadcastPublisher> broadcastPublisherProvider;

  private final Provider<CreateGroupCommandsBuilder> createGroupCommandsBuilderProvider;

  private final Provider<InitialMembersContentBuilder> initialMembersContentBuilderProvider;

  private final Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider;

  private final Provider<GroupDataValidator> groupDataValidatorProvider;

  /**
   * One provider per constructor argument that comes from the graph; their order mirrors the
   * presenter constructor without its last parameter.
   */
  public CreateGroupPresenterImpl_Factory(Provider<MediaUploadService> mediaUploadServiceProvider,
      Provider<CreateGroupRepository> createGroupRepositoryProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<BroadcastPublisher> broadcastPublisherProvider,
      Provider<CreateGroupCommandsBuilder> createGroupCommandsBuilderProvider,
      Provider<InitialMembersContentBuilder> initialMembersContentBuilderProvider,
      Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider,
      Provider<GroupDataValidator> groupDataValidatorProvider) {
    this.mediaUploadServiceProvider = mediaUploadServiceProvider;
    this.createGroupRepositoryProvider = createGroupRepositoryProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.broadcastPublisherProvider = broadcastPublisherProvider;
    this.createGroupCommandsBuilderProvider = createGroupCommandsBuilderProvider;
    this.initialMembersContentBuilderProvider = initialMembersContentBuilderProvider;
    this.personalProfileDataRepositoryProvider = personalProfileDataRepositoryProvider;
    this.groupDataValidatorProvider = groupDataValidatorProvider;
  }

  /**
   * Resolves the eight providers in field order, then adds permissionRequestManager as the ninth
   * and last constructor argument. For example, two calls with managers A and B give two separate
   * presenters, one holding A and one holding B, each with freshly resolved dependencies.
   */
  public CreateGroupPresenterImpl get(PermissionRequestManager permissionRequestManager) {
    return newInstance(mediaUploadServiceProvider.get(), createGroupRepositoryProvider.get(), userDataInteractorProvider.get(), broadcastPublisherProvider.get(), createGroupCommandsBuilderProvider.get(), initialMembersContentBuilderProvider.get(), personalProfileDataRepositoryProvider.get(), groupDataValidatorProvider.get(), permissionRequestManager);
  }

  public static CreateGroupPresenterImpl_Factory create(
      Provider<MediaUploadService> mediaUploadServiceProvider,
      Provider<CreateGroupRepository> createGroupRepositoryProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<BroadcastPublisher> broadcastPublisherProvider,
      Provider<CreateGroupCommandsBuilder> createGroupCommandsBuilderProvider,
      Provider<InitialMembersContentBuilder> initialMembersContentBuilderProvider,
      Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider,
      Provider<GroupDataValidator> groupDataValidatorProvider) {
    return new CreateGroupPresenterImpl_Factory(mediaUploadServiceProvider, createGroupRepositoryProvider, userDataInteractorProvider, broadcastPublisherProvider, createGroupCommandsBuilderProvider, initialMembersContentBuilderProvider, personalProfileDataRepositoryProvider, groupDataValidatorProvider);
  }

  /**
   * Arguments go to the presenter constructor in exactly this order, with the caller-supplied
   * permissionRequestManager last.
   */
  public static CreateGroupPresenterImpl newInstance(MediaUploadService mediaUploadService,
      CreateGroupRepository createGroupRepository, UserDataInteractor userDataInteractor,
      BroadcastPublisher broadcastPublisher,
      CreateGroupCommandsBuilder createGroupCommandsBuilder,
      InitialMembersContentBuilder initialMembersContentBuilder,
      PersonalProfileDataRepository personalProfileDataRepository,
      GroupDataValidator groupDataValidator, PermissionRequestManager permissionRequestManager) {
    return new CreateGroupPresenterImpl(mediaUploadService, createGroupRepository, userDataInteractor, broadcastPublisher, createGroupCommandsBuilder, initialMembersContentBuilder, personalProfileDataRepository, groupDataValidator, permissionRequestManager);
  }
}
