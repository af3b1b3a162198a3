/*
 * Turns pages of channel items into changes on a channel picker data holder built from the
 * injected reducer, mediator and state manager. Each published list becomes one AddChannels
 * commit, which runs only when the returned Completable is subscribed.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerDataChange
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.impl.DataHolderFactory
import io.reactivex.Completable
import javax.inject.Inject

class ChannelPickerDataPagePublisherImpl @Inject constructor(
    dataReducer: ChannelPickerDataReducer,
    dataMediator: ChannelPickerDataMediator,
    dataStateMonitor: ChannelPickerDataStateManager,
) : ChannelPickerDataPagePublisher {

    /**
     * Created once per publisher, so every page is committed into the same holder.
     */
    private val channelPickerDataHolder: DataHolder<ChannelPickerData, ChannelPickerDataChange> =
        DataHolderFactory.createDataHolder(dataReducer, dataMediator, dataStateMonitor)

    override fun publish(
        stateUpdate: List<ChannelPickerItemData>,
        forceUpdate: Boolean,
    ): Completable = Completable.fromAction {
        // Inside fromAction, nothing changes until subscription, and an exception from commit
        // reaches the subscriber as an error.
        channelPickerDataHolder.commit(ChannelPickerDataChange.AddChannels(stateUpdate))
    }
}
