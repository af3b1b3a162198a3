/*
 * Checks MapCache with a limit of two entries. get refreshes recency, so the least recently read
 * entry is the one evicted on overflow. isValid reports presence without refreshing, and
 * invalidate and invalidateAll remove entries.
 */
package com.gartatro.android.common.caches

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapCacheTest {

    @Test
    fun leastRecentlyReadEntryIsEvictedFirst() {
        val cache = MapCache<String, Int>(limit = 2)
        cache.put("a", 1)
        cache.put("b", 2)
        assertEquals(1, cache.get("a")) // "a" becomes the most recent
        cache.put("c", 3)
        // After "a" is read, "b" is the oldest entry, so adding "c" evicts it.
        assertNull(cache.get("b"))
        assertEquals(1, cache.get("a"))
        assertEquals(3, cache.get("c"))
    }

    @Test
    fun isValidDoesNotRefreshRecency() {
        val cache = MapCache<String, Int>(limit = 2)
        cache.put("a", 1)
        cache.put("b", 2)
        assertTrue(cache.isValid("a"))
        cache.put("c", 3)
        // isValid did not refresh "a", so it was still the oldest and "c" evicted it.
        assertFalse(cache.isValid("a"))
        cache.invalidate("c")
        assertFalse(cache.isValid("c"))
        cache.invalidateAll()
        assertFalse(cache.isValid("b"))
    }
}
