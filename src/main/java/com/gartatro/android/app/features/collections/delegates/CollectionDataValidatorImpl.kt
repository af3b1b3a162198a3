/*
 * Validates a collection name each time the returned Completable is subscribed. It completes for a
 * valid name and otherwise fails with a CollectionDataError subtype.
 */
package com.gartatro.android.app.features.collections.delegates

import io.reactivex.Completable
import javax.inject.Inject

internal class CollectionDataValidatorImpl
@Inject constructor() : CollectionDataValidator {

    override fun validateCollectionName(collectionName: String?): Completable = Completable.create {
        when {
            // Null, empty and whitespace-only names all count as empty. The smart cast after this
            // branch lets the next one read length.
            collectionName.isNullOrBlank() -> it.onError(CollectionDataError.EmptyCollectionNameError())
            // The limit is inclusive: a 30-character name passes and a 31-character name fails.
            collectionName.length > COLLECTION_NAME_MAX_LENGTH -> it.onError(CollectionDataError.CollectionNameTooLongError())
            else -> it.onComplete()
        }

        it.setCancellable { }
    }

}
