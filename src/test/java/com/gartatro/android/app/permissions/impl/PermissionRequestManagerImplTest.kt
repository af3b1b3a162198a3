/*
 * Checks PermissionRequestManagerImpl on a set-up FragmentActivity when permissions are requested
 * without force. A permission not held ends the stream with PermissionNotGranted, marked DENIED
 * and not forced. One granted beforehand through the shadow application emits true. Each request
 * is subscribed through test(), and the main looper is idled before asserting, so whatever was
 * posted to it runs first.
 */
package com.gartatro.android.app.permissions.impl

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequestManagerImplTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = PermissionRequestManagerImpl(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

    @Test
    fun withoutForceTheCurrentStateIsReportedAndADenialIsAnError() {
        val denied = manager.requestPermissions(arrayOf(Manifest.permission.CAMERA), force = false).test()
        shadowOf(Looper.getMainLooper()).idle()
        denied.assertError {
            it is PermissionNotGranted && it.permissionRequestResult == PermissionRequestResult.DENIED && !it.forced
        }
        assertFalse(manager.isGranted(Manifest.permission.CAMERA))

        // After CAMERA is granted on the shadow application, the same request made through the
        // list overload succeeds with true, and isGranted agrees.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val granted = manager.requestPermissions(force = false, permissions = listOf(Manifest.permission.CAMERA)).test()
        shadowOf(Looper.getMainLooper()).idle()
        granted.assertValue(true)
        assertEquals(true, manager.isGranted(Manifest.permission.CAMERA))
    }
}
