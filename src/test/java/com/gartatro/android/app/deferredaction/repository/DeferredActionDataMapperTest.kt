/*
 * Checks that the mapper turns a shared link into a DeepLinkView, taking the type from the first
 * path segment and the key from the second. An unknown first segment, or a missing key, makes
 * extractData throw.
 */
package com.gartatro.android.app.deferredaction.repository

import com.gartatro.android.app.deferredaction.deeplink.models.DeepLinkType
import com.gartatro.android.app.deferredaction.deeplink.models.DeepLinkView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeferredActionDataMapperTest {

    private val mapper = DeferredActionDataMapper.Impl()

    @Test
    fun sharedLinksNameTheirTypeByTheFirstPathSegment() {
        val base = "https://app.service.example"
        // "/posts/p1" gives type POST and key "p1".
        assertEquals(DeepLinkView(DeepLinkType.POST, "p1"), mapper.extractData("$base/posts/p1").view)
        assertEquals(DeepLinkView(DeepLinkType.PROFILE, "u1"), mapper.extractData("$base/profiles/u1").view)
        assertEquals(DeepLinkView(DeepLinkType.GROUP, "g1"), mapper.extractData("$base/groups/g1").view)
        // The segment "followme" maps to FOLLOW_ME, with the user key that follows it.
        assertEquals(DeepLinkView(DeepLinkType.FOLLOW_ME, "u2"), mapper.extractData("$base/followme/u2").view)
    }

    /**
     * An unrecognised first segment such as "stories" matches no type, and the lookup throws
     * NoSuchElementException.
     */
    @Test(expected = NoSuchElementException::class)
    fun anUnknownPathIsRejected() {
        mapper.extractData("https://app.service.example/stories/s1")
    }

    /**
     * With only one path segment, reading the key's segment throws IndexOutOfBoundsException.
     */
    @Test(expected = IndexOutOfBoundsException::class)
    fun aLinkWithoutKeyIsRejected() {
        mapper.extractData("https://app.service.example/posts")
    }
}
