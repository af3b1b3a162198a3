/*
 * Produces FirebaseRemoteConfigRepositoryImpl, whose only constructor input is a
 * SchedulersProvider. get() resolves that provider on every call and forwards the result to
 * newInstance(). Two get() calls therefore give two repository objects, unless the binding that
 * uses this factory is scoped.
 */
package com.gartatro.gartatro_config.provider.impl.repository;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRemoteConfigRepositoryImpl_Factory implements Factory<FirebaseRemoteConfigRepositoryImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public FirebaseRemoteConfigRepositoryImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FirebaseRemoteConfigRepositoryImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static FirebaseRemoteConfigRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new FirebaseRemoteConfigRepositoryImpl_Factory(schedulersProvider);
  }

  public static FirebaseRemoteConfigRepositoryImpl newInstance(SchedulersProvider schedulersProvider
      ) {
    return new FirebaseRemoteConfigRepositoryImpl(schedulersProvider);
  }
}
