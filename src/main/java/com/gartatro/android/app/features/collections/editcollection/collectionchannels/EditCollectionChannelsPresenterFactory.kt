/*
 * Creates a presenter bound to the given collection editing data.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

interface EditCollectionChannelsPresenterFactory {
    fun create(editCollectionData: EditCollectionChannelsActivity.EditCollectionData): EditCollectionChannelsPresenter
}
