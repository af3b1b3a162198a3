/*
 * Supplies HotspotsRemoteMediatorImpl objects by resolving four repository providers and passing
 * the results to the constructor. The four repositories cover updating, unfollowing and creating
 * location channels, plus marking a feed as viewed. create stores the providers in a new factory,
 * get resolves all of them again on every call, and newInstance is the construction step that both
 * get and direct callers use. Arguments are passed by position, so the order in get and
 * newInstance must stay in step with the mediator's constructor.
 */
package com.gartatro.android.app.features.map.data_holder.impl;

import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepository;
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository;
import com.gartatro.android.location_channel.data.CreateLocationChannelRepository;
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotsRemoteMediatorImpl_Factory implements Factory<HotspotsRemoteMediatorImpl> {
  /**
   * Each of the four fields keeps a provider rather than a repository, so no repository is built
   * until a mediator is requested.
   */
  private final Provider<UpdateLocationChannelRepository> updateLocationChannelRepositoryProvider;

  private final Provider<UnfollowLocationChannelRepository> unfollowLocationChannelRepositoryProvider;

  private final Provider<CreateLocationChannelRepository> createLocationChannelRepositoryProvider;

  private final Provider<MarkFeedAsViewedRepository> markFeedAsViewedRepositoryProvider;

  public HotspotsRemoteMediatorImpl_Factory(
      Provider<UpdateLocationChannelRepository> updateLocationChannelRepositoryProvider,
      Provider<UnfollowLocationChannelRepository> unfollowLocationChannelRepositoryProvider,
      Provider<CreateLocationChannelRepository> createLocationChannelRepositoryProvider,
      Provider<MarkFeedAsViewedRepository> markFeedAsViewedRepositoryProvider) {
    this.updateLocationChannelRepositoryProvider = updateLocationChannelRepositoryProvider;
    this.unfollowLocationChannelRepositoryProvider = unfollowLocationChannelRepositoryProvider;
    this.createLocationChannelRepositoryProvider = createLocationChannelRepositoryProvider;
    this.markFeedAsViewedRepositoryProvider = markFeedAsViewedRepositoryProvider;
  }

  @Override
  public HotspotsRemoteMediatorImpl get() {
    // Calls the providers left to right in constructor order: update, unfollow, create, then
    // mark-as-viewed. If any provider throws, no mediator is built and the exception reaches the
    // caller of get.
    return newInstance(updateLocationChannelRepositoryProvider.get(), unfollowLocationChannelRepositoryProvider.get(), createLocationChannelRepositoryProvider.get(), markFeedAsViewedRepositoryProvider.get());
  }

  public static HotspotsRemoteMediatorImpl_Factory create(
      Provider<UpdateLocationChannelRepository> updateLocationChannelRepositoryProvider,
      Provider<UnfollowLocationChannelRepository> unfollowLocationChannelRepositoryProvider,
      Provider<CreateLocationChannelRepository> createLocationChannelRepositoryProvider,
      Provider<MarkFeedAsViewedRepository> markFeedAsViewedRepositoryProvider) {
    return new HotspotsRemoteMediatorImpl_Factory(updateLocationChannelRepositoryProvider, unfollowLocationChannelRepositoryProvider, createLocationChannelRepositoryProvider, markFeedAsViewedRepositoryProvider);
  }

  /**
   * Static and free of providers, so a test or another factory can build a mediator straight from
   * four concrete repositories.
   */
  public static HotspotsRemoteMediatorImpl newInstance(
      UpdateLocationChannelRepository updateLocationChannelRepository,
      UnfollowLocationChannelRepository unfollowLocationChannelRepository,
      CreateLocationChannelRepository createLocationChannelRepository,
      MarkFeedAsViewedRepository markFeedAsViewedRepository) {
    return new HotspotsRemoteMediatorImpl(updateLocationChannelRepository, unfollowLocationChannelRepository, createLocationChannelRepository, markFeedAsViewedRepository);
  }
}
