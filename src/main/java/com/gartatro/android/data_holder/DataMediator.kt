/*
 * Sends a change and signals completion or error through a Completable.
 */
package com.gartatro.android.data_holder

import io.reactivex.Completable

interface DataMediator<C : DataChange> {

    fun push(change: C): Completable
}
