/*
 * Creates a presenter bound to a single collection key.
 */
package com.gartatro.android.app.features.collections.editcollection.editname

interface CollectionEditNameDialogPresenterFactory {
    fun create(collectionKey: String): CollectionEditNameDialogPresenter
}
