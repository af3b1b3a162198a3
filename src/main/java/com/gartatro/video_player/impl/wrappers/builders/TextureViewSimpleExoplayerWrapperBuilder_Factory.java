/*
 * Supplies TextureViewSimpleExoplayerWrapperBuilder instances through Dagger's Factory interface,
 * taking four providers and returning one builder per call. get resolves the context, looper
 * provider, renderer mediator and source queue from their providers and hands them to newInstance,
 * which invokes the constructor, while create only wraps the providers in a new factory. The
 * factory keeps no cache, so each get constructs a fresh builder.
 */
package com.gartatro.video_player.impl.wrappers.builders;

import android.content.Context;

import com.gartatro.video_player.impl.helpers.LooperProvider;
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererMediator;
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextureViewSimpleExoplayerWrapperBuilder_Factory implements Factory<TextureViewSimpleExoplayerWrapperBuilder> {
  /**
   * Held as Provider references so each get resolves the values lazily; whether two builders
   * receive the same mediator or queue depends on how those providers are scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LooperProvider> looperProvider;

  private final Provider<SimpleExoPlayerVideoRendererMediator> simpleExoPlayerVideoRendererMediatorProvider;

  private final Provider<SimpleExoPlayerSourceQueue> simpleExoPlayerSourceQueueProvider;

  public TextureViewSimpleExoplayerWrapperBuilder_Factory(Provider<Context> contextProvider,
      Provider<LooperProvider> looperProvider,
      Provider<SimpleExoPlayerVideoRendererMediator> simpleExoPlayerVideoRendererMediatorProvider,
      Provider<SimpleExoPlayerSourceQueue> simpleExoPlayerSourceQueueProvider) {
    this.contextProvider = contextProvider;
    this.looperProvider = looperProvider;
    this.simpleExoPlayerVideoRendererMediatorProvider = simpleExoPlayerVideoRendererMediatorProvider;
    this.simpleExoPlayerSourceQueueProvider = simpleExoPlayerSourceQueueProvider;
  }

  @Override
  public TextureViewSimpleExoplayerWrapperBuilder get() {
    // newInstance is static and does not use the fields, so callers that already hold the four
    // dependencies can build one without creating a factory.
    return newInstance(contextProvider.get(), looperProvider.get(), simpleExoPlayerVideoRendererMediatorProvider.get(), simpleExoPlayerSourceQueueProvider.get());
  }

  public static TextureViewSimpleExoplayerWrapperBuilder_Factory create(
      Provider<Context> contextProvider, Provider<LooperProvider> looperProvider,
      Provider<SimpleExoPlayerVideoRendererMediator> simpleExoPlayerVideoRendererMediatorProvider,
      Provider<SimpleExoPlayerSourceQueue> simpleExoPlayerSourceQueueProvider) {
    return new TextureViewSimpleExoplayerWrapperBuilder_Factory(contextProvider, looperProvider, simpleExoPlayerVideoRendererMediatorProvider, simpleExoPlayerSourceQueueProvider);
  }

  public static TextureViewSimpleExoplayerWrapperBuilder newInstance(Context context,
      LooperProvider looperProvider,
      SimpleExoPlayerVideoRendererMediator simpleExoPlayerVideoRendererMediator,
      SimpleExoPlayerSourceQueue simpleExoPlayerSourceQueue) {
    return new TextureViewSimpleExoplayerWrapperBuilder(context, looperProvider, simpleExoPlayerVideoRendererMediator, simpleExoPlayerSourceQueue);
  }
}
