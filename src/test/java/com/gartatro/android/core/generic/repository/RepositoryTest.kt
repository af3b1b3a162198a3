/*
 * Tests the Repository base classes against a fake token provider installed through a Robolectric
 * test application. Schedulers are made synchronous so results can be asserted at once.
 * TestRepository counts API calls and lets each test script the answer by key and call number.
 * TestResponseRepository answers with a Response envelope, and TestPageRepository serves queued
 * pages and records the cursors it is asked for. httpError builds a Retrofit HttpException
 * carrying a server error code and an optional activation header, which drives the token-refresh
 * and deactivation paths.
 */
package com.gartatro.android.core.generic.repository

import android.app.Activity
import com.fasterxml.jackson.databind.JsonMappingException
import com.gartatro.android.app.common_models.ServerError
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.common.GartatroException
import com.gartatro.android.core.application.GartatroApplication
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.auth.Tokens
import com.gartatro.android.core.rest.Error
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = RepositoryTest.TestApplication::class)
class RepositoryTest {

    /**
     * Robolectric creates this application; the tokens property reads its fake back through
     * GartatroApplication.instance.
     */
    class TestApplication : GartatroApplication() {
        override val currentActivity: Activity? = null
        override val tokenProvider = FakeTokenProvider()
    }

    /**
     * Only requestAccessToken matters here: it records each forceRefresh flag and answers "token".
     * The init methods never emit.
     */
    class FakeTokenProvider : TokenProvider {
        val requests = mutableListOf<Boolean>()
        override var accessToken: String? = "token"
        override var refreshToken: String? = "refresh"
        override fun dispose() = Unit
        override fun tryRestore(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = Unit
        override fun init(refresh: String, access: String, expiresIn: Long): Single<Tokens> = Single.never()
        override fun init(refreshToken: String): Single<Tokens> = Single.never()
        override fun requestAccessToken(forceRefresh: Boolean): Single<String> =
            Single.fromCallable { requests.add(forceRefresh); "token" }
    }

    /**
     * The cast back to the fake gives access to the recorded refresh flags.
     */
    private val tokens get() = GartatroApplication.instance.tokenProvider as FakeTokenProvider

    /**
     * Responses are mapped on the computation scheduler unless a repository names its own.
     */
    @Before
    fun setUp() {
        // TestRepository names trampoline itself; the page and response repositories rely on this
        // handler to finish inside test().
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Removes every RxJavaPlugins hook so the handler does not reach other test classes.
        RxJavaPlugins.reset()
    }

    private class TestRepository(private val answer: (key: String, call: Int) -> Single<String>) :
        Repository<String, String, String>(mapResponseScheduler = Schedulers.trampoline()) {
        /**
         * With ++calls the first call passes 1, so answers can differ by call number.
         */
        var calls = 0
        override fun apiRequest(key: String): Single<String> = answer(key, ++calls)
    }

    private class TestResponseRepository(private val answer: () -> Single<Response<String>>) :
        SimpleResponseRepository<String, String>(null) {
        override fun apiRequest(key: String): Single<Response<String>> = answer()
    }

    private class TestPageRepository : BaseDataPageRepository<String, String, String>() {
        val cursors = mutableListOf<String?>()
        val pages = ArrayDeque<DataPage<String>>()
        /**
         * Records cursor.after, which is null for the first page, and pops the next queued page.
         * An empty queue would throw NoSuchElementException.
         */
        override fun nextPageRequest(key: String, cursor: Cursor?): Single<Response<DataPage<String>>> {
            cursors.add(cursor?.after)
            return Single.just(Response(pages.removeFirst(), null))
        }

        /**
         * Uppercasing shows that each item went through the mapping.
         */
        override fun mapTransportToDomain(response: String): String = response.uppercase()
    }

    /**
     * The status is 401 every time; only the body's error code and the optional
     * x-mlvn-activation-code header vary.
     */
    private fun httpError(code: String, activationHeader: String? = null): HttpException {
        val raw = okhttp3.Response.Builder()
            .code(401)
            .message("error")
            .protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://localhost/").build())
            .apply { activationHeader?.let { header("x-mlvn-activation-code", it) } }
            .build()
        // A JSON body in the shape {error:{code,msg}}, where the code is what the repository
        // reacts to.
        val body = """{"error":{"code":"$code","msg":"failed"}}""".toResponseBody("application/json".toMediaType())
        return HttpException(retrofit2.Response.error<String>(body, raw))
    }

    @Test
    fun resultsAreCachedPerKeyUntilForcedOrInvalidated() {
        // Results encode key and call number: a1 is key a on call 1.
        val repository = TestRepository { key, call -> Single.just("$key$call") }

        repository.request("a").test().assertResult("a1")
        // The cached a1 is served again without a call.
        repository.request("a").test().assertResult("a1")
        // b is a new key, so it takes call 2.
        repository.request("b").test().assertResult("b2")
        // forceApiRequest skips the cache and gives a3. invalidateCache then makes the next
        // request for a take call 4.
        repository.request("a", forceApiRequest = true).test().assertResult("a3")
        repository.invalidateCache("a")
        repository.request("a").test().assertResult("a4")
        assertEquals(4, repository.calls)
        // Every call first asks for a valid token, never forcing a refresh.
        assertEquals(listOf(false, false, false, false), tokens.requests)
    }

