/*
 * Base activity for a screen that shows a pull-to-refresh list of FlexGridItem, with a progress
 * view and a back-to-top button. Subclasses supply the views and the adapter through the abstract
 * getters. initContentView stores those views, wires their listeners, inflates the progress stub
 * and sets up the toolbar. After that, showProgress, showContent and hideProgress switch between
 * the full-screen progress view and the list. A swipe calls onRefresh, which hands off to
 * refreshContent.
 */
package com.gartatro.android.common_ui.generic

import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.recyclerview.BackToTopScrollListener
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

abstract class GartatroListActivity<T>:
    GartatroViewBindingActivity<T>(),
    GartatroListView,
    SwipeRefreshLayout.OnRefreshListener
where T:ViewBinding {

    // These stay null until initContentView fills them, so the safe calls below do nothing before
    // then.
    protected var swipeRefresh:SwipeRefreshLayout?=null
    protected var recycler:RecyclerView?=null
    protected var backToTop:View?=null
    protected var progress:View?=null

    // This layout is inflated into the progress ViewStub; override it to use a different progress
    // view.
    protected open fun progressViewLayoutId() = R.layout.gartatro_list_progress_view_layout

    // Returning null leaves the action bar's home button unchanged; a drawable id turns on
    // home-as-up with that icon.
    @DrawableRes
    open fun navigationIconResId(): Int? = R.drawable.ic_arrow_back_24

    // Runs last in initContentView, so setSupportActionBar happens after the title has already
    // been written to the toolbar.
    private fun initToolbar() {
        val toolbar = getToolbar()
        if (toolbar is Toolbar) {
            setSupportActionBar(toolbar)
        } else if (toolbar is MaterialToolbar) {
            setSupportActionBar(toolbar)
        }

        navigationIconResId()?.let { iconResId ->
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(iconResId)
        }

    }

    // The home (up) item behaves like the back button; every other item goes to the default
    // handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId){
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // A null title falls back to the app name. A toolbar view takes the text directly; any other
    // view falls back to the activity's own title.
    override fun setTitle(title: CharSequence?) {
        getToolbar().let { toolbar ->
            when (toolbar) {
                is Toolbar -> toolbar.title = (title?.toString() ?: getString(R.string.general_app_name))
                is MaterialToolbar -> toolbar.title = (title?.toString() ?: getString(R.string.general_app_name))
                else -> super.setTitle(title)
            }
        }
    }

    // The views are fetched before the init calls because those calls read the fields; backToTop
    // in particular must be set before initListView builds its scroll listener.
    override fun initContentView() {
        // Without a title resource the toolbar is hidden
        titleResId()?.let {
            title = getString(it)
        } ?: getToolbar().gone()

        swipeRefresh = getSwipeRefreshView()
        recycler = getRecyclerView()
        backToTop = getBackToTopView()

        initSwipeRefreshView()
        initListView()
        initBackToTopView()
        initProgress()
        initToolbar()
    }

    // A ViewStub can be inflated only once, so this must not run a second time.
    private fun initProgress() {
        getProgressStub().apply {
            layoutResource = progressViewLayoutId()
            progress = inflate()
        }
    }

    protected open fun initSwipeRefreshView() {
        swipeRefresh?.setOnRefreshListener(this)
    }

    protected open fun initListView() {
        // The span lookup reads the adapter's items by position and throws if the adapter's item
        // list is null.
        recycler?.layoutManager = FlexGridLayoutManager(applicationContext) { position ->
            getAdapter().items!![position]
        }
        recycler?.adapter = getAdapter()
        // backToTop may be null, since getBackToTopView is allowed to return null.
        recycler?.addOnScrollListener(BackToTopScrollListener(backToTop))
    }

    protected open fun initBackToTopView() {
        backToTop?.setOnClickListener {
            onBackToTopClick()
        }
    }

    override fun onBackToTopClick() {
        recycler?.smoothScrollToPosition(0)
    }

    protected open fun titleResId(): Int? = null

    // Replaces all adapter items and clears both loading states (the full-screen progress and the
    // refresh spinner).
    override fun showContent(content: List<FlexGridItem>) {
        hideProgress()
        swipeRefresh?.isRefreshing = false
        getAdapter().setItems(content)
    }

    // Hides the whole swipe layout, list included, while the full-screen progress is showing.
    override fun showProgress() {
        swipeRefresh?.gone()
        swipeRefresh?.isRefreshing = false
        progress?.visible()
    }

    override fun hideProgress() {
        swipeRefresh?.visible()
        swipeRefresh?.isRefreshing = false
        progress?.gone()
    }

    abstract fun getSwipeRefreshView():SwipeRefreshLayout

    abstract fun getRecyclerView():RecyclerView

    abstract fun getBackToTopView():View?

    abstract fun getProgressStub(): ViewStub

    abstract fun getToolbar():View

    protected abstract fun getAdapter():GenericDelegateAdapter<FlexGridItem>

    // The spinner set here stays on until showContent, showProgress or hideProgress turns it off.
    override fun onRefresh() {
        swipeRefresh?.isRefreshing = true
        refreshContent()
    }
}
