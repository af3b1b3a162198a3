/*
 * Supplies a fresh CaptionEditorResultBusImpl on each get, with no inputs; create always returns
 * the one factory held in InstanceHolder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl;

import dagger.internal.Factory;

public final class CaptionEditorResultBusImpl_Factory implements Factory<CaptionEditorResultBusImpl> {
  @Override
  public CaptionEditorResultBusImpl get() {
    return newInstance();
  }

  public static CaptionEditorResultBusImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Uses new on every call, so two calls never share a bus.
   */
  public static CaptionEditorResultBusImpl newInstance() {
    return new CaptionEditorResultBusImpl();
  }

  private static final class InstanceHolder {
    private static final CaptionEditorResultBusImpl_Factory INSTANCE = new CaptionEditorResultBusImpl_Factory();
  }
}