    @Test
    fun requestsForAKeyInFlightShareOneCall() {
        // The subject stays pending until onSuccess, which keeps the first call in flight while
        // the second request arrives.
        val answer = SingleSubject.create<String>()
        val repository = TestRepository { _, _ -> answer }

        val first = repository.request("a").test()
        // Even a forced request joins the call that is in flight instead of starting a new one.
        val second = repository.request("a", forceApiRequest = true).test()
        answer.onSuccess("shared")

        first.assertResult("shared")
        second.assertResult("shared")
        assertEquals(1, repository.calls)
    }

    @Test
    fun invalidTokenIsRefreshedAndTheCallRetriedOnce() {
        // Call 1 fails with access_token_invalid and call 2 succeeds.
        val repository = TestRepository { _, call ->
            if (call == 1) Single.error(httpError("access_token_invalid")) else Single.just("after refresh")
        }

        repository.request("a").test().assertResult("after refresh")
        assertEquals(2, repository.calls)
        // The first token request is unforced and the retry's request is forced: false, then true.
        assertEquals(listOf(false, true), tokens.requests)

        // A second invalid token answer after the retry is not retried again.
        val failing = TestRepository { _, _ -> Single.error(httpError("access_token_invalid")) }
        failing.request("a").test().assertError(HttpException::class.java)
        // Two calls are made, the original and one retry, and then the error passes on.
        assertEquals(2, failing.calls)
    }

    @Test
    fun deactivatedAccountFailsWithTheActivationCodeOfTheHeader() {
        // The activation code is taken from the response header.
        TestRepository { _, _ -> Single.error(httpError("user_deactivated", activationHeader = "ABC")) }
            .request("a").test()
            .assertError { it is GartatroException.AccountDeactivatedException && it.activationCode == "ABC" }

        // Without the header the server's error passes on as it is.
        TestRepository { _, _ -> Single.error(httpError("user_deactivated_login_attempt")) }
            .request("a").test()
            .assertError(HttpException::class.java)
    }

    @Test
    fun responseEnvelopeIsUnwrapped() {
        // A value in the envelope wins, and the error beside it is ignored.
        TestResponseRepository { Single.just(Response("value", Error("user_banned", null, null))) }
            .request("a").test().assertResult("value")

        // With no value, the error code becomes a ServerError inside an APIException:
        // wrong_passwords maps to LOGIN_WRONG_PASSWORD_ERROR.
        TestResponseRepository { Single.just(Response(null, Error("wrong_passwords", "wrong", null))) }
            .request("a").test()
            .assertError { it is GartatroException.APIException && it.serverError == ServerError.LOGIN_WRONG_PASSWORD_ERROR }

        // user_deactivated with an activation code in the envelope's third field becomes
        // AccountDeactivatedException.
        TestResponseRepository { Single.just(Response(null, Error("user_deactivated", null, "CODE"))) }
            .request("a").test()
            .assertError { it is GartatroException.AccountDeactivatedException && it.activationCode == "CODE" }

        // Without a code, deactivation is a plain APIException with USER_DEACTIVATED_ERROR.
        TestResponseRepository { Single.just(Response(null, Error("user_deactivated", null, null))) }
            .request("a").test()
            .assertError { it is GartatroException.APIException && it.serverError == ServerError.USER_DEACTIVATED_ERROR }
    }

    @Test
    fun transportFailuresBecomeAppErrors() {
        // An IOException counts as no connection.
        TestResponseRepository { Single.error(IOException("offline")) }
            .request("a").test()
            .assertError(GartatroException.NoConnectionException::class.java)

        // A Jackson mapping error becomes InvalidJsonFormatException.
        TestResponseRepository { Single.error(JsonMappingException.from(null as com.fasterxml.jackson.core.JsonParser?, "bad")) }
            .request("a").test()
            .assertError(GartatroException.InvalidJsonFormatException::class.java)

        // Through SimpleResponseRepository an HttpException with a server error code becomes an
        // APIException.
        TestResponseRepository { Single.error(httpError("user_group_not_found")) }
            .request("a").test()
            .assertError { it is GartatroException.APIException }
    }

    @Test
    fun pagesFollowTheCursorUntilItEnds() {
        val repository = TestPageRepository()
        // Two queued pages: the first points on to page-2, and the second has a null cursor that
        // marks the end.
        repository.pages.add(DataPage(Cursor("page-2"), listOf("a", "b")))
        repository.pages.add(DataPage(Cursor(after = null), listOf("c")))

        assertTrue(repository.nextPageAvailable("q"))
        // The first request sends no cursor and gets the mapped items.
        repository.request("q").test().assertResult(listOf("A", "B"))
        assertTrue(repository.nextPageAvailable("q"))
        // The second request sends page-2, taken from the previous page.
        repository.request("q").test().assertResult(listOf("C"))

        // After the last page an empty page comes without another request.
        assertTrue(!repository.nextPageAvailable("q"))
        // An empty list comes back with no page popped, so the cursors list keeps its two entries.
        repository.request("q").test().assertResult(emptyList())
        assertEquals(listOf(null, "page-2"), repository.cursors)
    }
}
