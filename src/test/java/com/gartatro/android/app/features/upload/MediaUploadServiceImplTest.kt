/*
 * Uploads a real 3×2 PNG from the cache directory as a newly issued user. The S3 base URL property
 * points at the test server's /s3 path. The test collects the service's UploadStatus stream and
 * pumps the main looper until an UploadCompleted arrives or 20 seconds pass. It then checks that
 * the reported URL, content type and bytes match the single object the server stored.
 */
package com.gartatro.android.app.features.upload

import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.posting.UploadedImageContent
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.upload.model.UploadCompleted
import com.gartatro.android.app.features.upload.model.UploadStatus
import com.gartatro.android.common.contextprovider.AppContextProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Media upload through S3 POST policies: the app asks the backend for policies, sends each file as
 * a signed form to the S3 host the setting names, and reports the objects' URLs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class MediaUploadServiceImplTest {

    /**
     * A fresh server per test; its store is written from server threads, so reads below lock on
     * it.
     */
    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()

    @After
    fun stop() {
        // Cleared so that no later test sends uploads to this test's server port.
        System.clearProperty("gartatro.s3.base_url")
    }

    @Test
    fun anImageIsUploadedWithASignedPolicyAndReportedByItsS3Url() {
        val base = "http://127.0.0.1:${server.boundPort}"
        System.setProperty("gartatro.s3.base_url", "$base/s3")
        // SignedInTestApplication hands this token to the REST client, so the policy request is
        // made as "uploader".
        app.accessToken = server.store.issueTokens(server.store.newUser("uploader")).access
        // Registers png → image/png with the shadowed MimeTypeMap; the stored object is later
        // checked for exactly this type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // Encodes a valid PNG whose bytes are later compared one for one with what the server
        // stored.
        val bytes = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val image = File(app.cacheDir, "group.png").apply { writeBytes(bytes) }

        val statuses = mutableListOf<UploadStatus>()
        val service = MediaUploadServiceImpl(object : AppContextProvider { override val appContext = app })
        service.buildMediaFilesUploadRequest(listOf(Uri.fromFile(image))).subscribe { statuses += it }
        val deadline = System.currentTimeMillis() + 20_000
        // Idling the main looper runs deliveries posted there, and the 20 ms sleep gives the
        // upload's other threads time. If the deadline passes first, the cast on the completed
        // status below fails.
        while (statuses.none { it is UploadCompleted } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val url = ((statuses.last() as UploadCompleted).uploadedMediaContent.single() as UploadedImageContent).imageUrl
        // single() also asserts that exactly one object was stored; its key is bucket and key as
        // one path, and its value pairs content type with bytes.
        val (bucketAndKey, stored) = synchronized(server.store) { server.store.s3Objects.entries.single().toPair() }
        // The reported URL is the configured S3 base plus that path.
        assertEquals("$base/s3/$bucketAndKey", url)
        assertEquals("image/png", stored.first)
        assertArrayEquals(bytes, stored.second)
    }
}
