/*
 * Adapts RecordPresenterImpl_Factory to the RecordPresenterImpl.Factory interface, so callers
 * build a presenter by passing only the mode, tablet flag and media library launcher while the
 * delegate supplies every injected dependency.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryLauncher;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecordPresenterImpl_Factory_Impl implements RecordPresenterImpl.Factory {
  private final RecordPresenterImpl_Factory delegateFactory;

  /**
   * Package-private, so outside this package the static create is the way to get an instance.
   */
  RecordPresenterImpl_Factory_Impl(RecordPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecordPresenterImpl create(Mode mode, boolean isInTabletMode,
      MediaLibraryLauncher mediaLibraryLauncher) {
    return delegateFactory.get(mode, isInTabletMode, mediaLibraryLauncher);
  }

  public static Provider<RecordPresenterImpl.Factory> create(RecordPresenterImpl_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper on every get, so all consumers share a single
    // adapter, while each create call on it still builds a new presenter.
    return InstanceFactory.create(new RecordPresenterImpl_Factory_Impl(delegateFactory));
  }
}
