/*
 * Shows a bottom-sheet dialog that lists topic categories and passes user actions to a presenter,
 * which drives the dialog back through ChooseTopicView calls. The category list and the optional
 * selected key travel in the fragment's arguments bundle, and the presenter is built lazily from
 * them through the posting injector's factory. onViewCreated sets up the list and close button,
 * sizes the content, then attaches the presenter; onDestroy detaches it. Row clicks arrive from
 * the adapter as view events, and the presenter responds by pushing items, marking a selection,
 * closing the dialog or showing an error toast.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChooseTopicFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.adapter.ChooseTopicAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.adapter.ChooseTopicItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.adapter.ChooseTopicItemViewHolder
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingBottomSheedDialogFragment

internal class ChooseTopicFragment : GartatroViewBindingBottomSheedDialogFragment<ChooseTopicFragmentBinding>(),
    ChooseTopicView,
    ViewEventDelegate {

    companion object {
        private const val LOCALIZED_CATEGORIES_ARGUMENT_KEY = "LOCALIZED_CATEGORIES_ARGUMENT_KEY"
        private const val SELECTED_LOCALIZED_CATEGORY_ARGUMENT_KEY = "SELECTED_LOCALIZED_CATEGORY_ARGUMENT_KEY"

        fun newInstance(localizedCategories: List<LocalizedCategory>, selectedCategoryKey: String?): ChooseTopicFragment {
            return ChooseTopicFragment().also { fragment ->
                if (fragment.arguments == null) fragment.arguments = Bundle()
                fragment.arguments?.putParcelableArrayList(LOCALIZED_CATEGORIES_ARGUMENT_KEY, ArrayList(localizedCategories))
                // A null key is not stored, so getSelectedCategoryKey later reads null and the
                // presenter gets no preselection.
                selectedCategoryKey?.let { fragment.arguments?.putString(SELECTED_LOCALIZED_CATEGORY_ARGUMENT_KEY, it) }
            }
        }

        /**
         * A missing bundle or a missing list both give an empty list rather than an exception.
         */
        private fun getCategories(arguments: Bundle?): List<LocalizedCategory>
            = arguments?.getParcelableArrayList<LocalizedCategory>(LOCALIZED_CATEGORIES_ARGUMENT_KEY) ?: emptyList()

        private fun getSelectedCategoryKey(arguments: Bundle?): String?
            = arguments?.getString(SELECTED_LOCALIZED_CATEGORY_ARGUMENT_KEY)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?) -> ChooseTopicFragmentBinding
        = { inflater, container -> ChooseTopicFragmentBinding.inflate(inflater, container, false) }

    override fun getTheme(): Int
        = R.style.Categories_Dialog

    private val postingUiComponentInjector: PostingInjector by lazy {
        PostingSubcomponentHolder.injector
    }

    /**
     * Lazy, so the factory first runs when the presenter is accessed, normally at the attach call
     * in onViewCreated, by which time the arguments are set.
     */
    private val presenter: ChooseTopicPresenter by lazy {
        postingUiComponentInjector.chooseTopicPresenterFactory.create(getCategories(arguments), getSelectedCategoryKey(arguments))
    }

    private val adapter: ChooseTopicAdapter by lazy {
        // The fragment passes itself as the event delegate, so row clicks come back through
        // onViewEvent.
        ChooseTopicAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.topicList.layoutManager = LinearLayoutManager(requireContext())
        binding.topicList.adapter = adapter

        binding.closeButton.setOnClickListener { presenter.onCloseButtonClick() }

        initViewSize()

        // Attached last, so any view calls the presenter makes right away find the adapter and
        // layout already in place.
        presenter.attach(this@ChooseTopicFragment)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so the presenter stops calling this view while the
        // fragment is torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is ChooseTopicItemViewHolder.ChooseTopicData -> { presenter.onChooseTopicItemClick(eventContext.categoryKey) }
            else -> throw IllegalArgumentException("Unsupported ViewEventContext $eventContext")
        }
    }

    override fun showItems(items: List<GenericItem>) {
        adapter.setItems(items)
    }

    override fun setSelected(categoryKey: String) {
        // The adapter gets a predicate instead of a position, and it matches only ChooseTopicItem
        // rows whose key equals categoryKey.
        adapter.setSelected({ item -> item is ChooseTopicItem && item.categoryKey == categoryKey })
    }

    override fun close() {
        dismiss()
    }

    override fun showGeneralError() {
        // No toast is shown if the fragment is no longer attached to an activity.
        activity?.let{ it.toast(R.string.general_error_something_wrong, gravity = Gravity.BOTTOM, toastType = ToastType.ERROR) }
    }

    // Stretches the dialog content to the visible window height below the status bar.
    private fun initViewSize() {
        val visibleStatusBarRect: Rect = Rect()
        activity
            ?.window
            ?.decorView
            ?.getWindowVisibleDisplayFrame(visibleStatusBarRect)

        val visibleRootRect = Rect()
        binding.dialogRootView.getWindowVisibleDisplayFrame(visibleRootRect)

        // Example: a visible root frame 2000 px tall and a status bar frame with top 60 give a
        // content height of 1940. If there is no activity, the status rect stays at zero and the
        // full visible height is used.
        binding.dialogContentView.layoutParams.height = visibleRootRect.height() - visibleStatusBarRect.top
    }
}
