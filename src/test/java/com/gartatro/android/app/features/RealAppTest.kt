package com.gartatro.android.app.features

import com.gartatro.android.app.application.GartatroApplicationMobile
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A test of a job through presenters taken from the app's component: [RealApp]'s server for the
 * class (started before the application builds its REST services), the application [open]ed for
 * each test and Rx reset after it.
 */
abstract class RealAppTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = RealApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = RealApp.stopServer()
    }

    protected val app: GartatroApplicationMobile = RealApp.open()

    @After fun reset() = resetRx()
}
