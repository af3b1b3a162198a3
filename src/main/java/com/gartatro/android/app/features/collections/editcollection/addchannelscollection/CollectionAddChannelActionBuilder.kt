/*
 * Narrows the generic action builder to CollectionChannelLocalView items, giving the add-channel
 * builder its own injectable type.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.common.generic.GenericActionsBuilder

interface CollectionAddChannelActionBuilder : GenericActionsBuilder<CollectionChannelLocalView>
