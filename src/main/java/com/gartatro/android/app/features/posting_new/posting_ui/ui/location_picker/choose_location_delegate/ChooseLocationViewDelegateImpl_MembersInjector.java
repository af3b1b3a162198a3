/*
 * Sets the mapRenderer field on a ChooseLocationViewDelegateImpl that has already been
 * constructed, because the renderer is injected into a field rather than passed to a constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate;

import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLocationViewDelegateImpl_MembersInjector implements MembersInjector<ChooseLocationViewDelegateImpl> {
  private final Provider<MapRenderer> mapRendererProvider;

  public ChooseLocationViewDelegateImpl_MembersInjector(
      Provider<MapRenderer> mapRendererProvider) {
    this.mapRendererProvider = mapRendererProvider;
  }

  public static MembersInjector<ChooseLocationViewDelegateImpl> create(
      Provider<MapRenderer> mapRendererProvider) {
    return new ChooseLocationViewDelegateImpl_MembersInjector(mapRendererProvider);
  }

  @Override
  public void injectMembers(ChooseLocationViewDelegateImpl instance) {
    // The renderer is fetched from the provider at injection time, so injectMembers must run
    // before the delegate reads mapRenderer.
    injectMapRenderer(instance, mapRendererProvider.get());
  }

  /**
   * Writes the field directly, which requires mapRenderer to be visible from this package.
   */
  public static void injectMapRenderer(ChooseLocationViewDelegateImpl instance,
      MapRenderer mapRenderer) {
    instance.mapRenderer = mapRenderer;
  }
}
