/*
 * Produces SimpleExoPlayerSourceQueue instances for Dagger, each built around a
 * PlayerSourcePreparer typed for ProgressiveMediaSource. get pulls the preparer from its provider
 * and hands it to newInstance, which calls the queue's constructor, and create wraps the provider
 * in a new factory.
 */
package com.gartatro.video_player.impl.wrappers.playersources;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.gartatro.video_player.impl.sourcepreparers.PlayerSourcePreparer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleExoPlayerSourceQueue_Factory implements Factory<SimpleExoPlayerSourceQueue> {
  private final Provider<PlayerSourcePreparer<ProgressiveMediaSource>> playerSourcePreparerProvider;

  public SimpleExoPlayerSourceQueue_Factory(
      Provider<PlayerSourcePreparer<ProgressiveMediaSource>> playerSourcePreparerProvider) {
    this.playerSourcePreparerProvider = playerSourcePreparerProvider;
  }

  @Override
  public SimpleExoPlayerSourceQueue get() {
    // No instance is cached here, so each get builds a separate queue even when the provider
    // returns a shared preparer.
    return newInstance(playerSourcePreparerProvider.get());
  }

  public static SimpleExoPlayerSourceQueue_Factory create(
      Provider<PlayerSourcePreparer<ProgressiveMediaSource>> playerSourcePreparerProvider) {
    return new SimpleExoPlayerSourceQueue_Factory(playerSourcePreparerProvider);
  }

  public static SimpleExoPlayerSourceQueue newInstance(
      PlayerSourcePreparer<ProgressiveMediaSource> playerSourcePreparer) {
    return new SimpleExoPlayerSourceQueue(playerSourcePreparer);
  }
}
