package com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.isOpen
import com.gartatro.android.common.contextprovider.AppContextProvider
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaRetrieverFabricTest {

    @get:Rule val folder = TemporaryFolder()

    /** The retriever kept for a video's previews has its own hold on the data, so the video's file is closed once it is set up. */
    @Test
    fun aVideosRetrieverLeavesItsFileClosed() {
        val video = folder.newFile("VID_0001.mp4").also { it.writeBytes(ByteArray(64)) }
        val fabric = MediaRetrieverFabric(object : AppContextProvider { override val appContext: Context = ApplicationProvider.getApplicationContext() })
        fabric.get(Uri.fromFile(video))
        assertFalse(video.isOpen())
        fabric.clear()
    }
}
