/*
 * Builds ActiveChannelsLocalMediatorImpl instances for Dagger from a state manager and a reducer.
 * create wraps the two providers once, and each get call resolves both and hands them to
 * newInstance. newInstance is the only call to the constructor, so a change to the constructor's
 * parameters needs a matching change here.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.impl;

import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsReducer;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChannelsLocalMediatorImpl_Factory
    implements Factory<ActiveChannelsLocalMediatorImpl> {
  /**
   * Resolved again on every get, so whether two mediators share one state manager depends on how
   * this provider is scoped.
   */
  private final Provider<ActiveChannelsStateManager> stateManagerProvider;

  private final Provider<ActiveChannelsReducer> reducerProvider;

  public ActiveChannelsLocalMediatorImpl_Factory(
      Provider<ActiveChannelsStateManager> stateManagerProvider,
      Provider<ActiveChannelsReducer> reducerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ActiveChannelsLocalMediatorImpl get() {
    return newInstance(stateManagerProvider.get(), reducerProvider.get());
  }

  public static ActiveChannelsLocalMediatorImpl_Factory create(
      Provider<ActiveChannelsStateManager> stateManagerProvider,
      Provider<ActiveChannelsReducer> reducerProvider) {
    return new ActiveChannelsLocalMediatorImpl_Factory(stateManagerProvider, reducerProvider);
  }

  public static ActiveChannelsLocalMediatorImpl newInstance(ActiveChannelsStateManager stateManager,
      ActiveChannelsReducer reducer) {
    return new ActiveChannelsLocalMediatorImpl(stateManager, reducer);
  }
}
