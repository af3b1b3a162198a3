/*
 * Shows a country picker dialog whose toolbar search drives a presenter, and hands the chosen
 * country to a subclass. onCreate feeds the application context into a lazily built
 * CountrySelectorComponent, then initView attaches the presenter taken from it and starts it. The
 * presenter answers through displayList, clearList and the empty-state methods. Search events go
 * from the options menu to the presenter, row clicks arrive in onViewEvent, and the presenter is
 * detached in onDestroy.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.country_selector.CountryInfo
import com.gartatro.android.app.ui_components.country_selector.R
import com.gartatro.android.app.ui_components.country_selector.databinding.CountrySelectorFragmentBinding
import com.gartatro.android.app.ui_components.country_selector.impl.di.CountrySelectorComponent
import com.gartatro.android.app.ui_components.country_selector.impl.ui.CountrySelectorPresenter
import com.gartatro.android.app.ui_components.country_selector.impl.ui.CountrySelectorView
import com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate.CountryWithCodeClickContext
import com.gartatro.android.app.ui_components.country_selector.impl.ui.view.recycler.CountrySelectorAdapter
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setClearTextButtonImageResource
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingDialogFragment

internal abstract class CountrySelectorDialogFragmentImpl :
    GartatroViewBindingDialogFragment<CountrySelectorFragmentBinding>(),
    CountrySelectorView,
    ViewEventDelegate {

    override val bindingInflater: (LayoutInflater) -> CountrySelectorFragmentBinding =
        { CountrySelectorFragmentBinding.inflate(it) }

    /**
     * Built once per fragment on first use. Both the presenter and the context provider come from
     * this one instance.
     */
    private val countrySelectorComponent: CountrySelectorComponent by lazy {
        CountrySelectorComponent.build()
    }
    private val presenter: CountrySelectorPresenter by lazy {
        countrySelectorComponent.getCountrySelectorPresenter()
    }

    /**
     * Takes this fragment as its ViewEventDelegate, so row clicks come back through onViewEvent.
     */
    private val adapter: CountrySelectorAdapter = CountrySelectorAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate, and if context is null the assignment is skipped. The lazy
        // presenter is not touched here, so the component already holds the context when initView
        // first resolves it.
        context
            ?.applicationContext
            ?.let { countrySelectorComponent.getContextProvider().applicationContext = it }
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called and the search action never appears.
        setHasOptionsMenu(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.attach(this)
        initToolbar()
        binding.countryList.adapter = adapter
        // Called last, once the presenter is attached and the list has its adapter, so items
        // pushed at start have somewhere to go.
        presenter.onViewCreated()
    }

    private fun initToolbar() {
        binding.countrySearchToolbar.setNavigationIcon(R.drawable.ic_cross_24)
        binding.countrySearchToolbar.setCollapseIcon(R.drawable.ic_cross_24)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.countrySearchToolbar)
        // Tapping the cross navigation icon calls the subclass's onExit.
        binding.countrySearchToolbar.setNavigationOnClickListener { onExit() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.country_selector_menu, menu)
        val searchItem = menu.findItem(R.id.country_selector_action_search)
        // If the menu lacks the search item or its action view is not a SearchView, the method
        // returns with no search listeners set.
        val searchView: SearchView = searchItem
            ?.actionView as? SearchView
            ?: return

        searchView.setClearTextButtonImageResource(R.drawable.ic_cross_circle_light_grey)

        setSearchViewListeners(searchView)

        searchItem
            .setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                // Returning true lets the action view expand or collapse. Each change is reported
                // to the presenter.
                override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                    presenter.onSearchExpanded()
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                    presenter.onSearchClosed()
                    return true
                }
            })
    }

    private fun setSearchViewListeners(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null text is ignored. Returning true marks the event handled, so the SearchView
                // skips its default submit action.
                query?.let { presenter.onSearchTextSubmitted(query) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { presenter.onSearchTextChanged(it) }
                return true
            }
        })
    }

    override fun showEmptySearchRequest(show: Boolean) {
        showEmptyItem(show, R.string.empty_country_list_start_search_title)
    }

    override fun showEmptySearchResult(show: Boolean) {
        showEmptyItem(show, R.string.general_empty_search_result_message)
    }

    /**
     * Text is set only when showing. Hiding uses gone, so the view takes no layout space and keeps
     * its last text.
     */
    private fun showEmptyItem(show: Boolean, @StringRes descriptionResId: Int) {
        if (show) {
            binding.countryListEmptyContentTextView.text = getString(descriptionResId)
            binding.countryListEmptyContentTextView.visible()
        } else {
            binding.countryListEmptyContentTextView.gone()
        }
    }

    override fun displayList(list: List<FlexGridItem>) {
        adapter.setItems(list)
    }

    override fun clearList() {
        // Child views are dropped from the RecyclerView layout as well as from the adapter's
        // items.
        binding.countryList.removeAllViewsInLayout()
        adapter.setItems(emptyList())
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Only CountryWithCodeClickContext is handled, and other event contexts are ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is CountryWithCodeClickContext -> onCountrySelected(eventContext.countryInfo)
        }
    }

    /**
     * Subclasses decide what exiting and picking a country do; this class only routes those events
     * to them.
     */
    protected abstract fun onExit()
    protected abstract fun onCountrySelected(countryInfo: CountryInfo)
}
