/*
 * Produces MediaStorageManagerImpl objects for Dagger from two Providers, one for an Android
 * Context and one for a SchedulersProvider. Both are resolved on every get() call, in that order,
 * and passed to newInstance, so each call gives a new manager.
 */
package com.gartatro.android.common.media;

import android.content.Context;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaStorageManagerImpl_Factory implements Factory<MediaStorageManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MediaStorageManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MediaStorageManagerImpl get() {
    // The argument order here must match newInstance and the MediaStorageManagerImpl constructor,
    // with the Context first and the SchedulersProvider second.
    return newInstance(contextProvider.get(), schedulersProvider.get());
  }

  public static MediaStorageManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MediaStorageManagerImpl_Factory(contextProvider, schedulersProvider);
  }

  public static MediaStorageManagerImpl newInstance(Context context,
      SchedulersProvider schedulersProvider) {
    return new MediaStorageManagerImpl(context, schedulersProvider);
  }
}
