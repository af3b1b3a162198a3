/*
 * Drives the channel picker list screen by connecting a data pager, a data holder and a content
 * builder to the attached view. On attach it first subscribes to pager state to show or hide
 * progress, then builds a holder from the reducer, mediator and state manager. Each value the
 * holder emits is mapped to view data, built into content and pushed to the view. Selecting a
 * channel commits two changes to the holder and closes the screen.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerDataChange
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerViewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataMediator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataPager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataReducer
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerViewData
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.impl.DataHolderFactory
import com.gartatro.android.data_pager.DataPagerState
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChannelPickerListPresenterImpl @Inject constructor(
    private val dataPager: ChannelPickerDataPager,
    private val dataReducer: ChannelPickerDataReducer,
    private val dataMediator: ChannelPickerDataMediator,
    private val dataStateMonitor: ChannelPickerDataStateManager,
    private val viewContentBuilder: ChannelPickerViewContentBuilder,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<ChannelPickerListView>(), ChannelPickerListPresenter, RxContext {

    /**
     * Stays null until the first attach, and callers use safe calls, so any commits made before
     * attach are dropped.
     */
    private var channelPickerDataHolder: DataHolder<ChannelPickerData, ChannelPickerDataChange>? =
        null

    /**
     * Points RxContext at the base presenter's disposables container, which is the same container
     * the data holder is added to below.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override fun attach(view: ChannelPickerListView) {
        super.attach(view)
        onViewAttached()
    }

    private fun onViewAttached() {
        // Progress tracking is subscribed before the holder is created, so pager state reaches the
        // view even before any data is emitted.
        dataPager.observe().launch(onNext = ::handleProgress)
        channelPickerDataHolder = initChannelPickerDataHolder()
    }

    private fun initChannelPickerDataHolder(): DataHolder<ChannelPickerData, ChannelPickerDataChange> {
        val dataHolder =
            DataHolderFactory.createDataHolder(
                dataReducer,
                dataMediator,
                dataStateMonitor
            )
        dataHolder.observe().launch(onNext = ::setChannelPickerData)
        // Adding the holder to the container means that clearing or disposing the container also
        // disposes the holder.
        rxDisposables.add(dataHolder)
        return dataHolder
    }

    private fun setChannelPickerData(channelPickerData: ChannelPickerData) {
        val viewData = mapToViewData(channelPickerData)
        val viewContent = viewContentBuilder.buildViewContent(viewData)
        view?.showChannelPickerContent(viewContent)
    }

    private fun mapToViewData(channelPickerData: ChannelPickerData): ChannelPickerViewData {
        return when (channelPickerData) {
            ChannelPickerData.Empty -> ChannelPickerViewData.Empty
            ChannelPickerData.Error -> ChannelPickerViewData.Error
            // Undefined is rendered as progress; for Regular, only the selected channel's key is
            // passed on, or null when selectedChannelData is null.
            ChannelPickerData.Undefined -> ChannelPickerViewData.Progress
            is ChannelPickerData.Regular -> ChannelPickerViewData.Regular(channelPickerData.selectedChannelData?.channelKey, channelPickerData.channels)
        }
    }

    override fun onChannelSelected(selectedChannelData: ChannelPickerItemData) {
        // The channel is recorded as recently used before it is set as selected; if no holder
        // exists yet, both commits are skipped but the view still exits.
        channelPickerDataHolder?.commit(ChannelPickerDataChange.AddRecentlyUsedChannel(selectedChannelData))
        channelPickerDataHolder?.commit(ChannelPickerDataChange.SetSelectedChannel(selectedChannelData))
        view?.exit()
    }

    private fun handleProgress(dataPagerState: DataPagerState) {
        // States that arrive with no view attached are ignored; every state other than Refreshing
        // or LoadingPage hides progress.
        view?.let {
            when (dataPagerState) {
                DataPagerState.Refreshing -> it.showRefreshing()
                DataPagerState.LoadingPage -> it.showLoadingPage()
                else -> it.hideProgress()
            }
        }
    }

    override fun onLoadNextPage() {
        // This is launched with no handlers, so any progress shown for this load comes only from
        // the pager state stream observed in onViewAttached.
        dataPager.loadNextPage().launch()
    }

    override fun onRetryToLoadChannelsClicked() {
    }

}
