/*
 * Logs the user out through the auth API and tears down local session state. request delegates to
 * an anonymous NoKeyResponseRepository whose apiRequest builds the call. Without a refresh token
 * it returns a Response built with two nulls and touches nothing else. With one, it discards
 * notification state, sends the logout request, and then resets user data, the map cache and
 * channel info whether the call succeeds or fails. The token provider is disposed after either
 * branch ends.
 */
package com.gartatro.android.app.features.welcome.repository

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.api.models.LogoutRequest
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder

import io.reactivex.Single

import javax.inject.Inject

class LogoutRepositoryImpl @Inject constructor(
    private val service: AuthAPI,
    private val tokenProvider: TokenProvider,
    private val notificationManager: NotificationStateManager
) : LogoutRepository {

    /**
     * Resolved lazily, so the core component is fetched only when cleanup first runs.
     */
    private val coreApi: CoreApi by lazy { CoreComponentHolder.get() }

    private val authRequest = object : NoKeyResponseRepository<Unit>() {
        override fun apiRequest(): Single<Response<Unit>> {
            val refreshToken = tokenProvider.refreshToken
            return if (refreshToken == null) {
                Single.just(Response<Unit>(null, null))
            } else {
                notificationManager.discard()
                    .andThen(service.logout(LogoutRequest(refreshToken)))
                    .doFinally {
                        coreApi.userDataInteractor.reset()
                        coreApi.mapRenderer.invalidateCache()
                        coreApi.channelInfoInteractor.clear()
                    }
            }.doFinally {
                tokenProvider.dispose()
            }
        }
    }

    override fun request(): Single<Unit> = authRequest.request()
}
