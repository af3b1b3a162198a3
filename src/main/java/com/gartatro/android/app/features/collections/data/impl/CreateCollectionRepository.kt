/*
 * Creates a collection from a query; the Single emits one response or an error.
 */
package com.gartatro.android.app.features.collections.data.impl

import io.reactivex.Single

interface CreateCollectionRepository {
    fun createCollection(query: CreateCollectionQuery): Single<CreateMultichannelResponse>
}
