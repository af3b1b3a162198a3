/*
 * Runs the story preview step: attaching a view starts post location determination and STORY media
 * processing through the interactor, and a publish click publishes the story and then tells the
 * view. Channel carousel and location chooser calls pass unchanged to two delegates, so this class
 * keeps no picker state of its own. Rx work is started with launch from RxContext, using the
 * disposables set here.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Completable.defer
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StoryPreviewPresenterImpl @Inject constructor(
        private val interactor: StoryPreviewStepInteractor,
        private val channelPickerCarouselPresenterDelegate: ChannelPickerCarouselPresenterDelegate,
        private val chooseLocationPresenterDelegate: ChooseLocationPresenterDelegate,
        override val rxSchedulersProvider: SchedulersProvider
) : StoryPreviewPresenter,
        GenericPresenterImpl<StoryPreviewView>(),
        RxContext,
        ChannelPickerCarouselPresenter,
        ChooseLocationPresenter {

    /**
     * Points RxContext's disposable container at the base presenter's disposables, so launched
     * work is held in that same container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override fun attach(view: StoryPreviewView) {
        // The base attach runs first, so the view is attached before the startup work is launched.
        super.attach(view)

        onViewAttached()
    }

    private fun onViewAttached() {
        // defer makes each interactor call happen only at subscription, not while the chain is
        // built; location and media processing are launched as two separate streams, so neither
        // waits for the other.
        defer { interactor.determinePostLocationIfNeeded() }
                .launch()
        defer { interactor.startMediaProcessing(PostRoleType.STORY) }
                .launch()
    }

    override fun onPublishStoryClicked() {
        // publishStory is called at once on click; notifyStoryPublishingStarted runs only after
        // that Completable completes, so on error the view is not notified, and with no view
        // attached the callable does nothing.
        interactor.publishStory()
                .andThen(Completable.fromCallable { view?.notifyStoryPublishingStarted() })
                .launch()
    }

    override fun onBackClicked() {
        view?.notifyBackClicked()
    }

    override fun attachChannelPickerCarouselView(view: ChannelPickerCarouselView) {
        channelPickerCarouselPresenterDelegate.attachChannelPickerCarouselView(view)
    }

    override fun attachChooseLocationView(view: ChooseLocationView) {
        chooseLocationPresenterDelegate.attachChooseLocationView(view)
    }

    override fun detachChannelPickerCarouselView() {
        channelPickerCarouselPresenterDelegate.detachChannelPickerCarouselView()
    }

    override fun detachChooseLocationView() {
        chooseLocationPresenterDelegate.detachChooseLocationView()
    }

    /**
     * Selection, retry and list events are forwarded as they come; this presenter adds no checks
     * of its own.
     */
    override fun onChannelSelected(selectedChannelData: ChannelPickerItemData) {
        channelPickerCarouselPresenterDelegate.onChannelSelected(selectedChannelData)
    }

    override fun onChooseLocationClick() {
        chooseLocationPresenterDelegate.onChooseLocationClick()
    }

    override fun onClearLocationClicked() {
        chooseLocationPresenterDelegate.onClearLocationClicked()
    }

    override fun onRetryToLoadChannelsClicked() {
        channelPickerCarouselPresenterDelegate.onRetryToLoadChannelsClicked()
    }

    override fun onSeeChannelPickerListClicked() {
        channelPickerCarouselPresenterDelegate.onSeeChannelPickerListClicked()
    }

    /**
     * Suggestion and clear events go straight to the location delegate without touching the
     * interactor.
     */
    override fun onSuggestionSelected(selectedSuggestion: PostLocation) {
        chooseLocationPresenterDelegate.onSuggestionSelected(selectedSuggestion)
    }
}
