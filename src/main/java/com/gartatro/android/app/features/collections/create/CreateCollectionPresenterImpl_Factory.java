/*
 * Builds CreateCollectionPresenterImpl objects for Dagger from seven dependencies, among them a
 * repository, validation helpers and a broadcast publisher. The factory keeps one provider per
 * dependency and resolves nothing until get runs. get then pulls all seven values and passes them
 * to newInstance, which calls the presenter constructor. create is the static entry point that
 * wires providers into a factory. newInstance can also be called alone when the dependencies are
 * already at hand.
 */
package com.gartatro.android.app.features.collections.create;

import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsBuilder;
import com.gartatro.android.app.features.collections.data.impl.CreateCollectionRepository;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidator;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegate;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegate;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilder;
import com.gartatro.android.common.broadcast.BroadcastPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCollectionPresenterImpl_Factory implements Factory<CreateCollectionPresenterImpl> {
  /**
   * Each field holds a provider rather than an object. The constructor stores them exactly as
   * given, with no null check, so a null provider only fails later, inside get.
   */
  private final Provider<CreateCollectionRepository> createCollectionRepositoryProvider;

  private final Provider<CollectionChannelsContentBuilder> contentBuilderProvider;

  private final Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider;

  private final Provider<CreateCollectionCommandsBuilder> commandsBuilderProvider;

  private final Provider<BroadcastPublisher> createCollectionBroadcastPublisherProvider;

  private final Provider<CollectionDataValidator> collectionDataValidatorProvider;

  private final Provider<CollectionDataValidatorPresenterDelegate> collectionDataValidatorPresenterDelegateProvider;

  public CreateCollectionPresenterImpl_Factory(
      Provider<CreateCollectionRepository> createCollectionRepositoryProvider,
      Provider<CollectionChannelsContentBuilder> contentBuilderProvider,
      Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider,
      Provider<CreateCollectionCommandsBuilder> commandsBuilderProvider,
      Provider<BroadcastPublisher> createCollectionBroadcastPublisherProvider,
      Provider<CollectionDataValidator> collectionDataValidatorProvider,
      Provider<CollectionDataValidatorPresenterDelegate> collectionDataValidatorPresenterDelegateProvider) {
    this.createCollectionRepositoryProvider = createCollectionRepositoryProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.collectionOpenGroupMembersPresenterDelegateProvider = collectionOpenGroupMembersPresenterDelegateProvider;
    this.commandsBuilderProvider = commandsBuilderProvider;
    this.createCollectionBroadcastPublisherProvider = createCollectionBroadcastPublisherProvider;
    this.collectionDataValidatorProvider = collectionDataValidatorProvider;
    this.collectionDataValidatorPresenterDelegateProvider = collectionDataValidatorPresenterDelegateProvider;
  }

  /**
   * Every call resolves all seven providers in field order and builds a new presenter, so two
   * calls give two presenters even when some providers return the same shared dependency. If any
   * provider throws, no presenter is made and the providers after it are not consulted.
   */
  @Override
  public CreateCollectionPresenterImpl get() {
    return newInstance(createCollectionRepositoryProvider.get(), contentBuilderProvider.get(), collectionOpenGroupMembersPresenterDelegateProvider.get(), commandsBuilderProvider.get(), createCollectionBroadcastPublisherProvider.get(), collectionDataValidatorProvider.get(), collectionDataValidatorPresenterDelegateProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them; all resolution waits until get.
   */
  public static CreateCollectionPresenterImpl_Factory create(
      Provider<CreateCollectionRepository> createCollectionRepositoryProvider,
      Provider<CollectionChannelsContentBuilder> contentBuilderProvider,
      Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider,
      Provider<CreateCollectionCommandsBuilder> commandsBuilderProvider,
      Provider<BroadcastPublisher> createCollectionBroadcastPublisherProvider,
      Provider<CollectionDataValidator> collectionDataValidatorProvider,
      Provider<CollectionDataValidatorPresenterDelegate> collectionDataValidatorPresenterDelegateProvider) {
    return new CreateCollectionPresenterImpl_Factory(createCollectionRepositoryProvider, contentBuilderProvider, collectionOpenGroupMembersPresenterDelegateProvider, commandsBuilderProvider, createCollectionBroadcastPublisherProvider, collectionDataValidatorProvider, collectionDataValidatorPresenterDelegateProvider);
  }

  /**
   * The argument order here follows the presenter constructor's parameters exactly. Adding,
   * removing or reordering a constructor parameter means updating this signature, the field list,
   * get and create together so they stay aligned.
   */
  public static CreateCollectionPresenterImpl newInstance(
      CreateCollectionRepository createCollectionRepository,
      CollectionChannelsContentBuilder contentBuilder,
      CollectionOpenGroupMembersPresenterDelegate collectionOpenGroupMembersPresenterDelegate,
      CreateCollectionCommandsBuilder commandsBuilder,
      BroadcastPublisher createCollectionBroadcastPublisher,
      CollectionDataValidator collectionDataValidator,
      CollectionDataValidatorPresenterDelegate collectionDataValidatorPresenterDelegate) {
    return new CreateCollectionPresenterImpl(createCollectionRepository, contentBuilder, collectionOpenGroupMembersPresenterDelegate, commandsBuilder, createCollectionBroadcastPublisher, collectionDataValidator, collectionDataValidatorPresenterDelegate);
  }
}
