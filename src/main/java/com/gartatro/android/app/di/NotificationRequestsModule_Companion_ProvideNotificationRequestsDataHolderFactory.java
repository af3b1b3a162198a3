/*
 * Assembles the DataHolder that keeps a List of InvitationLocalView items and accepts
 * NotificationCommandsContract commands. It is built from four parts: a reducer, a state manager,
 * a local mediator and a remote mediator. get() resolves each part from its provider and passes
 * all four to NotificationRequestsModule.Companion, whose result is null-checked. The state
 * monitor and state publisher factories in this package take the same state manager type, so the
 * holder and those two share state only if they receive the same manager instance.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.notification.domain.InvitationLocalView;
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataLocalMediator;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataReducer;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManager;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationsRequestsDataRemoteMediator;
import com.gartatro.android.data_holder.DataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NotificationRequestsModule_Companion_ProvideNotificationRequestsDataHolderFactory implements Factory<DataHolder<List<InvitationLocalView>, NotificationCommandsContract>> {
  /**
   * All four providers are stored untouched and called only in get(), so no dependency is built
   * when the factory is created.
   */
  private final Provider<NotificationRequestsDataReducer> reducerProvider;

  private final Provider<NotificationRequestsStateManager> stateManagerProvider;

  private final Provider<NotificationRequestsDataLocalMediator> localMediatorProvider;

  private final Provider<NotificationsRequestsDataRemoteMediator> remoteMediatorProvider;

  public NotificationRequestsModule_Companion_ProvideNotificationRequestsDataHolderFactory(
      Provider<NotificationRequestsDataReducer> reducerProvider,
      Provider<NotificationRequestsStateManager> stateManagerProvider,
      Provider<NotificationRequestsDataLocalMediator> localMediatorProvider,
      Provider<NotificationsRequestsDataRemoteMediator> remoteMediatorProvider) {
    this.reducerProvider = reducerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.localMediatorProvider = localMediatorProvider;
    this.remoteMediatorProvider = remoteMediatorProvider;
  }

  @Override
  public DataHolder<List<InvitationLocalView>, NotificationCommandsContract> get() {
    // Java evaluates the arguments left to right, so the reducer is fetched first and the remote
    // mediator last. If any provider throws, the later ones are never called and no holder is
    // built.
    return provideNotificationRequestsDataHolder(reducerProvider.get(), stateManagerProvider.get(), localMediatorProvider.get(), remoteMediatorProvider.get());
  }

  public static NotificationRequestsModule_Companion_ProvideNotificationRequestsDataHolderFactory create(
      Provider<NotificationRequestsDataReducer> reducerProvider,
      Provider<NotificationRequestsStateManager> stateManagerProvider,
      Provider<NotificationRequestsDataLocalMediator> localMediatorProvider,
      Provider<NotificationsRequestsDataRemoteMediator> remoteMediatorProvider) {
    return new NotificationRequestsModule_Companion_ProvideNotificationRequestsDataHolderFactory(reducerProvider, stateManagerProvider, localMediatorProvider, remoteMediatorProvider);
  }

  public static DataHolder<List<InvitationLocalView>, NotificationCommandsContract> provideNotificationRequestsDataHolder(
      NotificationRequestsDataReducer reducer, NotificationRequestsStateManager stateManager,
      NotificationRequestsDataLocalMediator localMediator,
      NotificationsRequestsDataRemoteMediator remoteMediator) {
    // The four arguments reach the module in the same order as the parameters, and a null holder
    // from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationRequestsModule.Companion.provideNotificationRequestsDataHolder(reducer, stateManager, localMediator, remoteMediator));
  }
}
