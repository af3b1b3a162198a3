/*
 * Collection-name validation failures, extending Error so Rx onError can carry them.
 */
package com.gartatro.android.app.features.collections.delegates

sealed class CollectionDataError : Error() {
    class EmptyCollectionNameError : CollectionDataError()
    class CollectionNameTooLongError : CollectionDataError()
}
