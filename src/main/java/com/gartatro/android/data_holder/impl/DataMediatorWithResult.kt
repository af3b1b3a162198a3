/*
 * Declares a mediator whose push of a change yields one result value as a Single.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.data_holder.DataChange

import io.reactivex.Single

interface DataMediatorWithResult<C: DataChange, MR: MediatorResult> {
    fun push(change: C): Single<MR>
}
