/*
 * Adapts CollectionAddChannelsPresenterImpl_Factory to the presenter's Factory interface, so
 * callers pass only the CollectionAddChannelsData to create() and the delegate resolves the
 * remaining dependencies.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CollectionAddChannelsPresenterImpl_Factory_Impl implements CollectionAddChannelsPresenterImpl.Factory {
  private final CollectionAddChannelsPresenterImpl_Factory delegateFactory;

  CollectionAddChannelsPresenterImpl_Factory_Impl(
      CollectionAddChannelsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionAddChannelsPresenterImpl create(
      CollectionAddChannelsActivity.CollectionAddChannelsData data) {
    return delegateFactory.get(data);
  }

  /**
   * Wraps the adapter in an InstanceFactory, a provider that returns this one adapter on every
   * get(), so all injection points share it.
   */
  public static Provider<CollectionAddChannelsPresenterImpl.Factory> create(
      CollectionAddChannelsPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionAddChannelsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
