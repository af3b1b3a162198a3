/*
 * Runs the story preview screen, where the user picks a channel and a location, then publishes or
 * closes. The carousel and location view interfaces are handed by `by` delegation to two delegate
 * objects, which onViewCreated wires to the injected presenter before the presenter is attached.
 * Button, toolbar and location event clicks go to the presenter, which answers through the notify
 * methods that invoke listener lambdas set by the host. Between onStart and onStop the status bar
 * is made light with dark icons, and the previous look is restored afterwards.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.StoryPreviewFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.ChannelPickerCarouselViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ClearLocationClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsFragment
import com.gartatro.android.common.extensions.requestInsets
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.openFragmentWithChildFragmentManager
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.getStatusBarTintMode
import com.gartatro.android.common_ui.extensions.setStatusBarColorRes
import com.gartatro.android.common_ui.extensions.setStatusBarColor
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The delegates are constructor parameters so that the objects serving ChannelPickerCarouselView
 * and ChooseLocationView calls are the same instances that onViewCreated initialises and
 * onDestroyView destroys.
 */
class StoryPreviewFragment(
    private val channelPickerCarouselViewDelegate: ChannelPickerCarouselViewDelegate,
    private val chooseLocationViewDelegate: ChooseLocationViewDelegate,
) : GartatroViewBindingFragment<StoryPreviewFragmentBinding>(),
    StoryPreviewView,
    ViewEventDelegate,
    ChannelPickerCarouselView by channelPickerCarouselViewDelegate,
    ChooseLocationView by chooseLocationViewDelegate {

    /**
     * Used by newInstance and by fragment re-creation, which need a no-argument constructor; it
     * supplies fresh default delegates.
     */
    constructor() : this(
        channelPickerCarouselViewDelegate = ChannelPickerCarouselViewDelegateImpl(),
        chooseLocationViewDelegate = ChooseLocationViewDelegateImpl()
    )

    /**
     * Set by postingUiComponentInjector in onCreate; being lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var storyPreviewPresenter: StoryPreviewPresenter

    @Inject
    lateinit var mapRenderer: MapRenderer

    /**
     * Captured in onStart and read in onStop; if either stays null, onStop leaves the status bar
     * unchanged.
     */
    private var previousIsDarkStatusBarIcons: StatusBarIconTintMode? = null
    private var previousStatusBarColor: Int? = null

    /**
     * Cleared in onDestroy, after the view and presenter are already torn down.
     */
    private val uiDisposableContainer: CompositeDisposable = CompositeDisposable()

    /**
     * Assigned by the host; while null, back and publishing-started notifications are dropped.
     */
    var backListener: (() -> Unit)? = null
    var postingStartedListener: (() -> Unit)? = null

    override val bindingInflater: (LayoutInflater) -> StoryPreviewFragmentBinding =
        { inflater -> StoryPreviewFragmentBinding.inflate(inflater) }

    /**
     * Lazy, so the holder's injector is read only when onCreate first needs it.
     */
    private val postingUiComponentInjector: PostingInjector by lazy {
        PostingSubcomponentHolder.injector
    }

    companion object {
        fun newInstance(): StoryPreviewFragment {
            return StoryPreviewFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before any
        // base-class or later lifecycle code can use them.
        postingUiComponentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both delegates get the presenter and their views before attach, so presenter calls that
        // arrive on attach find initialised delegates.
        channelPickerCarouselViewDelegate.init(
            presenter = storyPreviewPresenter,
            channelPickerCarouselHeader = binding.storyPreviewChooseChannelSectionHeader,
            channelPickerCarouselView = binding.storyPreviewChooseChannelCarousel,
            channelPickerDelimiter = binding.storyPreviewChooseChannelTopDelimiter,
        )
        chooseLocationViewDelegate.init(
            presenter = storyPreviewPresenter,
            chooseLocationLayout = binding.storyPreviewChooseLocationLayout
        )
        // Keep the content below the status bar
        binding.root.requestInsets { insets ->
            binding.root.setPadding(
                binding.root.paddingStart,
                insets.systemWindowInsetTop,
                binding.root.paddingEnd,
                binding.root.paddingBottom
            )
        }

        // Publishing is decided by the presenter; the host hears about it only through
        // notifyStoryPublishingStarted.
        binding.storyPreviewButtonPublishPost.setOnClickListener {
            storyPreviewPresenter.onPublishStoryClicked()
        }

        // Close does not call backListener directly; it goes through the presenter, which answers
        // with notifyBackClicked.
        binding.storyPreviewToolbar.setCloseCallback {
            storyPreviewPresenter.onBackClicked()
        }

        // Added as a child fragment before the presenter is attached.
        initStorySettingsFragment()
        storyPreviewPresenter.attach(this)
    }

    override fun showProgress() {
        binding.storyPreviewFullScreenProgress.visible()
    }

    override fun hideProgress() {
        binding.storyPreviewFullScreenProgress.gone()
    }

    override fun onDestroyView() {
        // Delegates are destroyed before the presenter is detached, the reverse of the setup order
        // in onViewCreated.
        chooseLocationViewDelegate.destroy()
        channelPickerCarouselViewDelegate.destroy()
        storyPreviewPresenter.detach()
        super.onDestroyView()
    }

    private fun initStorySettingsFragment() {
        // Without a back stack, a back press does not remove this child; it lives as long as the
        // child fragment manager's host.
        openFragmentWithChildFragmentManager(
            this,
            R.id.story_preview_more_options_fragment_container,
            StorySettingsFragment.newInstance(),
            animationMode = FragmentAnimationMode.ANIMATION_NONE,
            useBackStack = false
        )
    }

    override fun notifyStoryPublishingStarted() {
        postingStartedListener?.invoke()
    }

    override fun onStart() {
        // The current values are saved before being overwritten; with no activity they stay null
        // and onStop restores nothing.
        previousStatusBarColor = activity?.window?.statusBarColor
        previousIsDarkStatusBarIcons = activity?.window?.getStatusBarTintMode()
        activity?.setStatusBarColorRes(
            R.color.light_1000,
            StatusBarIconTintMode.DARK
        )
        super.onStart()
    }

    override fun onStop() {
        // Copying the mutable properties into locals lets the null check smart-cast them to
        // non-null types.
        val previousStatusBarColor = previousStatusBarColor
        val previousIsDarkStatusBarIcons = previousIsDarkStatusBarIcons
        if (previousStatusBarColor != null && previousIsDarkStatusBarIcons != null) {
            activity?.setStatusBarColor(
                previousStatusBarColor,
                previousIsDarkStatusBarIcons
            )
        }
        super.onStop()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Only location suggestion picks and location clearing are handled; any other event
        // context is ignored.
        when (eventContext) {
            is LocationSuggestionsClickContext -> {
                storyPreviewPresenter.onSuggestionSelected(eventContext.selectedLocationSuggestion)
            }
            is ClearLocationClickContext -> {
                storyPreviewPresenter.onClearLocationClicked()
            }
            else -> return
        }
    }

    override fun notifyBackClicked() {
        backListener?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        uiDisposableContainer.clear()
    }
}
