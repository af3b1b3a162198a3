/*
 * Builds ActiveChannelsSourceFactoryImpl instances by wiring five active-channels collaborators:
 * state manager, reducer, remote mediator, local mediator and repository. create captures five
 * providers, and get resolves all of them and forwards the results to newInstance, which calls the
 * constructor. The local mediator may itself be built by ActiveChannelsLocalMediatorImpl_Factory,
 * which also asks for a state manager and a reducer. In that case, whether the source factory and
 * its local mediator share one state manager depends on how the ActiveChannelsStateManager
 * provider is scoped, not on anything in this class.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.impl;

import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsLocalMediator;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsReducer;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsRemoteMediator;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsRepository;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChannelsSourceFactoryImpl_Factory implements Factory<ActiveChannelsSourceFactoryImpl> {
  /**
   * Held as a provider rather than an instance, so nothing is created until get runs. Each later
   * get asks the provider again instead of reusing an earlier result.
   */
  private final Provider<ActiveChannelsStateManager> activeChannelsStateManagerProvider;

  private final Provider<ActiveChannelsReducer> activeChannelsReducerProvider;

  private final Provider<ActiveChannelsRemoteMediator> activeChannelsRemoteMediatorProvider;

  private final Provider<ActiveChannelsLocalMediator> activeChannelsLocalMediatorProvider;

  private final Provider<ActiveChannelsRepository> activeChannelsRepositoryProvider;

  public ActiveChannelsSourceFactoryImpl_Factory(
      Provider<ActiveChannelsStateManager> activeChannelsStateManagerProvider,
      Provider<ActiveChannelsReducer> activeChannelsReducerProvider,
      Provider<ActiveChannelsRemoteMediator> activeChannelsRemoteMediatorProvider,
      Provider<ActiveChannelsLocalMediator> activeChannelsLocalMediatorProvider,
      Provider<ActiveChannelsRepository> activeChannelsRepositoryProvider) {
    this.activeChannelsStateManagerProvider = activeChannelsStateManagerProvider;
    this.activeChannelsReducerProvider = activeChannelsReducerProvider;
    this.activeChannelsRemoteMediatorProvider = activeChannelsRemoteMediatorProvider;
    this.activeChannelsLocalMediatorProvider = activeChannelsLocalMediatorProvider;
    this.activeChannelsRepositoryProvider = activeChannelsRepositoryProvider;
  }

  @Override
  public ActiveChannelsSourceFactoryImpl get() {
    // The argument order mirrors newInstance and the constructor. With five distinct interface
    // types, swapping two arguments fails to compile. Providers are invoked left to right, so the
    // state manager is obtained first and the repository last.
    return newInstance(activeChannelsStateManagerProvider.get(), activeChannelsReducerProvider.get(), activeChannelsRemoteMediatorProvider.get(), activeChannelsLocalMediatorProvider.get(), activeChannelsRepositoryProvider.get());
  }

  public static ActiveChannelsSourceFactoryImpl_Factory create(
      Provider<ActiveChannelsStateManager> activeChannelsStateManagerProvider,
      Provider<ActiveChannelsReducer> activeChannelsReducerProvider,
      Provider<ActiveChannelsRemoteMediator> activeChannelsRemoteMediatorProvider,
      Provider<ActiveChannelsLocalMediator> activeChannelsLocalMediatorProvider,
      Provider<ActiveChannelsRepository> activeChannelsRepositoryProvider) {
    return new ActiveChannelsSourceFactoryImpl_Factory(activeChannelsStateManagerProvider, activeChannelsReducerProvider, activeChannelsRemoteMediatorProvider, activeChannelsLocalMediatorProvider, activeChannelsRepositoryProvider);
  }

  /**
   * Lets code that already holds all five collaborators construct the source factory directly,
   * with no provider lookup.
   */
  public static ActiveChannelsSourceFactoryImpl newInstance(
      ActiveChannelsStateManager activeChannelsStateManager,
      ActiveChannelsReducer activeChannelsReducer,
      ActiveChannelsRemoteMediator activeChannelsRemoteMediator,
      ActiveChannelsLocalMediator activeChannelsLocalMediator,
      ActiveChannelsRepository activeChannelsRepository) {
    return new ActiveChannelsSourceFactoryImpl(activeChannelsStateManager, activeChannelsReducer, activeChannelsRemoteMediator, activeChannelsLocalMediator, activeChannelsRepository);
  }
}
