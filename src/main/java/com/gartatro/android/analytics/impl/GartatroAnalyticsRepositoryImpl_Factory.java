/*
 * Dagger factory for GartatroAnalyticsRepositoryImpl. get() pulls a Set of
 * GartatroAnalyticsEventAccumulator from its provider and passes it to newInstance, building a new
 * repository on each call.
 */
package com.gartatro.android.analytics.impl;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class GartatroAnalyticsRepositoryImpl_Factory implements Factory<GartatroAnalyticsRepositoryImpl> {
  private final Provider<Set<GartatroAnalyticsEventAccumulator>> eventAccumulatorsProvider;

  public GartatroAnalyticsRepositoryImpl_Factory(
      Provider<Set<GartatroAnalyticsEventAccumulator>> eventAccumulatorsProvider) {
    this.eventAccumulatorsProvider = eventAccumulatorsProvider;
  }

  @Override
  public GartatroAnalyticsRepositoryImpl get() {
    // In this component the set comes from SetFactory, which builds a new set on every get().
    // Whatever set arrives, including an empty one, is passed to the repository unchanged.
    return newInstance(eventAccumulatorsProvider.get());
  }

  public static GartatroAnalyticsRepositoryImpl_Factory create(
      Provider<Set<GartatroAnalyticsEventAccumulator>> eventAccumulatorsProvider) {
    return new GartatroAnalyticsRepositoryImpl_Factory(eventAccumulatorsProvider);
  }

  public static GartatroAnalyticsRepositoryImpl newInstance(
      Set<GartatroAnalyticsEventAccumulator> eventAccumulators) {
    return new GartatroAnalyticsRepositoryImpl(eventAccumulators);
  }
}
