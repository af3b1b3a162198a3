/*
 * Runs the post preview screen as a view-binding fragment that sends user taps to an injected
 * PostPreviewPresenter and implements PostPreviewView so the presenter can drive it back. Three
 * delegates made in the no-argument constructor handle the caption, location and channel picker
 * parts. The fragment binds them to the presenter and their views in onViewCreated and passes the
 * matching view calls on to them. Injection has to run in onCreate before the presenter is used;
 * the presenter is attached at the end of onViewCreated and detached in onDestroyView. From
 * onStart to onStop the activity status bar is switched to a light color with dark icons and then
 * restored, while two optional callbacks tell a host about publish start and back.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.NewPostPreviewFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.ChannelPickerCarouselViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.ChooseTopicFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.LocalizedCategory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsFragment
import com.gartatro.android.common.extensions.getYLocationOnScreen
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.onGlobalLayoutListener
import com.gartatro.android.common.extensions.requestInsets
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.getStatusBarTintMode
import com.gartatro.android.common_ui.extensions.openFragmentWithChildFragmentManager
import com.gartatro.android.common_ui.extensions.setStatusBarColor
import com.gartatro.android.common_ui.extensions.setStatusBarColorRes
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The delegates arrive as constructor parameters, but the constructor is private, so the
 * framework, which recreates fragments through a public no-argument constructor, always goes
 * through the secondary constructor and gets the default implementations.
 */
