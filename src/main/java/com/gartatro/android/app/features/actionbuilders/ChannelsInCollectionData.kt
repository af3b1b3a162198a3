/*
 * Pairs a collection's key with its name, compared by value.
 */
package com.gartatro.android.app.features.actionbuilders

data class ChannelsInCollectionData(val key: String, val name: String)
