/*
 * A full-screen dialog where the user types a query, sees location search results from a presenter
 * and reports the chosen place through a callback. The search center arrives as two doubles in the
 * arguments bundle. It is rebuilt lazily and passed both to the presenter factory and with every
 * query. The fragment is the presenter's view: it is attached in onViewCreated and detached in
 * onDestroyView. It shows one of three things at a time: the start-search label, a progress view
 * or the result list. Item clicks come back from the adapter as view events and are forwarded to
 * the presenter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.LocationSearchListFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListItemClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListView
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.setStatusBarTransparent
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_ui.generic.GartatroViewBindingDialogFragment

class LocationSearchListDialogFragment : GartatroViewBindingDialogFragment<LocationSearchListFragmentBinding>(),
    LocationSearchListView, ViewEventDelegate {

    companion object {

        private const val SEARCH_CENTER_LAT_KEY = "SEARCH_CENTER_LAT_KEY"
        private const val SEARCH_CENTER_LONG_KEY = "SEARCH_CENTER_LONG_KEY"

        /**
         * Latitude and longitude are stored as separate doubles, because Bundle holds primitives
         * and Coordinates is rebuilt from them in searchCenter.
         */
        @JvmStatic
        fun newInstance(searchCenter: Coordinates): LocationSearchListDialogFragment =
            LocationSearchListDialogFragment().apply {
                arguments = Bundle().apply {
                    putDouble(SEARCH_CENTER_LAT_KEY, searchCenter.latitude)
                    putDouble(SEARCH_CENTER_LONG_KEY, searchCenter.longitude)
                }
            }
    }

    override val bindingInflater: (LayoutInflater) -> LocationSearchListFragmentBinding = { layoutInflater ->
        LocationSearchListFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Set by the caller and held only in this instance, so it is not kept in the arguments; while
     * it is null, setSelectedLocation does nothing.
     */
    var onPlaceSelectedListener: ((PostLocation?) -> Unit)? = null

    /**
     * Falls back to (0.0, 0.0) when there are no arguments. A missing key also reads as 0.0
     * through getDouble.
     */
    private val searchCenter by lazy {
        arguments?.run {
            Coordinates(
                latitude = getDouble(SEARCH_CENTER_LAT_KEY),
                longitude = getDouble(SEARCH_CENTER_LONG_KEY)
            )
        } ?: Coordinates(0.0, 0.0)
    }

    private val postingUiComponentInjector: PostingInjector by lazy {
        PostingSubcomponentHolder.injector
    }

    /**
     * Created once per fragment instance, on first access, with the search center fixed at that
     * moment. It therefore outlives a view recreation, which only repeats attach and detach.
     */
    private val presenter: LocationSearchListPresenter by lazy {
        postingUiComponentInjector.locationSearchListPresenterFactory.create(searchCenter)
    }

    /**
     * The fragment is passed as the ViewEventDelegate, so clicks on list items arrive in
     * onViewEvent.
     */
    private val locationSearchAdapter = LocationSearchAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreen()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            window.setStatusBarTransparent(StatusBarIconTintMode.DARK)
            // Resizing keeps the result list visible above the soft keyboard rather than letting
            // the keyboard cover it.
            window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initToolbar()
        initSearchView()
        initListView()
    }

    private fun initSearchView() {
        // Every query change is sent with the same search center; the presenter decides whether
        // and when to search.
        binding.searchView.onQueryChangedListener = { query ->
            presenter.onSearchQueryChanged(searchCenter, query)
        }
    }

    private fun initListView() {
        binding.contentView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = locationSearchAdapter
        }
    }

    private fun initToolbar() {
        binding.toolbar.setCloseCallback {
            close()
        }
    }

    /**
     * Items are set before the list is made visible, so the old contents are not shown again.
     */
    override fun showSearchResult(resultContent: List<FlexGridItem>) {
        locationSearchAdapter.setItems(resultContent)
        binding.run {
            startSearchLabel.gone()
            progressView.gone()
            contentView.visible()
        }
    }

    override fun showStartSearchingMessage() {
        binding.run {
            contentView.gone()
            progressView.gone()
            startSearchLabel.visible()
        }
    }

    /**
     * A null location is passed through to the listener unchanged.
     */
    override fun setSelectedLocation(selectedLocation: PostLocation?) {
        onPlaceSelectedListener?.invoke(selectedLocation)
    }

    override fun close() {
        dismiss()
    }

    override fun showNoConnectionError() {
        // The alert appears only while the fragment has an activity; otherwise the error is
        // dropped.
        activity?.let { activity -> activity.showNoConnectionAlert() }
    }

    override fun showGeneralError() {
        activity?.toast(
            R.string.general_error_something_wrong,
            toastType = ToastType.ERROR,
            gravity = Gravity.BOTTOM
        )
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Only item clicks are handled; any other event context is ignored.
        when (eventContext) {
            is LocationSearchListItemClickContext -> presenter.onLocationSelected(eventContext.selectedPlace)
            else -> Unit
        }
    }

    override fun showProgress() {
        binding.run {
            contentView.gone()
            startSearchLabel.gone()
            progressView.visible()
        }
    }

    /**
     * Only the progress view is hidden, without showing the list or the label, so the next show
     * call decides what becomes visible.
     */
    override fun hideProgress() {
        binding.progressView.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after super.onViewCreated means the view callbacks can use the binding.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter from calling view methods while
        // the view is being torn down.
        presenter.detach()
        super.onDestroyView()
    }
}
