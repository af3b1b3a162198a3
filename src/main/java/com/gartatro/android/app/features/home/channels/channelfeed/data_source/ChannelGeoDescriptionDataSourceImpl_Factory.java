/*
 * Constructs ChannelGeoDescriptionDataSourceImpl from a GetLocationChannelByKeyRepository and a
 * SearchPostGeoInfoRepository, and takes both from stored providers when get runs. The
 * constructor, create, get and newInstance all keep the same two-argument order.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source;

import com.gartatro.android.app.features.search.repository.SearchPostGeoInfoRepository;
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChannelGeoDescriptionDataSourceImpl_Factory implements Factory<ChannelGeoDescriptionDataSourceImpl> {
  private final Provider<GetLocationChannelByKeyRepository> locationChannelByKeyRepositoryProvider;

  private final Provider<SearchPostGeoInfoRepository> searchGeoPostRepositoryProvider;

  /**
   * Because it holds providers rather than repositories, creating either repository waits until
   * get, so building this factory constructs neither of them.
   */
  public ChannelGeoDescriptionDataSourceImpl_Factory(
      Provider<GetLocationChannelByKeyRepository> locationChannelByKeyRepositoryProvider,
      Provider<SearchPostGeoInfoRepository> searchGeoPostRepositoryProvider) {
    this.locationChannelByKeyRepositoryProvider = locationChannelByKeyRepositoryProvider;
    this.searchGeoPostRepositoryProvider = searchGeoPostRepositoryProvider;
  }

  @Override
  public ChannelGeoDescriptionDataSourceImpl get() {
    // The providers are resolved in constructor-parameter order, the location repository first,
    // and a new data source is created on each call.
    return newInstance(locationChannelByKeyRepositoryProvider.get(), searchGeoPostRepositoryProvider.get());
  }

  public static ChannelGeoDescriptionDataSourceImpl_Factory create(
      Provider<GetLocationChannelByKeyRepository> locationChannelByKeyRepositoryProvider,
      Provider<SearchPostGeoInfoRepository> searchGeoPostRepositoryProvider) {
    return new ChannelGeoDescriptionDataSourceImpl_Factory(locationChannelByKeyRepositoryProvider, searchGeoPostRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories; the argument order must match the
   * ChannelGeoDescriptionDataSourceImpl constructor.
   */
  public static ChannelGeoDescriptionDataSourceImpl newInstance(
      GetLocationChannelByKeyRepository locationChannelByKeyRepository,
      SearchPostGeoInfoRepository searchPostGeoInfoRepository) {
    return new ChannelGeoDescriptionDataSourceImpl(locationChannelByKeyRepository, searchPostGeoInfoRepository);
  }
}
