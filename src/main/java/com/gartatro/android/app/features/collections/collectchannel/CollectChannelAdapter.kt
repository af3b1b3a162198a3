/*
 * Builds the collect screen's list from three item delegates. The create-collection and
 * multichannel delegates share one ViewEventDelegate, so clicks on either reach the same handler.
 * The no-collections delegate is given no delegate, so it raises no events.
 */
package com.gartatro.android.app.features.collections.collectchannel

import com.gartatro.android.adapter_delegates.NoCollectionsAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.delegates.CreateCollectionAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class CollectChannelAdapter(viewEventDelegate: ViewEventDelegate) :
        GenericDelegateAdapter<FlexGridItem>(
            CreateCollectionAdapterDelegate(viewEventDelegate),
            CollectMultiChannelAdapterDelegate(viewEventDelegate),
            NoCollectionsAdapterDelegate()
        )
