/*
 * Stores paging cursors in the post database, keyed by the request serialized to a string. Cursors
 * are converted between the paging Cursor and the stored DBCursor on the way in and on the way
 * out.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.serializeToString
import com.gartatro.android.app.features.post.model.DBCursor
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull

import io.reactivex.Completable
import io.reactivex.Single

class PostsCursorCacheImpl<QUERY : PostsSourceFactoryRequest>(
    private val gartatroPostDbRepository: GartatroPostDbRepository
) : PostsCursorCache<QUERY> {

    override fun saveCursor(key: QUERY, value: Optional<Cursor>): Completable {
        return Completable.defer {
            val query = key.serializeToString()

            // A present cursor is inserted or updated. None clears the stored cursor, so a later
            // getCursor for the same request yields None.
            value.getOrNull()?.let {
                gartatroPostDbRepository.insertUpdateCursor(
                    query = query,
                    dbCursor = it.toDBCursor()
                )
            } ?: run {
                gartatroPostDbRepository.clearCursor(query)
            }
        }
    }

    override fun getCursor(key: QUERY): Single<Optional<Cursor>> {
        // Unlike in saveCursor, the key is serialized when getCursor is called, not when the
        // Single is subscribed.
        val query = key.serializeToString()
        return gartatroPostDbRepository.requestCursor(query)
            .map { cursor ->
                cursor.getOrNull()?.let { Optional.Some(it.toCursor()) } ?: Optional.None
            }
    }

    /**
     * Constructor arguments are positional, and the two mappers list after and before in opposite
     * orders, so each mapper must follow its own constructor's parameter order.
     */
    private fun DBCursor.toCursor() = Cursor(
        after,
        before
    )

    private fun Cursor.toDBCursor() = DBCursor(
        before,
        after
    )
}
