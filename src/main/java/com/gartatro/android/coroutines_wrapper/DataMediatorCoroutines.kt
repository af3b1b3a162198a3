/*
 * Suspending form of a mediator push that returns once the push completes.
 */
package com.gartatro.android.coroutines_wrapper

import com.gartatro.android.data_holder.DataChange

interface DataMediatorCoroutines<C : DataChange> {
    suspend fun push(change: C)
}