class PostPreviewFragment private constructor(
    private val editCaptionViewDelegate: EditCaptionViewDelegate,
    private val chooseLocationViewDelegate: ChooseLocationViewDelegate,
    private val channelPickerCarouselViewDelegate: ChannelPickerCarouselViewDelegate,
) : GartatroViewBindingFragment<NewPostPreviewFragmentBinding>(), PostPreviewView,
    EditCaptionView, ChooseLocationView, ChannelPickerCarouselView {

    constructor() : this(
        EditCaptionViewDelegateImpl(),
        ChooseLocationViewDelegateImpl(),
        ChannelPickerCarouselViewDelegateImpl()
    )

    /**
     * Set by postingUiComponentInjector.inject in onCreate; as a lateinit property, reading it
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postPreviewPresenter: PostPreviewPresenter

    /**
     * Created with the fragment, so the same adapter outlives view recreation; it is attached to
     * the carousel in onViewCreated and filled through setMedias.
     */
    private val mediaCarouselAdapter = PostPreviewMediaCarouselAdapter()
    /**
     * Called from notifyPostPublishingStarted; null means nobody is told. It lives only in this
     * field, so a recreated fragment has no listener until the host sets one again.
     */
    private var postingStartedListener: (() -> Unit)? = null
    /**
     * Called from notifyBackClicked, which the presenter triggers after the toolbar close tap
     * reaches onBackClicked; same lifetime as the publishing listener.
     */
    private var backListener: (() -> Unit)? = null

    /**
     * Status bar color captured in onStart so onStop can put it back; it stays null if there was
     * no activity or window at that moment.
     */
    private var previousStatusBarColor: Int? = null
    /**
     * Icon tint mode captured alongside the color; onStop restores only when both values were
     * captured.
     */
    private var previousIsDarkStatusBarIcons: StatusBarIconTintMode? = null
    private val uiDisposableContainer = CompositeDisposable()
    /**
     * Lazy, so PostingSubcomponentHolder.injector is read only when onCreate first needs it, not
     * while the fragment is being constructed.
     */
    private val postingUiComponentInjector: PostingInjector by lazy {
        PostingSubcomponentHolder.injector
    }

    companion object {
        /**
         * Returns a fragment with the default delegates and no arguments bundle; all state comes
         * from the injected presenter.
         */
        fun newInstance(): PostPreviewFragment = PostPreviewFragment()
    }

    fun setPostingStartedListener(postingStartedListener: (() -> Unit)?) {
        this.postingStartedListener = postingStartedListener
    }

    fun getBackListener(): (() -> Unit)? {
        return backListener
    }

    fun setBackListener(backListener: (() -> Unit)?) {
        this.backListener = backListener
    }

    fun getPostingStartedListener(): (() -> Unit)? {
        return postingStartedListener
    }

    /**
     * Used by the base fragment to inflate the layout and expose it as binding.
     */
    override val bindingInflater: (LayoutInflater) -> NewPostPreviewFragmentBinding =
        NewPostPreviewFragmentBinding::inflate

    override fun showProgress() {
        binding.postPreviewFullScreenProgress.visible()
    }

    override fun hideProgress() {
        binding.postPreviewFullScreenProgress.gone()
    }

    /**
     * Injection runs before super.onCreate so postPreviewPresenter is already set for any
     * lifecycle work the base class does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        postingUiComponentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every delegate is bound before postPreviewPresenter.attach at the end, so any view call
        // the presenter makes while attaching finds the delegates already holding their views.
        editCaptionViewDelegate.init(
            postPreviewPresenter,
            binding.postPreviewCaptionButton
        )

        chooseLocationViewDelegate.init(
            postPreviewPresenter,
            binding.postPreviewChooseLocationLayout
        )

        channelPickerCarouselViewDelegate.init(
            postPreviewPresenter,
            binding.postPreviewChannelPickerSectionHeader,
            binding.postPreviewChannelPickerCarousel,
            binding.postPreviewChooseChannelTopDelimiter
        )

        // Only the top padding changes, to the top system window inset, so content starts below
        // the status bar; an inset of 72 px gives a top padding of 72 px while the other three
        // paddings keep their values.
        binding.root.requestInsets {
            binding.root.setPadding(
                binding.root.paddingStart,
                it.systemWindowInsetTop,
                binding.root.paddingEnd,
                binding.root.paddingBottom
            )
        }

        binding.postPreviewMoreOptionsButton.setOnClickListener {
            postPreviewPresenter.onMoreOptionsButtonClicked()
        }

        binding.postPreviewMediaPreviewCarousel.addItemDecoration(
            CarouselMarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.default_section_margin),
                resources.getDimensionPixelSize(R.dimen.explore_default_start_margin)
            )
        )

        binding.postPreviewMediaPreviewCarousel.adapter = mediaCarouselAdapter

        binding.postPreviewButtonPublishPost.setOnClickListener {
            postPreviewPresenter.onPublishPostClicked()
        }
        binding.postPreviewChooseTopicButton.setOnClickListener {
            postPreviewPresenter.onChooseTopicClick()
        }

        binding.postPreviewToolbar.setCloseCallback {
            postPreviewPresenter.onBackClicked()
        }

        // Embeds the settings screen in the more-options container each time the view is created.
        initPostSettingsFragment()

        // Attached last, once all listeners, the adapter and the delegates are ready for the
        // presenter's calls.
        postPreviewPresenter.attach(this)
    }

    /**
     * Delegates are torn down and the presenter detached before super.onDestroyView, so no
     * presenter call is forwarded to views of a hierarchy being destroyed.
     */
    override fun onDestroyView() {
        editCaptionViewDelegate.destroy()
        chooseLocationViewDelegate.destroy()
        channelPickerCarouselViewDelegate.destroy()
        postPreviewPresenter.detach()
        super.onDestroyView()
    }

    /**
     * Added without a back stack entry or animation, so a back press does not pop it and it
     * appears as a fixed part of this screen.
     */
    private fun initPostSettingsFragment() {
        openFragmentWithChildFragmentManager(
            this,
            R.id.post_preview_more_options_fragment_container,
            PostSettingsFragment.newPostingProcessInstance(),
            useBackStack = false,
            animationMode = FragmentAnimationMode.ANIMATION_NONE
        )
    }

    override fun notifyPostPublishingStarted() {
        postingStartedListener?.invoke()
    }

    override fun notifyBackClicked() {
        backListener?.invoke()
    }

    override fun showChooseTopicScreen(
        categories: List<LocalizedCategory>,
        selectedCategoryKey: String?
    ) {
        // Shown through the child fragment manager with the class's simple name as its tag, so it
        // is owned by and goes away with this fragment.
        ChooseTopicFragment.newInstance(categories, selectedCategoryKey)
            .show(
                childFragmentManager,
                ChooseTopicFragment::class.java.simpleName
            )
    }

    override fun showTopicProgress() {
        binding.topicProgress.showAnimated()
    }

    override fun hideTopicProgress() {
        binding.topicProgress.hideAnimated()
    }

    override fun setTopicTitle(title: String) {
        binding.postPreviewChooseTopicButton.text = title
    }

    override fun setMedias(medias: List<GenericItem>) {
        mediaCarouselAdapter.setItems(medias)
    }

    /**
     * Converts the caption button's bounds to scroll view coordinates and smooth-scrolls over 200
     * ms so its top sits at the top of the viewport; a button 850 px down the scroll content gives
     * rect.top 850 and a scroll to y 850.
     */
    override fun prepareEditCaptionScreen() {
        val rect = Rect()
        binding.postPreviewCaptionButton.getDrawingRect(rect)
        binding.postPreviewScrollview.offsetDescendantRectToMyCoords(
            binding.postPreviewCaptionButton,
            rect
        )
        binding.postPreviewScrollview.smoothScrollTo(0, rect.top, 200)
    }

    override fun hideAdditionalOptions() {
        binding.postPreviewMoreOptionsGroup.gone()
    }

    /**
     * isMore true shows the more-options label, false the less-options label; the presenter
     * decides which from the options group's state.
     */
    override fun setAdditionalOptionsType(isMore: Boolean) {
        binding.postPreviewMoreOptionsButton.text =
            if (isMore) {
                getString(R.string.create_group_more_options_button_title)
            } else {
                getString(R.string.create_group_less_options_button_title)
            }
    }

    /**
     * The current color and tint are saved before being overwritten, so onStop can undo exactly
     * what this screen changed.
     */
    override fun onStart() {
        previousStatusBarColor = activity?.window?.statusBarColor

        previousIsDarkStatusBarIcons = activity?.window?.let {
            it.getStatusBarTintMode()
        }

        activity?.let {
            it.setStatusBarColorRes(
                R.color.light_1000,
                StatusBarIconTintMode.DARK
            )
        }
        super.onStart()
    }

    override fun onStop() {
        val previousStatusBarColor = this.previousStatusBarColor
        val previousIsDarkStatusBarIcons = this.previousIsDarkStatusBarIcons
        // Local copies allow smart casts on the nullable fields; when either value is missing the
        // status bar is left as this screen set it.
        if (previousStatusBarColor != null && previousIsDarkStatusBarIcons != null) {
            activity?.let {
                it.setStatusBarColor(
                    previousStatusBarColor,
                    previousIsDarkStatusBarIcons
                )
            }
        }
        super.onStop()
    }

    /**
     * Measures the button before and after showing the options group and scrolls by the difference
     * so the button appears not to move on screen.
     */
    override fun showAdditionalOptions() {
        val moreOptionsButton = binding.postPreviewMoreOptionsButton
        val previousMoreOptionsButtonLocation = moreOptionsButton.getYLocationOnScreen()
        binding.postPreviewMoreOptionsGroup.visible()
        // Keep the more-options button at the same screen position once the options are laid out
        binding.postPreviewScrollableLayout.onGlobalLayoutListener {
            val currentMoreOptionsButtonLocation = moreOptionsButton.getYLocationOnScreen()
            // If the button was at y 900 before and is at y 1300 after layout, the view scrolls
            // down by 400 so it is back at 900.
            binding.postPreviewScrollview.scrollBy(
                0,
                currentMoreOptionsButtonLocation - previousMoreOptionsButtonLocation
            )
        }
    }

    /**
     * Clears the disposable container after the base class has run its own onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        uiDisposableContainer.clear()
    }

    /**
     * From here on, view calls go straight to the delegate that owns that part of the screen;
     * location calls go to the location delegate, and channel picker, error and snackbar calls go
     * to the channel picker delegate.
     */
    override fun clearSuggestionSelection() {
        chooseLocationViewDelegate.clearSuggestionSelection()
    }

    override fun hideChannelPickerCarousel() {
        channelPickerCarouselViewDelegate.hideChannelPickerCarousel()
    }

    override fun hideSeeChannelPickerListButton() {
        channelPickerCarouselViewDelegate.hideSeeChannelPickerListButton()
    }

    override fun onBackToTopClick() {
        channelPickerCarouselViewDelegate.onBackToTopClick()
    }

    override fun openChannelPickerListScreen() {
        channelPickerCarouselViewDelegate.openChannelPickerListScreen()
    }

    override fun setCaptionText(text: String) {
        editCaptionViewDelegate.setCaptionText(text)
    }

    override fun setSelectedChannel(selectedChannelData: ChannelPickerItemData) {
        channelPickerCarouselViewDelegate.setSelectedChannel(selectedChannelData)
    }

    override fun setSuggestionSelected(selectedSuggestion: PostLocation) {
        chooseLocationViewDelegate.setSuggestionSelected(selectedSuggestion)
    }

    override fun showAddress(addressName: String?) {
        chooseLocationViewDelegate.showAddress(addressName)
    }

    override fun showChannelPickerCarousel() {
        channelPickerCarouselViewDelegate.showChannelPickerCarousel()
    }

    override fun showChannelPickerContent(viewContent: List<FlexGridItem>) {
        channelPickerCarouselViewDelegate.showChannelPickerContent(viewContent)
    }

    override fun showError(message: String?) {
        channelPickerCarouselViewDelegate.showError(message)
    }

    override fun showGeneralError() {
        channelPickerCarouselViewDelegate.showGeneralError()
    }

    override fun showLocationSuggestions(viewContent: List<FlexGridItem>) {
        chooseLocationViewDelegate.showLocationSuggestions(viewContent)
    }

    override fun showMap(cameraCenter: Coordinates) {
        chooseLocationViewDelegate.showMap(cameraCenter)
    }

    override fun showNoConnectionError() {
        channelPickerCarouselViewDelegate.showNoConnectionError()
    }

    override fun showNoLocationView() {
        chooseLocationViewDelegate.showNoLocationView()
    }

    override fun showSeeChannelPickerListButton() {
        channelPickerCarouselViewDelegate.showSeeChannelPickerListButton()
    }

    override fun showSnackbar(message: String, actionLabel: String, duration: Int?) {
        channelPickerCarouselViewDelegate.showSnackbar(message, actionLabel, duration)
    }
}
