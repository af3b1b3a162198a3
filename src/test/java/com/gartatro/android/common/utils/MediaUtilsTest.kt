/*
 * Writes a real 64×48 JPEG into a temporary folder and reads its location through mediaLocation on
 * a file Uri. It then uses isOpen to check that no handle on the file is left.
 */
package com.gartatro.android.common.utils

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.isOpen
import java.awt.image.BufferedImage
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

    /** Looking for a picture's location, as posting does for its place, leaves the picture's file closed. */
    @Test
    fun readingAPicturesLocationLeavesItsFileClosed() {
        val picture = folder.newFile("IMG_0001.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // await blocks until the lookup ends, so the check below sees the file's state after it.
        Uri.fromFile(picture).mediaLocation(ApplicationProvider.getApplicationContext()).test().await()
        assertFalse(picture.isOpen())
    }
}
