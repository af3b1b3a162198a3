/*
 * Identifies action kinds for adding channels to a collection; only ADD exists.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

enum class CollectionAddChannelActionId {
    ADD
}
