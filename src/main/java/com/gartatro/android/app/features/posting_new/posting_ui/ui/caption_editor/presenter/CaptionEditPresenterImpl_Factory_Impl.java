/*
 * Implements CaptionEditPresenterImpl.Factory by forwarding each create(caption) to the delegate,
 * which adds the seven provider-supplied dependencies.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.presenter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CaptionEditPresenterImpl_Factory_Impl implements CaptionEditPresenterImpl.Factory {
  private final CaptionEditPresenterImpl_Factory delegateFactory;

  CaptionEditPresenterImpl_Factory_Impl(CaptionEditPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CaptionEditPresenterImpl create(String caption) {
    return delegateFactory.get(caption);
  }

  /**
   * Wraps one adapter in an InstanceFactory, whose get returns that same adapter every time, so
   * all injection sites share it and its delegate.
   */
  public static Provider<CaptionEditPresenterImpl.Factory> create(
      CaptionEditPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CaptionEditPresenterImpl_Factory_Impl(delegateFactory));
  }
}
