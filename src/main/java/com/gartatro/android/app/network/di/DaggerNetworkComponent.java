/*
 * Assembles a Dagger component that hands out an UnpinChannelRepository and a
 * MarkFeedAsViewedRepository, both built on the FeedsAPI that ApiModule provides. The private
 * constructor runs initialize, which wires each implementation factory to the shared FeedsAPI
 * factory and wraps it in DoubleCheck. As a result, each getter returns the same repository on
 * every call to one component. Components come only from builder().build() or create(), and each
 * call makes a separate component with its own repositories.
 */
package com.gartatro.android.app.network.di;

import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository;
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepositoryImpl;
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepositoryImpl_Factory;
import com.gartatro.android.app.network.repositories.UnpinChannelRepository;
import com.gartatro.android.app.network.repositories.UnpinChannelRepositoryImpl;
import com.gartatro.android.app.network.repositories.UnpinChannelRepositoryImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class DaggerNetworkComponent implements NetworkComponent {
  private final DaggerNetworkComponent networkComponent = this;

  private Provider<UnpinChannelRepositoryImpl> unpinChannelRepositoryImplProvider;

  private Provider<UnpinChannelRepository> provideUnpinChannelRepositoryProvider;

  private Provider<MarkFeedAsViewedRepositoryImpl> markFeedAsViewedRepositoryImplProvider;

  private Provider<MarkFeedAsViewedRepository> provideMarkFeedAsViewedRepositoryProvider;

  private DaggerNetworkComponent() {

    initialize();

  }

  public static Builder builder() {
    return new Builder();
  }

  public static NetworkComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The implementation factory asks ApiModule for a FeedsAPI each time it constructs a
    // repository.
    this.unpinChannelRepositoryImplProvider = UnpinChannelRepositoryImpl_Factory.create(ApiModule_ProvideFeedsAPIFactory.create());
    // The raw cast widens the implementation provider to the interface type, and DoubleCheck then
    // constructs the repository at most once, on the first get.
    this.provideUnpinChannelRepositoryProvider = DoubleCheck.provider((Provider) unpinChannelRepositoryImplProvider);
    this.markFeedAsViewedRepositoryImplProvider = MarkFeedAsViewedRepositoryImpl_Factory.create(ApiModule_ProvideFeedsAPIFactory.create());
    this.provideMarkFeedAsViewedRepositoryProvider = DoubleCheck.provider((Provider) markFeedAsViewedRepositoryImplProvider);
  }

  @Override
  public UnpinChannelRepository getUnpinChannelRepository() {
    return provideUnpinChannelRepositoryProvider.get();
  }

  @Override
  public MarkFeedAsViewedRepository getMarkFeedAsViewedRepository() {
    return provideMarkFeedAsViewedRepositoryProvider.get();
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public NetworkComponent build() {
      return new DaggerNetworkComponent();
    }
  }
}
