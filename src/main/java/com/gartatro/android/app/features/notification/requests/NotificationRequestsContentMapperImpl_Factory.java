/*
 * Assembles NotificationRequestsContentMapperImpl from four collaborators: a resource provider and
 * three command builders covering follow requests, group invites and group join requests. The
 * factory holds one Provider per collaborator, fixed at construction, and get resolves all four
 * and passes them to newInstance, which calls the constructor directly. The public constructor and
 * create do the same job, while newInstance lets callers skip providers when they already hold the
 * objects.
 */
package com.gartatro.android.app.features.notification.requests;

import com.gartatro.android.app.features.notification.requests.commands.FollowRequestCommandsBuilder;
import com.gartatro.android.app.features.notification.requests.commands.GroupInviteCommandsBuilder;
import com.gartatro.android.app.features.notification.requests.commands.GroupJoinRequestCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRequestsContentMapperImpl_Factory implements Factory<NotificationRequestsContentMapperImpl> {
  /**
   * Each field is final and set only in the constructor, so the sources a factory draws from
   * cannot change after it exists.
   */
  private final Provider<NotificationRequestsResourceProvider> notificationRequestsResourceProvider;

  private final Provider<FollowRequestCommandsBuilder> followRequestCommandsBuilderProvider;

  private final Provider<GroupInviteCommandsBuilder> groupInviteCommandsBuilderProvider;

  private final Provider<GroupJoinRequestCommandsBuilder> groupJoinRequestCommandsBuilderProvider;

  public NotificationRequestsContentMapperImpl_Factory(
      Provider<NotificationRequestsResourceProvider> notificationRequestsResourceProvider,
      Provider<FollowRequestCommandsBuilder> followRequestCommandsBuilderProvider,
      Provider<GroupInviteCommandsBuilder> groupInviteCommandsBuilderProvider,
      Provider<GroupJoinRequestCommandsBuilder> groupJoinRequestCommandsBuilderProvider) {
    this.notificationRequestsResourceProvider = notificationRequestsResourceProvider;
    this.followRequestCommandsBuilderProvider = followRequestCommandsBuilderProvider;
    this.groupInviteCommandsBuilderProvider = groupInviteCommandsBuilderProvider;
    this.groupJoinRequestCommandsBuilderProvider = groupJoinRequestCommandsBuilderProvider;
  }

  @Override
  public NotificationRequestsContentMapperImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order:
    // resources first, then the follow, invite and join-request builders; a provider that throws
    // stops the rest from being resolved and no mapper is built.
    return newInstance(notificationRequestsResourceProvider.get(), followRequestCommandsBuilderProvider.get(), groupInviteCommandsBuilderProvider.get(), groupJoinRequestCommandsBuilderProvider.get());
  }

  public static NotificationRequestsContentMapperImpl_Factory create(
      Provider<NotificationRequestsResourceProvider> notificationRequestsResourceProvider,
      Provider<FollowRequestCommandsBuilder> followRequestCommandsBuilderProvider,
      Provider<GroupInviteCommandsBuilder> groupInviteCommandsBuilderProvider,
      Provider<GroupJoinRequestCommandsBuilder> groupJoinRequestCommandsBuilderProvider) {
    return new NotificationRequestsContentMapperImpl_Factory(notificationRequestsResourceProvider, followRequestCommandsBuilderProvider, groupInviteCommandsBuilderProvider, groupJoinRequestCommandsBuilderProvider);
  }

  /**
   * Arguments are positional and follow the constructor's order; this path takes ready objects, so
   * no provider is consulted and the caller decides where they come from.
   */
  public static NotificationRequestsContentMapperImpl newInstance(
      NotificationRequestsResourceProvider notificationRequestsResourceProvider,
      FollowRequestCommandsBuilder followRequestCommandsBuilder,
      GroupInviteCommandsBuilder groupInviteCommandsBuilder,
      GroupJoinRequestCommandsBuilder groupJoinRequestCommandsBuilder) {
    return new NotificationRequestsContentMapperImpl(notificationRequestsResourceProvider, followRequestCommandsBuilder, groupInviteCommandsBuilder, groupJoinRequestCommandsBuilder);
  }
}
