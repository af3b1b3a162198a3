/*
 * Builds MapInteractorImpl objects from nine collaborators, each taken from its own provider.
 * Three sources come from the posts, moments and stories packages, and two more are factories for
 * hotspots and active channels sources. The rest are the map UI preferences repository, the map
 * search repository, a LocaleProvider and a ViewedContentMonitor. create stores the nine
 * providers, and get resolves every one of them on each call, then passes the results to
 * newInstance, which calls the constructor. The map search interactor factory depends on a
 * MapInteractor, so the cost of building this object can also fall on requests for search
 * interactors.
 */
package com.gartatro.android.app.features.map_domain.impl;

import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository;
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory;
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory;
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository;
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines;
import com.gartatro.android.core_new.domain.language.LocaleProvider;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapInteractorImpl_Factory implements Factory<MapInteractorImpl> {
  /**
   * First of the three content sources, resolved and passed before the moments and stories
   * factories.
   */
  private final Provider<PostsSourceCoroutinesCoroutines> postsSourceFactoryProvider;

  private final Provider<MomentsSourceFactoryCoroutines> momentsSourceFactoryProvider;

  private final Provider<StoriesSourceFactoryCoroutines> storiesSourceFactoryProvider;

  /**
   * HotspotsSourceFactory is also injected into MapSearchInteractorImpl, so the hotspots factory's
   * scoping decides whether both interactors see the same factory.
   */
  private final Provider<HotspotsSourceFactory> hotspotsFactoryProvider;

  private final Provider<ActiveChannelsSourceFactory> activeChannelsSourceFactoryProvider;

  /**
   * The map UI preferences repository type is shared with MapFiltersInteractorImpl's factory.
   */
  private final Provider<MapUiPreferencesRepository> preferencesRepositoryProvider;

  /**
   * The map search repository type is shared with MapSearchInteractorImpl's factory, which
   * receives it next to this interactor.
   */
  private final Provider<MapSearchRepository> mapSearchRepositoryProvider;

  /**
   * Holds a Provider whose get returns a LocaleProvider; the LocaleProvider itself, not this
   * provider, is what reaches the interactor.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ViewedContentMonitor> viewedContentMonitorProvider;

  public MapInteractorImpl_Factory(
      Provider<PostsSourceCoroutinesCoroutines> postsSourceFactoryProvider,
      Provider<MomentsSourceFactoryCoroutines> momentsSourceFactoryProvider,
      Provider<StoriesSourceFactoryCoroutines> storiesSourceFactoryProvider,
      Provider<HotspotsSourceFactory> hotspotsFactoryProvider,
      Provider<ActiveChannelsSourceFactory> activeChannelsSourceFactoryProvider,
      Provider<MapUiPreferencesRepository> preferencesRepositoryProvider,
      Provider<MapSearchRepository> mapSearchRepositoryProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider) {
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
    this.momentsSourceFactoryProvider = momentsSourceFactoryProvider;
    this.storiesSourceFactoryProvider = storiesSourceFactoryProvider;
    this.hotspotsFactoryProvider = hotspotsFactoryProvider;
    this.activeChannelsSourceFactoryProvider = activeChannelsSourceFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.mapSearchRepositoryProvider = mapSearchRepositoryProvider;
    this.localeProvider = localeProvider;
    this.viewedContentMonitorProvider = viewedContentMonitorProvider;
  }

  @Override
  public MapInteractorImpl get() {
    // Resolves all nine providers left to right in constructor order before construction starts.
    // If any of them throws, none of the resolved values is used and no interactor is returned.
    return newInstance(postsSourceFactoryProvider.get(), momentsSourceFactoryProvider.get(), storiesSourceFactoryProvider.get(), hotspotsFactoryProvider.get(), activeChannelsSourceFactoryProvider.get(), preferencesRepositoryProvider.get(), mapSearchRepositoryProvider.get(), localeProvider.get(), viewedContentMonitorProvider.get());
  }

  public static MapInteractorImpl_Factory create(
      Provider<PostsSourceCoroutinesCoroutines> postsSourceFactoryProvider,
      Provider<MomentsSourceFactoryCoroutines> momentsSourceFactoryProvider,
      Provider<StoriesSourceFactoryCoroutines> storiesSourceFactoryProvider,
      Provider<HotspotsSourceFactory> hotspotsFactoryProvider,
      Provider<ActiveChannelsSourceFactory> activeChannelsSourceFactoryProvider,
      Provider<MapUiPreferencesRepository> preferencesRepositoryProvider,
      Provider<MapSearchRepository> mapSearchRepositoryProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider) {
    return new MapInteractorImpl_Factory(postsSourceFactoryProvider, momentsSourceFactoryProvider, storiesSourceFactoryProvider, hotspotsFactoryProvider, activeChannelsSourceFactoryProvider, preferencesRepositoryProvider, mapSearchRepositoryProvider, localeProvider, viewedContentMonitorProvider);
  }

  /**
   * Takes all nine collaborators by position. Several of them are interfaces or factories whose
   * concrete types are chosen by the injection graph, so this signature is the single point that
   * must track the constructor.
   */
  public static MapInteractorImpl newInstance(PostsSourceCoroutinesCoroutines postsSourceFactory,
      MomentsSourceFactoryCoroutines momentsSourceFactory,
      StoriesSourceFactoryCoroutines storiesSourceFactory, HotspotsSourceFactory hotspotsFactory,
      ActiveChannelsSourceFactory activeChannelsSourceFactory,
      MapUiPreferencesRepository preferencesRepository, MapSearchRepository mapSearchRepository,
      LocaleProvider localeProvider, ViewedContentMonitor viewedContentMonitor) {
    return new MapInteractorImpl(postsSourceFactory, momentsSourceFactory, storiesSourceFactory, hotspotsFactory, activeChannelsSourceFactory, preferencesRepository, mapSearchRepository, localeProvider, viewedContentMonitor);
  }
}
