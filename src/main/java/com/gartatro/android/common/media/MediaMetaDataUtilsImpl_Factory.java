/*
 * Creates MediaMetaDataUtilsImpl instances for Dagger by taking a Context from the stored Provider
 * on each get() call and passing it to the static newInstance. Callers can also use newInstance
 * directly to build one without a Provider.
 */
package com.gartatro.android.common.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaMetaDataUtilsImpl_Factory implements Factory<MediaMetaDataUtilsImpl> {
  private final Provider<Context> contextProvider;

  public MediaMetaDataUtilsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaMetaDataUtilsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MediaMetaDataUtilsImpl_Factory create(Provider<Context> contextProvider) {
    return new MediaMetaDataUtilsImpl_Factory(contextProvider);
  }

  public static MediaMetaDataUtilsImpl newInstance(Context context) {
    return new MediaMetaDataUtilsImpl(context);
  }
}
