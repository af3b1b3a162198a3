/*
 * A holder whose value never changes. observeOptional emits the fixed value once and completes,
 * and observe emits it only when present. The state stream is empty, and commit and dispose do
 * nothing.
 */
package com.gartatro.android.data_holder.impl

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.isSome
import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.DataHolderState

import io.reactivex.Observable

class EmptyDataHolder<R, C: DataChange>(
    private val value: Optional<R> = Optional.None
) : DataHolder<R, C> {
    override fun observeState(): Observable<DataHolderState<C>> = Observable.empty()
    override fun observe(): Observable<R> = observeOptional()
        .filter { it.isSome }
        .map { it.get() }
    override fun observeOptional(): Observable<Optional<R>> = Observable.just(value)
    override fun commit(change: C) = Unit
    override fun dispose() = Unit
    /**
     * Reports itself disposed from the start, even before dispose is called.
     */
    override fun isDisposed() = true
}
