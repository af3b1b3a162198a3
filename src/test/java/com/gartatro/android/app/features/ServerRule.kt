package com.gartatro.android.app.features

import org.junit.rules.ExternalResource
import replacement.server.ReplacementServer

/**
 * The replacement server for one test: started on a free port with the app's base URL pointed at
 * it as soon as the rule is built, so before the REST services the test builds afterwards (declare
 * it first); stopped, and the URL cleared, once the test has ended. `@get:Rule val served = ServerRule()`.
 * For a whole class (an application that builds its services at its start), build it in a
 * @BeforeClass and [stop] it in the @AfterClass.
 */
class ServerRule : ExternalResource() {
    val server: ReplacementServer = ReplacementServer(0).start()

    init {
        System.setProperty("gartatro.api.base_url", "http://127.0.0.1:${server.boundPort}/api/")
    }

    override fun after() = stop()

    fun stop() {
        server.stop()
        System.clearProperty("gartatro.api.base_url")
    }
}

/**
 * Drops the components that [holders] (the app's LazyComponentHolder objects) keep from an earlier
 * test of this JVM for as long as they are reachable, so that this test's application builds its own.
 */
fun dropComponents(vararg holders: Any) = holders.forEach { holder ->
    val delegate = holder.javaClass.getDeclaredField("componentHolderDelegate").apply { isAccessible = true }.get(holder)
    delegate.javaClass.getDeclaredField("componentRef").apply { isAccessible = true }.set(delegate, null)
}
