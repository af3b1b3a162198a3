package com.gartatro.android.common.utils

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaUtilsTest {

    @get:Rule val folder = TemporaryFolder()

    /** Whether this process holds a descriptor of the file (Linux lists them in /proc/self/fd). */
    private fun File.isOpen() = File("/proc/self/fd").listFiles().orEmpty().any { runCatching { it.canonicalPath }.getOrNull() == canonicalPath }

    /** Looking for a picture's location, as posting does for its place, leaves the picture's file closed. */
    @Test
    fun readingAPicturesLocationLeavesItsFileClosed() {
        val picture = folder.newFile("IMG_0001.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        Uri.fromFile(picture).mediaLocation(ApplicationProvider.getApplicationContext()).test().await()
        assertFalse(picture.isOpen())
    }
}
