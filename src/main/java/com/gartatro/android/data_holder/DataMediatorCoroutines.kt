/*
 * Suspending counterpart of DataMediator, with push as a suspend function.
 */
package com.gartatro.android.data_holder

interface DataMediatorCoroutines<C : DataChange> {

    suspend fun push(change: C)
}
