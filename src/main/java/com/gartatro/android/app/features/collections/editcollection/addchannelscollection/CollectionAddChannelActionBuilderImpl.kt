/*
 * Builds the actions for a channel being added to a collection. There is one primary remote
 * action, tagged ADD and carrying the channel's key, labelled from an app string and drawn with a
 * blue button layout. There are no secondary actions.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.app.R
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext
import javax.inject.Inject

class CollectionAddChannelActionBuilderImpl @Inject constructor() :
        CollectionAddChannelActionBuilder {

    override fun buildPrimaryActions(item: CollectionChannelLocalView): List<GenericAction<*>> {
        // Passing item.channelKey ties this ADD action to this one channel.
        return listOf(RemoteAction(
                CollectionAddChannelActionId.ADD,
                item.channelKey,
                stringFromWithAppContext(R.string.main_collection_edit_add_channel_action),
                layoutResId = R.layout.channel_action_blue_button
        ))
    }

    override fun buildSecondaryActions(item: CollectionChannelLocalView): List<GenericAction<*>> {
        return listOf()
    }

}
