/*
 * Factory contract that returns a SequenceObservable for a given key.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.common.rx.SequenceObservable

interface SequenceObservableFabric<K, T> {
    fun getSequence(key: K): SequenceObservable<T>
}
