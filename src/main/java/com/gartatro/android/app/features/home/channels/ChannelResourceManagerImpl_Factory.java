/*
 * Creates ChannelResourceManagerImpl objects from an app context provider and a ShareLinkManager
 * provider, both kept unresolved until get() runs.
 */
package com.gartatro.android.app.features.home.channels;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelResourceManagerImpl_Factory
    implements Factory<ChannelResourceManagerImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  private final Provider<ShareLinkManager> shareLinkManagerProvider;

  public ChannelResourceManagerImpl_Factory(
      Provider<AppContextProvider> appContextProvider,
      Provider<ShareLinkManager> shareLinkManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.shareLinkManagerProvider = shareLinkManagerProvider;
  }

  @Override
  public ChannelResourceManagerImpl get() {
    return newInstance(appContextProvider.get(), shareLinkManagerProvider.get());
  }

  public static ChannelResourceManagerImpl_Factory create(
      Provider<AppContextProvider> appContextProvider,
      Provider<ShareLinkManager> shareLinkManagerProvider) {
    return new ChannelResourceManagerImpl_Factory(appContextProvider, shareLinkManagerProvider);
  }

  /**
   * Direct construction path for code that already holds both dependencies.
   */
  public static ChannelResourceManagerImpl newInstance(
      AppContextProvider appContextProvider, ShareLinkManager shareLinkManager) {
    return new ChannelResourceManagerImpl(appContextProvider, shareLinkManager);
  }
}
