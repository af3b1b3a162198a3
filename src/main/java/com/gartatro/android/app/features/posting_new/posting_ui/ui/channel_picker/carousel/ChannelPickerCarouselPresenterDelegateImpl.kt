/*
 * Drives the channel picker carousel. On attach it builds a data holder from the reducer, mediator
 * and state manager, subscribes to the holder's data, and watches the interactor's post channel
 * key. Each key change or retry resumes the state manager with the current key. Each emitted data
 * value is mapped to view data, built into grid items and shown, and a Regular value with a
 * selected channel is written back through the interactor. Detach clears the subscriptions, the
 * holder, the view and the stored key, so calls made before attach or after detach reach no holder
 * or view.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerDataChange
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerViewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataMediator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataReducer
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerViewData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.ChannelPickerInteractor
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.impl.DataHolderFactory

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ChannelPickerCarouselPresenterDelegateImpl @Inject constructor(
    private val interactor: ChannelPickerInteractor,
    private val dataReducer: ChannelPickerDataReducer,
    private val dataMediator: ChannelPickerDataMediator,
    private val dataStateMonitor: ChannelPickerDataStateManager,
    private val viewContentBuilder: ChannelPickerViewContentBuilder,
    schedulersProvider: SchedulersProvider
) : ChannelPickerCarouselPresenterDelegate,
    RxContext {

    companion object {
        /**
         * Placeholder for a selected channel key that hasn't been received yet.
         */
        private const val UNDEFINED_CHANNEL_KEY_VALUE: String = "UNDEFINED"
    }

    /**
     * Null until attach and again after detach, so onChannelSelected does nothing outside that
     * window. Each attach creates a fresh holder.
     */
    private var channelPickerDataHolder: DataHolder<ChannelPickerData, ChannelPickerDataChange>? =
        null

    private var view: ChannelPickerCarouselView? = null

    override val rxSchedulersProvider = schedulersProvider
    override val rxDisposables = CompositeDisposable()

    /**
     * Holds the sentinel rather than null because null is a real key value here: it stands for the
     * personal channel or no key. Because of that, a first emission of null still differs from the
     * sentinel and triggers a reset.
     */
    private var selectedChannelKeyValue: String? = UNDEFINED_CHANNEL_KEY_VALUE

    override fun attachChannelPickerCarouselView(view: ChannelPickerCarouselView) {
        this.view = view
        // The holder is created and observed before the interactor subscription, so the data
        // produced by the first reset has a subscriber.
        channelPickerDataHolder = initChannelPickerDataHolder()
        interactor.observePostChannelDataChanges()
            .launch(onNext = {
                val newSelectedChannelKeyValue = it.getOrNull()

                onSelectedChannelKeyChanged(newSelectedChannelKeyValue)
            })
    }

    private fun onSelectedChannelKeyChanged(newSelectedChannelKeyValue: String?) {
        // Skips duplicate keys. Because saveSelectedChannel stores the key before sending it, if
        // the interactor reports that same key back, no second reset runs.
        if (selectedChannelKeyValue == newSelectedChannelKeyValue) {
            return
        }

        selectedChannelKeyValue = newSelectedChannelKeyValue

        // A non-forced reset shows no progress and reports no errors.
        resetChannelPicker(forceResetState = false)
    }

    override fun detachChannelPickerCarouselView() {
        view = null
        rxDisposables.clear()
        channelPickerDataHolder = null
        // Restores the sentinel so that the next attach's first key emission, even a null one,
        // triggers a reset.
        selectedChannelKeyValue = UNDEFINED_CHANNEL_KEY_VALUE
    }

    override fun onRetryToLoadChannelsClicked() {
        resetChannelPicker(forceResetState = true)
    }

    private fun resetChannelPicker(forceResetState: Boolean) {
        // The key passed in is either the sentinel, a channel key or null, and forceResetState is
        // true only for a user retry.
        dataStateMonitor.resume(selectedChannelKeyValue, forceResetState)
            .doOnSubscribe {
                // The progress shouldn't be shown on the first start
                launchOnMainThread {
                    if (forceResetState) {
                        view?.showProgress()
                    }
                }
            }
            .doFinally {
                // Runs on any termination, so hideProgress is called even when showProgress was
                // skipped.
                launchOnMainThread {
                    view?.hideProgress()
                }
            }
            .launch(
                onError = { throwable ->
                    handleChannelPickerError(throwable, skipAlert = !forceResetState)
                }
            )
    }

    /**
     * skipAlert is true for automatic resets, so only failures after a retry reach the view. A
     * no-connection error gets its own message, and every other throwable gets the general one.
     */
    private fun handleChannelPickerError(throwable: Throwable, skipAlert: Boolean) {
        if (skipAlert) {
            return
        }

        when (throwable) {
            is GartatroException.NoConnectionException -> {
                launchOnMainThread {
                    view?.showNoConnectionError()
                }
            }
            else -> {
                launchOnMainThread {
                    view?.showGeneralError()
                }
            }
        }
    }

    private fun initChannelPickerDataHolder(): DataHolder<ChannelPickerData, ChannelPickerDataChange> {
        val holder = DataHolderFactory.createDataHolder(
            dataReducer = dataReducer,
            dataMediator = dataMediator,
            dataStateMonitor = dataStateMonitor
        )

        // Consecutive data values that are equal are dropped, so an unchanged state does not
        // rebuild the carousel.
        holder.observe()
            .distinctUntilChanged()
            .launch(onNext = this::setChannelPickerData)

        // The holder is a Disposable, so adding it here means clearing rxDisposables on detach
        // also disposes it.
        rxDisposables.add(holder)

        return holder
    }

    override fun onSeeChannelPickerListClicked() {
        view?.openChannelPickerListScreen()
    }

    private fun setChannelPickerData(data: ChannelPickerData) {
        // Empty hides the whole carousel, while Undefined and Error are still shown, as progress
        // and error content.
        when (data) {
            is ChannelPickerData.Empty -> {
                view?.hideChannelPickerCarousel()
            }
            is ChannelPickerData.Regular -> {
                // Every Regular emission that has a selection saves it again through the
                // interactor.
                data.selectedChannelData?.let { saveSelectedChannel(it) }
                displayChannelPickerCarousel(data)
            }
            else -> {
                displayChannelPickerCarousel(data)
            }
        }
    }

    private fun displayChannelPickerCarousel(data: ChannelPickerData) {
        val viewContent = buildCarouselViewContent(data)

        view?.showChannelPickerContent(viewContent)
        view?.showChannelPickerCarousel()
    }

    private fun buildCarouselViewContent(data: ChannelPickerData): List<FlexGridItem> {
        val viewData = mapToViewData(data)
        val viewContent = viewContentBuilder.buildViewContent(viewData)

        // The button's visibility is refreshed each time content is built, not only when the
        // channel count changes.
        initSeeChannelPickerListButton(data)

        return viewContent
    }

    private fun mapToViewData(data: ChannelPickerData): ChannelPickerViewData {
        return when (data) {
            ChannelPickerData.Undefined -> {
                ChannelPickerViewData.Progress
            }
            ChannelPickerData.Empty -> {
                ChannelPickerViewData.Empty
            }
            ChannelPickerData.Error -> {
                ChannelPickerViewData.Error
            }
            is ChannelPickerData.Regular -> {
                // The carousel shows only the recently used channels, and the selected key may be
                // null.
                ChannelPickerViewData.Regular(
                    selectedChannelKey = data.selectedChannelData?.channelKey,
                    channels = data.recentlyUsedChannels
                )
            }
        }
    }

    private fun initSeeChannelPickerListButton(data: ChannelPickerData) {
        // The count uses the full channel list, not the recently used list shown in the carousel.
        // For example, 9 channels hides the button and 10 shows it. Any non-Regular state always
        // hides it.
        if (data !is ChannelPickerData.Regular || data.channels.size < 10) {
            view?.hideSeeChannelPickerListButton()

            return
        }

        view?.showSeeChannelPickerListButton()
    }

    override fun onChannelSelected(selectedChannelData: ChannelPickerItemData) {
        // The selection goes through the holder as a change. It is saved only when a later
        // emission is Regular and carries a selected channel.
        channelPickerDataHolder?.commit(
            change = ChannelPickerDataChange.SetSelectedChannel(selectedChannelData)
        )
    }

    private fun saveSelectedChannel(selectedChannelData: ChannelPickerItemData) {
        val selectedChannelKeyValue = getSelectedChannelKeyValue(selectedChannelData)
        // The key is stored before the interactor call so that an echoed key matches in
        // onSelectedChannelKeyChanged and does not reset the picker.
        this.selectedChannelKeyValue = selectedChannelKeyValue

        interactor.setPostChannel(channelKey = selectedChannelKeyValue)
            .launch()
    }

    private fun getSelectedChannelKeyValue(selectedChannelData: ChannelPickerItemData): String? {
        // The personal channel is stored and sent as a null key. Any other channel sends the value
        // of its channelKey.
        return if (ChannelPickerData.isPersonal(selectedChannelData)) {
            null
        } else {
            selectedChannelData.channelKey.value
        }
    }

}
