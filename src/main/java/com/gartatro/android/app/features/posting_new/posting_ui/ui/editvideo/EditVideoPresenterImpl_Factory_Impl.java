/*
 * Adapts EditVideoPresenterImpl_Factory to the EditVideoPresenterImpl.Factory interface by
 * forwarding create(mid) to the delegate's get(mid). The static create wraps one such adapter in
 * an InstanceFactory, so Dagger can supply it as a Provider that returns that same adapter each
 * time.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditVideoPresenterImpl_Factory_Impl implements EditVideoPresenterImpl.Factory {
  private final EditVideoPresenterImpl_Factory delegateFactory;

  EditVideoPresenterImpl_Factory_Impl(EditVideoPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditVideoPresenterImpl create(long mid) {
    return delegateFactory.get(mid);
  }

  public static Provider<EditVideoPresenterImpl.Factory> create(
      EditVideoPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditVideoPresenterImpl_Factory_Impl(delegateFactory));
  }
}
