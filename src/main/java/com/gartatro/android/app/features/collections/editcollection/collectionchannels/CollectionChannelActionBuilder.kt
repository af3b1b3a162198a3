/*
 * Action builder type for channels shown in a collection, fixed to CollectionChannelLocalView.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.common.generic.GenericActionsBuilder

interface CollectionChannelActionBuilder: GenericActionsBuilder<CollectionChannelLocalView> {
}
