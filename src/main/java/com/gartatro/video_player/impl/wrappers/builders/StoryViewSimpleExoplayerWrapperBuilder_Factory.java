/*
 * Builds StoryViewSimpleExoplayerWrapperBuilder objects for Dagger's dependency graph by holding
 * one Provider per constructor argument. Each call to get asks all four providers for a value and
 * passes them to newInstance, which calls the builder's constructor directly, while create is the
 * static entry that wires the providers into a new factory. The only state is the four final
 * provider references, and nothing is cached, so every get yields a new builder.
 */
package com.gartatro.video_player.impl.wrappers.builders;

import android.content.Context;

import com.gartatro.video_player.impl.helpers.LooperProvider;
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererMediator;
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewSimpleExoplayerWrapperBuilder_Factory implements Factory<StoryViewSimpleExoplayerWrapperBuilder> {
  /**
   * Fields keep providers rather than values, so dependencies are resolved only when get runs, and
   * whether they are shared between builders is up to each provider's own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LooperProvider> looperProvider;

  private final Provider<SimpleExoPlayerVideoRendererMediator> simpleExoPlayerVideoRendererMediatorProvider;

  private final Provider<SimpleExoPlayerSourceQueue> simpleExoPlayerSourceQueueProvider;

  public StoryViewSimpleExoplayerWrapperBuilder_Factory(Provider<Context> contextProvider,
      Provider<LooperProvider> looperProvider,
      Provider<SimpleExoPlayerVideoRendererMediator> simpleExoPlayerVideoRendererMediatorProvider,
      Provider<SimpleExoPlayerSourceQueue> simpleExoPlayerSourceQueueProvider) {
    this.contextProvider = contextProvider;
    this.looperProvider = looperProvider;
    this.simpleExoPlayerVideoRendererMediatorProvider = simpleExoPlayerVideoRendererMediatorProvider;
    this.simpleExoPlayerSourceQueueProvider = simpleExoPlayerSourceQueueProvider;
  }

  @Override
  public StoryViewSimpleExoplayerWrapperBuilder get() {
    // Providers are queried in constructor-argument order (context, looper, mediator, source
    // queue); if any provider throws, the build stops before a builder exists.
    return newInstance(contextProvider.get(), looperProvider.get(), simpleExoPlayerVideoRendererMediatorProvider.get(), simpleExoPlayerSourceQueueProvider.get());
  }

  public static StoryViewSimpleExoplayerWrapperBuilder_Factory create(
      Provider<Context> contextProvider, Provider<LooperProvider> looperProvider,
      Provider<SimpleExoPlayerVideoRendererMediator> simpleExoPlayerVideoRendererMediatorProvider,
      Provider<SimpleExoPlayerSourceQueue> simpleExoPlayerSourceQueueProvider) {
    return new StoryViewSimpleExoplayerWrapperBuilder_Factory(contextProvider, looperProvider, simpleExoPlayerVideoRendererMediatorProvider, simpleExoPlayerSourceQueueProvider);
  }

  public static StoryViewSimpleExoplayerWrapperBuilder newInstance(Context context,
      LooperProvider looperProvider,
      SimpleExoPlayerVideoRendererMediator simpleExoPlayerVideoRendererMediator,
      SimpleExoPlayerSourceQueue simpleExoPlayerSourceQueue) {
    return new StoryViewSimpleExoplayerWrapperBuilder(context, looperProvider, simpleExoPlayerVideoRendererMediator, simpleExoPlayerSourceQueue);
  }
}
