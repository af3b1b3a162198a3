/*
 * Pushes a change by turning it into a command through the injected fabric and running that
 * command as a single result.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabric

import io.reactivex.Completable

import javax.inject.Inject

class UsersRelatedToPostDataRemoteMediatorImpl @Inject constructor(
  private val usersRelatedToPostCommandsFabric: UsersRelatedToPostCommandsFabric,
): UsersRelatedToPostDataRemoteMediator {
  override fun push(change: UsersRelatedToPostDataChange): Completable {
    // The command's result value is dropped, so the caller only learns whether the push completed
    // or failed.
    return usersRelatedToPostCommandsFabric
        .create(change)
        .asSingle()
        .ignoreElement()
  }
}
