package com.gartatro.android.app.features.user

import com.gartatro.android.app.features.RealApp
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A test of the app's screens as a signed-in user sees them: [RealApp]'s server for the class
 * (started before the application builds its REST services), a [SignedInApp] [session] for each
 * test, whose screens are closed after it.
 */
abstract class SignedInScreenTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = RealApp.startServer()

        @AfterClass @JvmStatic
        fun stop() = RealApp.stopServer()
    }

    protected val session = SignedInApp()
    protected val server = RealApp.server

    @After
    fun close() = session.close()
}
