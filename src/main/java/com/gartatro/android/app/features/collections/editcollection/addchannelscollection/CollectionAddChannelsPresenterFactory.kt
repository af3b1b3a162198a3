/*
 * Creates a CollectionAddChannelsPresenter from CollectionAddChannelsActivity's
 * CollectionAddChannelsData.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

interface CollectionAddChannelsPresenterFactory {
    fun create(data: CollectionAddChannelsActivity.CollectionAddChannelsData): CollectionAddChannelsPresenter
}
