/*
 * Converts one T into a DeferredAction, which is emitted through a Single.
 */
package com.gartatro.android.app.deferredaction

import io.reactivex.Single

interface DeferredActionDataHandler<T> {
  fun handleData(data: T): Single<DeferredAction>
}
