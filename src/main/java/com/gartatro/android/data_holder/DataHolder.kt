/*
 * Read side of a holder: reduced values R, plain or Optional-wrapped, on top of change processing.
 */
package com.gartatro.android.data_holder

import com.gartatro.android.common.generic.Optional
import io.reactivex.Observable

interface DataHolder<R, C : DataChange> : DataHolderChangeProcessor<C> {

    fun observe(): Observable<R>

    fun observeOptional(): Observable<Optional<R>>
}
