/*
 * Contract for replacing the current value with the result of a transform function, signalling
 * completion once it is applied.
 */
package com.gartatro.android.data_source

import io.reactivex.Completable

interface SingleDataSourceModifier<DATA : Any> {
	fun modify(modifyBlock: (DATA) -> DATA): Completable
}
