/*
 * Constructs FollowRequestCommandsBuilderImpl from two repositories, one for accepting and one for
 * rejecting user follow requests. Providers for both are kept in final fields; get resolves accept
 * before reject and passes them to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.notification.requests.commands;

import com.gartatro.android.app.features.notification.domain.data.AcceptUserFollowRequestRepository;
import com.gartatro.android.app.features.notification.domain.data.RejectUserFollowRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowRequestCommandsBuilderImpl_Factory implements Factory<FollowRequestCommandsBuilderImpl> {
  private final Provider<AcceptUserFollowRequestRepository> acceptUserFollowRequestRepositoryProvider;

  private final Provider<RejectUserFollowRequestRepository> rejectUserFollowRequestRepositoryProvider;

  public FollowRequestCommandsBuilderImpl_Factory(
      Provider<AcceptUserFollowRequestRepository> acceptUserFollowRequestRepositoryProvider,
      Provider<RejectUserFollowRequestRepository> rejectUserFollowRequestRepositoryProvider) {
    this.acceptUserFollowRequestRepositoryProvider = acceptUserFollowRequestRepositoryProvider;
    // Both providers should be set here since get dereferences each one; a null provider is stored
    // without complaint and only fails with a NullPointerException once get calls it.
    this.rejectUserFollowRequestRepositoryProvider = rejectUserFollowRequestRepositoryProvider;
  }

  @Override
  public FollowRequestCommandsBuilderImpl get() {
    // Each call builds a new builder object, while the two repositories it receives are whatever
    // the providers hand out at that moment.
    return newInstance(acceptUserFollowRequestRepositoryProvider.get(), rejectUserFollowRequestRepositoryProvider.get());
  }

  public static FollowRequestCommandsBuilderImpl_Factory create(
      Provider<AcceptUserFollowRequestRepository> acceptUserFollowRequestRepositoryProvider,
      Provider<RejectUserFollowRequestRepository> rejectUserFollowRequestRepositoryProvider) {
    return new FollowRequestCommandsBuilderImpl_Factory(acceptUserFollowRequestRepositoryProvider, rejectUserFollowRequestRepositoryProvider);
  }

  /**
   * Static entry that bypasses the providers entirely, for callers that already hold both
   * repositories; parameters follow the constructor's order, accept first.
   */
  public static FollowRequestCommandsBuilderImpl newInstance(
      AcceptUserFollowRequestRepository acceptUserFollowRequestRepository,
      RejectUserFollowRequestRepository rejectUserFollowRequestRepository) {
    return new FollowRequestCommandsBuilderImpl(acceptUserFollowRequestRepository, rejectUserFollowRequestRepository);
  }
}
