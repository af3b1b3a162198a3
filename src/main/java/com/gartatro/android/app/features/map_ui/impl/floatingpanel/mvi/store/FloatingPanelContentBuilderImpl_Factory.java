/*
 * Supplies FloatingPanelContentBuilderImpl, which takes no dependencies. All callers share one
 * factory held in a lazily loaded holder class, but each get() still builds a new builder.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store;

import dagger.internal.Factory;

public final class FloatingPanelContentBuilderImpl_Factory implements Factory<FloatingPanelContentBuilderImpl> {
  @Override
  public FloatingPanelContentBuilderImpl get() {
    return newInstance();
  }

  public static FloatingPanelContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatingPanelContentBuilderImpl newInstance() {
    return new FloatingPanelContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final FloatingPanelContentBuilderImpl_Factory INSTANCE = new FloatingPanelContentBuilderImpl_Factory();
  }
}
