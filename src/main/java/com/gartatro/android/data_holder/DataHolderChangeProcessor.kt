/*
 * Accepts changes through commit and reports their states as DataHolderState; disposable to
 * release its resources.
 */
package com.gartatro.android.data_holder

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface DataHolderChangeProcessor<C : DataChange> : Disposable {

    fun observeState(): Observable<DataHolderState<C>>

    fun commit(change: C)
}
