/*
 * Presenter contract for live name validation: callers pass each edited name, and validation
 * errors are mapped to view messages.
 */
package com.gartatro.android.app.features.collections.delegates

import com.gartatro.android.common.generic.GenericPresenter

interface CollectionDataValidatorPresenterDelegate : GenericPresenter<CollectionDataValidatorView> {

    fun onCollectionNameChanged(collectionName: String?)

    fun handleCollectionDataError(error: CollectionDataError)
}
