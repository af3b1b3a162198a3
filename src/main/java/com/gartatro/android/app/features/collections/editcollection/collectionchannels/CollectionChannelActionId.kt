/*
 * Identifiers for collection channel actions; REMOVE tags the remove-from-collection action.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

enum class CollectionChannelActionId {
    REMOVE
}
