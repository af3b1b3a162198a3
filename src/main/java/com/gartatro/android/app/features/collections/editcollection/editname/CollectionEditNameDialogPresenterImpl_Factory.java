/*
 * Creates CollectionEditNameDialogPresenterImpl objects that need a value known only at call time,
 * the collection id, alongside three injected dependencies. The three providers are stored at
 * construction. get(collectionId) then pulls one object from each provider and passes them with
 * the id to newInstance, which calls the constructor. The class does not implement Dagger's
 * Factory interface, because its get takes an argument.
 * CollectionEditNameDialogPresenterImpl_Factory_Impl wraps it to expose the create(String) form.
 */
package com.gartatro.android.app.features.collections.editcollection.editname;

import com.gartatro.android.app.features.collections.UpdateMultichannelRepository;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidator;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegate;

import javax.inject.Provider;

public final class CollectionEditNameDialogPresenterImpl_Factory {
  private final Provider<UpdateMultichannelRepository> updateMultichannelRepositoryProvider;

  private final Provider<CollectionDataValidator> collectionDataValidatorProvider;

  private final Provider<CollectionDataValidatorPresenterDelegate> collectionDataValidatorPresenterDelegateProvider;

  public CollectionEditNameDialogPresenterImpl_Factory(
      Provider<UpdateMultichannelRepository> updateMultichannelRepositoryProvider,
      Provider<CollectionDataValidator> collectionDataValidatorProvider,
      Provider<CollectionDataValidatorPresenterDelegate> collectionDataValidatorPresenterDelegateProvider) {
    this.updateMultichannelRepositoryProvider = updateMultichannelRepositoryProvider;
    this.collectionDataValidatorProvider = collectionDataValidatorProvider;
    this.collectionDataValidatorPresenterDelegateProvider = collectionDataValidatorPresenterDelegateProvider;
  }

  /**
   * Arguments go in constructor order: the id first, then the repository, the validator and the
   * validator delegate. Each provider is queried once per call.
   */
  public CollectionEditNameDialogPresenterImpl get(String collectionId) {
    return newInstance(collectionId, updateMultichannelRepositoryProvider.get(), collectionDataValidatorProvider.get(), collectionDataValidatorPresenterDelegateProvider.get());
  }

  public static CollectionEditNameDialogPresenterImpl_Factory create(
      Provider<UpdateMultichannelRepository> updateMultichannelRepositoryProvider,
      Provider<CollectionDataValidator> collectionDataValidatorProvider,
      Provider<CollectionDataValidatorPresenterDelegate> collectionDataValidatorPresenterDelegateProvider) {
    return new CollectionEditNameDialogPresenterImpl_Factory(updateMultichannelRepositoryProvider, collectionDataValidatorProvider, collectionDataValidatorPresenterDelegateProvider);
  }

  /**
   * collectionId is passed through unchanged, so a null or empty id reaches the presenter as it
   * is.
   */
  public static CollectionEditNameDialogPresenterImpl newInstance(String collectionId,
      UpdateMultichannelRepository updateMultichannelRepository,
      CollectionDataValidator collectionDataValidator,
      CollectionDataValidatorPresenterDelegate collectionDataValidatorPresenterDelegate) {
    return new CollectionEditNameDialogPresenterImpl(collectionId, updateMultichannelRepository, collectionDataValidator, collectionDataValidatorPresenterDelegate);
  }
}
