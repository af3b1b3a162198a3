package com.gartatro.android.app.features.collections.editcollection.collectionchannels

/**
 * Request code for the add-channels result; it must differ from other request codes used by this
 * activity.
 */
private const val REQUEST_CODE_ADD_COLLECTION_CHANNELS = 5435
