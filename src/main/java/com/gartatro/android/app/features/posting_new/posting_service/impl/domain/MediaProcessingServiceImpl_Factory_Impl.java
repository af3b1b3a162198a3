/*
 * Adapts MediaProcessingServiceImpl_Factory to the MediaProcessingServiceImpl.Factory interface.
 * Each create() call forwards to the delegate's get() and so builds a new service.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaProcessingServiceImpl_Factory_Impl implements MediaProcessingServiceImpl.Factory {
  private final MediaProcessingServiceImpl_Factory delegateFactory;

  MediaProcessingServiceImpl_Factory_Impl(MediaProcessingServiceImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaProcessingServiceImpl create() {
    return delegateFactory.get();
  }

  public static Provider<MediaProcessingServiceImpl.Factory> create(
      MediaProcessingServiceImpl_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned Provider hands
    // back the same adapter object.
    return InstanceFactory.create(new MediaProcessingServiceImpl_Factory_Impl(delegateFactory));
  }
}
