/*
 * Adapts EditCollectionChannelsPresenterImpl_Factory to the presenter's nested Factory interface.
 * Callers then create a presenter by passing only EditCollectionData, while the delegate supplies
 * the other six dependencies.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditCollectionChannelsPresenterImpl_Factory_Impl implements EditCollectionChannelsPresenterImpl.Factory {
  private final EditCollectionChannelsPresenterImpl_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter only through the static
   * create.
   */
  EditCollectionChannelsPresenterImpl_Factory_Impl(
      EditCollectionChannelsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditCollectionChannelsPresenterImpl create(
      EditCollectionChannelsActivity.EditCollectionData initData) {
    return delegateFactory.get(initData);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so every get() on the returned Provider yields that
   * same adapter object.
   */
  public static Provider<EditCollectionChannelsPresenterImpl.Factory> create(
      EditCollectionChannelsPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditCollectionChannelsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
