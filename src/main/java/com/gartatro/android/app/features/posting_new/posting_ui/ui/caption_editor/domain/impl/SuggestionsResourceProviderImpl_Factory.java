/*
 * Hands out a new SuggestionsResourceProviderImpl on each get, taking no inputs; static create
 * reuses one factory.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl;

import dagger.internal.Factory;

public final class SuggestionsResourceProviderImpl_Factory implements Factory<SuggestionsResourceProviderImpl> {
  @Override
  public SuggestionsResourceProviderImpl get() {
    return newInstance();
  }

  /**
   * Reading InstanceHolder here triggers its one-time class initialisation, so the factory exists
   * only after create is first called.
   */
  public static SuggestionsResourceProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionsResourceProviderImpl newInstance() {
    return new SuggestionsResourceProviderImpl();
  }

  private static final class InstanceHolder {
    private static final SuggestionsResourceProviderImpl_Factory INSTANCE = new SuggestionsResourceProviderImpl_Factory();
  }
}
