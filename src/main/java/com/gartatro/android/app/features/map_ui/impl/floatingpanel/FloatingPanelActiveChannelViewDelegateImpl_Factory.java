/*
 * Builds FloatingPanelActiveChannelViewDelegateImpl objects from two providers, one for the
 * floating-panel interactor and one for the profile navigator. Each get() call asks both providers
 * for a value and passes them to the constructor through newInstance. Whether instances are shared
 * therefore depends on those providers, because this factory caches nothing.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel;

import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor;
import com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloatingPanelActiveChannelViewDelegateImpl_Factory implements Factory<FloatingPanelActiveChannelViewDelegateImpl> {
  private final Provider<FloatingPanelInteractor> interactorProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  public FloatingPanelActiveChannelViewDelegateImpl_Factory(
      Provider<FloatingPanelInteractor> interactorProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FloatingPanelActiveChannelViewDelegateImpl get() {
    // The interactor is fetched before the navigator because Java evaluates arguments left to
    // right. If either provider throws, no delegate is built.
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static FloatingPanelActiveChannelViewDelegateImpl_Factory create(
      Provider<FloatingPanelInteractor> interactorProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    return new FloatingPanelActiveChannelViewDelegateImpl_Factory(interactorProvider, navigatorProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a delegate without going through the
   * providers.
   */
  public static FloatingPanelActiveChannelViewDelegateImpl newInstance(
      FloatingPanelInteractor interactor, ProfileNavigator navigator) {
    return new FloatingPanelActiveChannelViewDelegateImpl(interactor, navigator);
  }
}
