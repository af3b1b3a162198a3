/*
 * Contract for checking a collection name, with the result reported as a Completable.
 */
package com.gartatro.android.app.features.collections.delegates

import io.reactivex.Completable

interface CollectionDataValidator {

    fun validateCollectionName(collectionName: String?): Completable

}
