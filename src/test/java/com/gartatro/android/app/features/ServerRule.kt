package com.gartatro.android.app.features

import java.io.File
import org.junit.rules.ExternalResource
import replacement.server.ReplacementServer

/**
 * The replacement server for one test: started on a free port with the app's base URL pointed at
 * it as soon as the rule is built, so before the REST services the test builds afterwards (declare
 * it first); stopped, and the URL cleared, once the test has ended. `@get:Rule val served = ServerRule()`.
 * For a whole class (an application that builds its services at its start), build it in a
 * @BeforeClass and [stop] it in the @AfterClass. [dataDir]: the server's data folder (categories,
 * privacy-policy text), where a job needs it.
 */
class ServerRule(dataDir: File? = null) : ExternalResource() {
    val server: ReplacementServer = ReplacementServer(0, dataDir).start()

    init {
        System.setProperty("gartatro.api.base_url", "http://127.0.0.1:${server.boundPort}/api/")
    }

    override fun after() = stop()

    fun stop() {
        server.stop()
        System.clearProperty("gartatro.api.base_url")
    }
}

