/*
 * Builds EditVideoPlayerTextureViewAdapterImpl objects from a SharedVideoPlayerProvider and a
 * SchedulersProvider, each held as a Provider. get resolves both at call time, in that order, and
 * hands them to newInstance, which calls the two-argument constructor. create is the static form
 * of the factory constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProvider;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditVideoPlayerTextureViewAdapterImpl_Factory implements Factory<EditVideoPlayerTextureViewAdapterImpl> {
  private final Provider<SharedVideoPlayerProvider> sharedVideoPlayerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public EditVideoPlayerTextureViewAdapterImpl_Factory(
      Provider<SharedVideoPlayerProvider> sharedVideoPlayerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.sharedVideoPlayerProvider = sharedVideoPlayerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EditVideoPlayerTextureViewAdapterImpl get() {
    // Both Providers are resolved on every call and a new texture view adapter is made each time;
    // whether the object behind SharedVideoPlayerProvider is shared depends on that Provider, not
    // on this factory.
    return newInstance(sharedVideoPlayerProvider.get(), schedulersProvider.get());
  }

  public static EditVideoPlayerTextureViewAdapterImpl_Factory create(
      Provider<SharedVideoPlayerProvider> sharedVideoPlayerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new EditVideoPlayerTextureViewAdapterImpl_Factory(sharedVideoPlayerProvider, schedulersProvider);
  }

  public static EditVideoPlayerTextureViewAdapterImpl newInstance(
      SharedVideoPlayerProvider sharedVideoPlayerProvider, SchedulersProvider schedulersProvider) {
    return new EditVideoPlayerTextureViewAdapterImpl(sharedVideoPlayerProvider, schedulersProvider);
  }
}
