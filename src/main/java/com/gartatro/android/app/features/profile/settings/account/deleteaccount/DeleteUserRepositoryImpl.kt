/*
 * Deletes the user on the server only after the stored notification state has been discarded. A
 * keyless repository wraps the chain, and its request is what callers receive.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.generic.repository.NoKeyRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class DeleteUserRepositoryImpl @Inject constructor(
        private val api: UserAPI,
        private val tokenProvider: TokenProvider,
        private val notificationManager: NotificationStateManager
) : DeleteUserRepository {

    /**
     * api.deleteUser() is invoked when apiRequest builds the chain, not at subscription. andThen
     * only delays subscribing to that Single until discard completes, so a failed discard means
     * the delete is never subscribed.
     */
    private val userAction = object : NoKeyRepository<Response<Unit>>() {
        override fun apiRequest(): Single<Response<Unit>> {
            // discard the notification state, then delete the user; the token is disposed either way
            return notificationManager.discard()
                    .andThen(api.deleteUser())
                    .doFinally {
                        // doFinally also runs when the subscriber disposes, so abandoning the
                        // chain partway still drops the token.
                        tokenProvider.dispose()
                    }
        }

    }

    override fun request(): Single<Response<Unit>> {
        return userAction.request()
    }
}
