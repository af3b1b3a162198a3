/*
 * Builds HotspotToastViewManagerImpl around a HotspotToastPresenter taken from a held Provider.
 * get asks the provider for a presenter and hands it to newInstance, which calls the
 * single-argument constructor.
 */
package com.gartatro.android.app.features.map_ui.impl.hotspottoastview;

import com.gartatro.android.app.features.map_ui.hotspottoastview.HotspotToastPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotToastViewManagerImpl_Factory implements Factory<HotspotToastViewManagerImpl> {
  /**
   * This is typed by the presenter interface, so the graph's binding for that interface decides
   * which presenter the view manager receives.
   */
  private final Provider<HotspotToastPresenter> hotspotToastPresenterProvider;

  public HotspotToastViewManagerImpl_Factory(
      Provider<HotspotToastPresenter> hotspotToastPresenterProvider) {
    this.hotspotToastPresenterProvider = hotspotToastPresenterProvider;
  }

  @Override
  public HotspotToastViewManagerImpl get() {
    return newInstance(hotspotToastPresenterProvider.get());
  }

  public static HotspotToastViewManagerImpl_Factory create(
      Provider<HotspotToastPresenter> hotspotToastPresenterProvider) {
    return new HotspotToastViewManagerImpl_Factory(hotspotToastPresenterProvider);
  }

  public static HotspotToastViewManagerImpl newInstance(
      HotspotToastPresenter hotspotToastPresenter) {
    return new HotspotToastViewManagerImpl(hotspotToastPresenter);
  }
}
