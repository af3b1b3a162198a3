/*
 * Input for creating a collection: its name, the chosen channels, and whether to also add it to
 * favorites.
 */
package com.gartatro.android.app.features.collections.data.impl

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView

data class CreateCollectionQuery(
    val collectionName: String,
    val channels: List<CollectionChannelLocalView>,
    val isAddToFavorites: Boolean
)
