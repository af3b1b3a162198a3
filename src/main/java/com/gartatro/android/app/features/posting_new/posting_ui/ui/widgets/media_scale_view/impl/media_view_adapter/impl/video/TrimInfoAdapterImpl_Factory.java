/*
 * Hands out a shared factory for TrimInfoAdapterImpl. The factory itself is created once, but each
 * get call yields a separate adapter, so nothing here caches the adapter between calls.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video;

import dagger.internal.Factory;

public final class TrimInfoAdapterImpl_Factory implements Factory<TrimInfoAdapterImpl> {
  @Override
  public TrimInfoAdapterImpl get() {
    return newInstance();
  }

  public static TrimInfoAdapterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrimInfoAdapterImpl newInstance() {
    return new TrimInfoAdapterImpl();
  }

  private static final class InstanceHolder {
    private static final TrimInfoAdapterImpl_Factory INSTANCE = new TrimInfoAdapterImpl_Factory();
  }
}
