/*
 * Adapts the id-taking delegate factory to CollectionEditNameDialogPresenterImpl.Factory. Callers
 * ask for a presenter with create(collectionId), and the call is forwarded to delegateFactory.get.
 */
package com.gartatro.android.app.features.collections.editcollection.editname;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CollectionEditNameDialogPresenterImpl_Factory_Impl
    implements CollectionEditNameDialogPresenterImpl.Factory {
  private final CollectionEditNameDialogPresenterImpl_Factory delegateFactory;

  CollectionEditNameDialogPresenterImpl_Factory_Impl(
      CollectionEditNameDialogPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionEditNameDialogPresenterImpl create(String collectionId) {
    return delegateFactory.get(collectionId);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider hands back
   * that same adapter object.
   */
  public static Provider<CollectionEditNameDialogPresenterImpl.Factory> create(
      CollectionEditNameDialogPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionEditNameDialogPresenterImpl_Factory_Impl(delegateFactory));
  }
}
