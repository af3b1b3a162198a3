/*
 * Builds LikeCounterAvatarAdapterImpl objects for Dagger, each backed by an Android Context drawn
 * from the injected Provider when get() runs. create() makes a new factory on every call because
 * each factory carries its own Provider.
 */
package com.gartatro.android.common_views.like_counter_avatar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikeCounterAvatarAdapterImpl_Factory implements Factory<LikeCounterAvatarAdapterImpl> {
  private final Provider<Context> contextProvider;

  public LikeCounterAvatarAdapterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LikeCounterAvatarAdapterImpl get() {
    // Each get() call produces a new adapter.
    return newInstance(contextProvider.get());
  }

  public static LikeCounterAvatarAdapterImpl_Factory create(Provider<Context> contextProvider) {
    return new LikeCounterAvatarAdapterImpl_Factory(contextProvider);
  }

  public static LikeCounterAvatarAdapterImpl newInstance(Context context) {
    return new LikeCounterAvatarAdapterImpl(context);
  }
}
