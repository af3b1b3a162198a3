/*
 * Declares an asynchronous keyed cursor store; reads emit an Optional, writes only signal
 * completion.
 */
package com.gartatro.android.common.caches

import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable
import io.reactivex.Single

interface CursorCache<K, Cursor> {
  fun getCursor(key: K): Single<Optional<Cursor>>

  fun saveCursor(key: K, value: Optional<out Cursor>): Completable
}
