/*
 * Adapts ChannelDataSourceImpl_Factory to the ChannelDataSourceImpl.Factory interface, so code can
 * request a data source by ChannelKey while the delegate supplies every other dependency.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source;

import com.gartatro.android.app.common_models.ChannelKey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

// Delegating factory implementation
@SuppressWarnings("unchecked")
public final class ChannelDataSourceImpl_Factory_Impl implements ChannelDataSourceImpl.Factory {
  private final ChannelDataSourceImpl_Factory delegateFactory;

  ChannelDataSourceImpl_Factory_Impl(ChannelDataSourceImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelDataSourceImpl create(ChannelKey channelKey) {
    return delegateFactory.get(channelKey);
  }

  public static Provider<ChannelDataSourceImpl.Factory> create(
      ChannelDataSourceImpl_Factory delegateFactory) {
    // Because it is wrapped in an InstanceFactory, the returned Provider hands out this same
    // adapter object on every get.
    return InstanceFactory.create(new ChannelDataSourceImpl_Factory_Impl(delegateFactory));
  }
}
