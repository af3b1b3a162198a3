/*
 * Builds ChannelDetailsRouterImpl objects from two dependency sources, a ChannelDetailsNavigator
 * and a ChannelInfoInteractor; get() pulls one of each and hands them to newInstance, which calls
 * the constructor.
 */
package com.gartatro.android.app.features.profile.domain.impl;

import com.gartatro.android.app.features.profile.domain.ChannelDetailsNavigator;
import com.gartatro.android.core_new.domain.channel_info.ChannelInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDetailsRouterImpl_Factory implements Factory<ChannelDetailsRouterImpl> {
  private final Provider<ChannelDetailsNavigator> navigatorProvider;

  private final Provider<ChannelInfoInteractor> channelInfoInteractorProvider;

  public ChannelDetailsRouterImpl_Factory(Provider<ChannelDetailsNavigator> navigatorProvider,
      Provider<ChannelInfoInteractor> channelInfoInteractorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.channelInfoInteractorProvider = channelInfoInteractorProvider;
  }

  @Override
  public ChannelDetailsRouterImpl get() {
    // The navigator provider is asked first and the interactor second, following Java's
    // left-to-right argument evaluation; if the first throws, the second is never queried and no
    // router is built.
    return newInstance(navigatorProvider.get(), channelInfoInteractorProvider.get());
  }

  public static ChannelDetailsRouterImpl_Factory create(
      Provider<ChannelDetailsNavigator> navigatorProvider,
      Provider<ChannelInfoInteractor> channelInfoInteractorProvider) {
    return new ChannelDetailsRouterImpl_Factory(navigatorProvider, channelInfoInteractorProvider);
  }

  /**
   * Argument order matches the router constructor call: navigator before interactor.
   */
  public static ChannelDetailsRouterImpl newInstance(ChannelDetailsNavigator navigator,
      ChannelInfoInteractor channelInfoInteractor) {
    return new ChannelDetailsRouterImpl(navigator, channelInfoInteractor);
  }
}
