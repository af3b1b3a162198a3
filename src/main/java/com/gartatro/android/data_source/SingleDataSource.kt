/*
 * Joins refreshing by query, observing values and rewriting the current value into one data source
 * contract, so a single object serves all three roles. SingleDataSourceImpl overrides modify.
 */
package com.gartatro.android.data_source

import io.reactivex.Completable

interface SingleDataSource<in QUERY : Any, DATA : Any> : SingleDataSourceUpdater<QUERY>,
	SingleDataSourceObserver<DATA>, SingleDataSourceModifier<DATA> {
	override fun modify(modifyBlock: (DATA) -> DATA): Completable = TODO()
}
