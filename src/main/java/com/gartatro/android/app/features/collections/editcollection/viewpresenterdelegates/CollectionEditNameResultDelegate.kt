/*
 * Callbacks for a collection rename's outcome: success with key and name, or failure.
 */
package com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates

interface CollectionEditNameResultDelegate {
    fun onCollectionEditNameSuccess(channelKey: String, newName: String?)
    fun onCollectionEditNameError()
}
