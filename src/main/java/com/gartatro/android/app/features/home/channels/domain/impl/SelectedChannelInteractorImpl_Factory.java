/*
 * Supplies SelectedChannelInteractorImpl instances wired to three dependencies: the
 * mark-feed-as-viewed repository, the unpin-channel repository and the viewed content monitor. The
 * constructor or create() stores their providers untouched. Each get() resolves all three in that
 * order and passes them to newInstance, which calls the interactor's constructor. Nothing is
 * cached, so each get() returns a new interactor.
 */
package com.gartatro.android.app.features.home.channels.domain.impl;

import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository;
import com.gartatro.android.app.network.repositories.UnpinChannelRepository;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedChannelInteractorImpl_Factory implements Factory<SelectedChannelInteractorImpl> {
  private final Provider<MarkFeedAsViewedRepository> markFeedAsViewedRepositoryProvider;

  private final Provider<UnpinChannelRepository> unpinChannelRepositoryProvider;

  private final Provider<ViewedContentMonitor> viewedContentMonitorProvider;

  /**
   * Stores the providers without resolving them, so building this factory never triggers creation
   * of a repository or the monitor.
   */
  public SelectedChannelInteractorImpl_Factory(
      Provider<MarkFeedAsViewedRepository> markFeedAsViewedRepositoryProvider,
      Provider<UnpinChannelRepository> unpinChannelRepositoryProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider) {
    this.markFeedAsViewedRepositoryProvider = markFeedAsViewedRepositoryProvider;
    this.unpinChannelRepositoryProvider = unpinChannelRepositoryProvider;
    this.viewedContentMonitorProvider = viewedContentMonitorProvider;
  }

  @Override
  public SelectedChannelInteractorImpl get() {
    return newInstance(markFeedAsViewedRepositoryProvider.get(), unpinChannelRepositoryProvider.get(), viewedContentMonitorProvider.get());
  }

  public static SelectedChannelInteractorImpl_Factory create(
      Provider<MarkFeedAsViewedRepository> markFeedAsViewedRepositoryProvider,
      Provider<UnpinChannelRepository> unpinChannelRepositoryProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider) {
    return new SelectedChannelInteractorImpl_Factory(markFeedAsViewedRepositoryProvider, unpinChannelRepositoryProvider, viewedContentMonitorProvider);
  }

  /**
   * Parameter order mirrors the interactor constructor. The three types differ, so a swapped
   * argument fails to compile.
   */
  public static SelectedChannelInteractorImpl newInstance(
      MarkFeedAsViewedRepository markFeedAsViewedRepository,
      UnpinChannelRepository unpinChannelRepository, ViewedContentMonitor viewedContentMonitor) {
    return new SelectedChannelInteractorImpl(markFeedAsViewedRepository, unpinChannelRepository, viewedContentMonitor);
  }
}
