/*
 * Checks the deferred-actions DAO against an in-memory Room database. Inserted entries come back
 * in order with database-assigned ids, their source type, content and timestamp. deleteAll reports
 * how many rows it removed and leaves the table empty.
 */
package com.gartatro.android.app.deferredaction.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.database.GartaTroAppDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeferredActionsDaoTest {

    /**
     * allowMainThreadQueries lets the blockingGet calls run queries on the test thread. Each test
     * instance gets a fresh in-memory database, so ids start at 1.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        GartaTroAppDataBase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun savedActionsComeBackWithIdsAndSourceTypeAndAreCleared() {
        val dao = db.deferredActionsDao()
        dao.insertAll(
            listOf(
                DeferredActionDataEntry(sourceType = SourceType.DEEP_LINK, content = "https://app.service.example/posts/p1", timestamp = 1),
                DeferredActionDataEntry(sourceType = SourceType.PUSH_NOTIFICATION, content = "{}", timestamp = 2)
            )
        ).blockingGet()

        val stored = dao.getAll().blockingGet()
        // The database assigns ids in insertion order, starting at 1 in an empty table.
        assertEquals(listOf(1, 2), stored.map { it.id })
        assertEquals(listOf(SourceType.DEEP_LINK, SourceType.PUSH_NOTIFICATION), stored.map { it.sourceType })
        assertEquals("https://app.service.example/posts/p1", stored[0].content)
        assertEquals(2L, stored[1].timestamp)

        // deleteAll yields the number of rows removed, here both entries.
        assertEquals(2, dao.deleteAll().blockingGet())
        assertTrue(dao.getAll().blockingGet().isEmpty())
    }
}
