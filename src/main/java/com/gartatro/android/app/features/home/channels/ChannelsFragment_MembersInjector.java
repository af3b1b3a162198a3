/*
 * Sets the selected-channel interactor and the viewed-content monitor on a ChannelsFragment,
 * taking both from providers passed in at construction. injectMembers resolves the interactor
 * first, then the monitor, and writes each through a static setter that assigns the fragment's
 * field directly. Both fields must therefore remain reachable from this package.
 */
package com.gartatro.android.app.features.home.channels;

import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractor;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
  private final Provider<SelectedChannelInteractor> selectedChannelInteractorProvider;

  private final Provider<ViewedContentMonitor> viewedContentMonitorProvider;

  public ChannelsFragment_MembersInjector(
      Provider<SelectedChannelInteractor> selectedChannelInteractorProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider) {
    this.selectedChannelInteractorProvider = selectedChannelInteractorProvider;
    this.viewedContentMonitorProvider = viewedContentMonitorProvider;
  }

  public static MembersInjector<ChannelsFragment> create(
      Provider<SelectedChannelInteractor> selectedChannelInteractorProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider) {
    return new ChannelsFragment_MembersInjector(
        selectedChannelInteractorProvider, viewedContentMonitorProvider);
  }

  @Override
  public void injectMembers(ChannelsFragment instance) {
    injectSelectedChannelInteractor(instance, selectedChannelInteractorProvider.get());
    injectViewedContentMonitor(instance, viewedContentMonitorProvider.get());
  }

  /**
   * The static setters let one field be set on its own without touching the other.
   */
  public static void injectSelectedChannelInteractor(
      ChannelsFragment instance, SelectedChannelInteractor selectedChannelInteractor) {
    instance.selectedChannelInteractor = selectedChannelInteractor;
  }

  public static void injectViewedContentMonitor(
      ChannelsFragment instance, ViewedContentMonitor viewedContentMonitor) {
    instance.viewedContentMonitor = viewedContentMonitor;
  }
}
