/*
 * Keeps an access/refresh token pair, saved through the context under two fixed keys, and hands
 * out access tokens as Rx singles. requestAccessToken returns the cached token until its early
 * expiry time; otherwise it joins the running refresh or starts one shared refresh. That refresh
 * reads the current refresh token, calls the token API on one shared scheduler, retries some
 * failures, and on success stores the new pair and expiry. Any failure other than a lost
 * connection runs dispose, which wipes both tokens and notifies the listener.
 */
package com.gartatro.android.core.auth

import android.content.Context
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.get
import com.gartatro.android.common.extensions.putSync
import com.gartatro.android.common.extensions.saveNullable
import com.gartatro.android.common.generic.Synchronize
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

class TokenProviderImpl(private val context: Context,
                        private var authStateListener: AuthStateListener?
) : TokenProvider {

    companion object {
        private const val TOKEN_REFRESH_MAX_RETRY_COUNT: Int = 3

        /**
         * It lives in the companion, so every instance runs token calls, retry delays and result
         * handling on one shared thread.
         */
        private val tokenIO: Scheduler = Schedulers.single()

        private val errorClassesToIgnore = listOf(
                GartatroException.NoConnectionException::class
        )
    }

    override var accessToken: String? by Synchronize(restoreAccessToken(), ::storeAccessToken)

    override var refreshToken: String? by Synchronize(restoreRefreshToken(), ::storeRefreshToken)

    /**
     * It is kept only in memory and starts at zero, so the first request after construction always
     * counts as expired and refreshes, even when a stored access token exists.
     */
    private var expiresWhen: Long = 0L

    /**
     * Counts the delayed retries of the current refresh; it is incremented on the token thread and
     * reset under the lock in requestAccessToken.
     */
    @Volatile
    private var tokenRefreshRetryCount: Int = 0

    /**
     * Non-null only while a refresh is running; concurrent callers subscribe to it instead of
     * starting their own.
     */
    @Volatile
    private var accessTokenRequest: Observable<String>? = null

    private val disposables = CompositeDisposable()

    /**
     * Reads the refresh token from storage, not from the in-memory field. The subscription is kept
     * out of [disposables], which a failed restore clears before its error is delivered.
     */
    override fun tryRestore(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        disposables.clear()
        restoreRefreshToken()?.let { initToken ->
            init(initToken).execute(subscriptionContainer = CompositeDisposable(), onError = onError, onSuccess = { onSuccess.invoke() })
        } ?: onError(RuntimeException("No stored refresh token"))
    }

    override fun requestAccessToken(forceRefresh: Boolean): Single<String> = Single.defer<String> {
        // The lock makes checking and setting accessTokenRequest one step, so two callers racing
        // past an expired token cannot each start a refresh.
        synchronized(this@TokenProviderImpl) {
            when {

                // Without a refresh token, a placeholder string is returned and no request is
                // made.
                refreshToken.isNullOrEmpty() -> Single.just("NON_VALID_TOKEN")

                !forceRefresh && !tokenIsExpired() -> Single.just(requireNotNull(accessToken))

                // a refresh is already in flight: share its result
                accessTokenRequest != null -> requireNotNull(accessTokenRequest).firstOrError()

                else -> {
                    // Each new refresh starts counting retries from zero.
                    tokenRefreshRetryCount = 0
                    hotAccessTokenRequest().saveNullable(::accessTokenRequest).firstOrError()
                }
            }
        }
    }

    /**
     * publish plus autoConnect runs the network call once, on the first subscriber, and shares its
     * result; doFinally clears accessTokenRequest so the next expiry starts a new call instead of
     * reusing this finished one.
     */
    private fun hotAccessTokenRequest() = recoverableTokensRequest()
            .doOnSuccess { tokens -> onTokensUpdateSuccess(tokens) }
            .doOnError { error -> onTokensRequestFailure(error) }
            .doFinally { accessTokenRequest = null }
            .doOnSubscribe { disposables.add(it) }
            .map { it.access }
            .toObservable()
            .publish()
            .autoConnect()

    override fun init(refreshToken: String): Single<Tokens> = requestTokens(refreshToken)
            .doOnSubscribe { disposables.add(it) }
            .doOnSuccess { tokens ->
                onTokensUpdateSuccess(tokens)
                authStateListener?.onAuthSet()
            }
            .doOnError { error ->
                onTokensRequestFailure(error)
            }

    override fun init(refresh: String, access: String, expiresIn: Long) = Single.fromCallable { Tokens(refresh, access, expiresIn) }
            .doOnSubscribe { disposables.add(it) }
            .doOnSuccess { tokens ->
                onTokensUpdateSuccess(tokens)
                authStateListener?.onAuthSet()
            }
            .doOnError { error ->
                onTokensRequestFailure(error)
            }

    /**
     * Clearing the subscriptions cancels any running token call, and the zero expiry makes the
     * next request count as expired.
     */
    override fun dispose() {
        disposables.clear()
        accessToken = null
        refreshToken = null
        expiresWhen = 0L
        accessTokenRequest = null

        authStateListener?.onAuthCleared()
    }

    /**
     * defer reads refreshToken at each subscription, so every retry sends the latest value rather
     * than the one seen on the first attempt.
     */
    private fun recoverableTokensRequest() = Single.defer { Single.just(refreshToken) }
            .flatMap { refreshToken -> requestTokens(refreshToken) }
            .retryWhen { tryToRecover(it) }
            .subscribeOn(tokenIO)
            .observeOn(tokenIO)

    private fun tryToRecover(completed: Flowable<Throwable>) = completed
            .flatMap { throwable ->
                var error = throwable
                // Matching HTTP codes and IOExceptions stop at once; other errors retry after one
                // second. Errors at counts 0 to 3 retry and the error at count 4 fails, so there
                // are at most four retries and five attempts.
                val shouldBrakeTheLoop = when (error) {
                    is HttpException -> error.code() in HTTP_ERROR_CODES
                    is IOException -> {
                        // Rewrapped so the failure reaches onTokensRequestFailure as the ignored
                        // class, and the stored tokens survive.
                        error = GartatroException.NoConnectionException(error)
                        true
                    }
                    else -> false
                } || tokenRefreshRetryCount > TOKEN_REFRESH_MAX_RETRY_COUNT

                when {
                    shouldBrakeTheLoop -> Flowable.error(error)
                    else -> Flowable.just(Unit).delay(1000L, TimeUnit.MILLISECONDS).doOnSubscribe { tokenRefreshRetryCount++ }
                }
            }

    private fun tokenIsExpired(): Boolean = System.currentTimeMillis() - expiresWhen > 0

    private fun requestTokens(refreshToken: String): Single<Tokens> = TokensAPI.instance(tokenIO)
            .tokens(TokenRequest(refreshToken))
            .map { result -> result.result!! }
            .onErrorResumeNext {
                when (it) {
                    is IOException -> GartatroException.NoConnectionException(it)
                    else -> it
                }.let {
                    Single.error<Tokens>(it)
                }
            }

    private fun onTokensUpdateSuccess(tokens: Tokens) {
        accessToken = tokens.access
        refreshToken = tokens.refresh
        // treat the token as expired after 75% of its lifetime so it gets refreshed early
        val refreshInMillis = (tokens.expiresIn * 0.75).toLong()
        // expiresIn is added to milliseconds, so it is read as milliseconds: 3600000 gives a
        // refresh 2700000 ms from now.
        expiresWhen = System.currentTimeMillis() + refreshInMillis
    }

    private fun onTokensRequestFailure(error: Throwable) {
        // This compares exact classes, so a subclass of NoConnectionException still clears the
        // tokens.
        when (error::class in errorClassesToIgnore) {
            false -> dispose()
            else -> Unit
        }
    }

    private fun storeRefreshToken(value: String?) {
        context.putSync("GARTATRO_REFRESH_TOKEN", value)
    }

    private fun storeAccessToken(value: String?) {
        context.putSync("GARTATRO_ACCESS_TOKEN", value)
    }

    private fun restoreRefreshToken() = context.get<String>("GARTATRO_REFRESH_TOKEN")

    private fun restoreAccessToken() = context.get<String>("GARTATRO_ACCESS_TOKEN")
}
