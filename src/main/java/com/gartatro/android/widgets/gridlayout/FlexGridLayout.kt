/*
 * Grid container that stacks a SwipeRefreshLayout wrapping a RecyclerView and a centred
 * ProgressBar inside a RelativeLayout, with corner rounding handled by RoundedViewDelegate. Items
 * go through a GenericDelegateAdapter and are laid out by a FlexGridLayoutManager that reads each
 * item back from that adapter by position. Construction builds the whole view tree, so
 * recyclerView is ready once the constructor returns. Pull to refresh shows the spinner and calls
 * onRefreshAction, and the caller must call hideRefresh to stop it.
 */
package com.gartatro.android.widgets.gridlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.spanhelper.ScrollToTopPagerSpanHelper
import com.gartatro.android.widgets.rounded_view.AspectRatio
import com.gartatro.android.widgets.rounded_view.Corner
import com.gartatro.android.widgets.rounded_view.RoundedCornersAnimation
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate

class FlexGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate()
) : RelativeLayout(context, attrs, defStyleAttr), RoundedView, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var recyclerView: RecyclerView

    private var _gridItemAdapter: GenericDelegateAdapter<FlexGridItem> = GenericDelegateAdapter()
    /**
     * A new adapter goes through setupLayoutManager, which attaches it to recyclerView along with
     * a fresh FlexGridLayoutManager. Without that step the RecyclerView would keep showing the old
     * adapter.
     */
    var gridItemAdapter: GenericDelegateAdapter<FlexGridItem>
        get() = _gridItemAdapter
        set(value) {
            _gridItemAdapter = value

            setupLayoutManager()
            requestLayout()
        }

    /**
     * True attaches the snap helper to recyclerView and false detaches it by passing null. The
     * initial false goes straight to the backing field, so the setter only runs on later
     * assignments, after recyclerView exists.
     */
    var snappable: Boolean = false
        set(value) {
            snapHelper.attachToRecyclerView(if (!value) null else recyclerView)
            field = value
        }
    private val snapHelper = ScrollToTopPagerSpanHelper()

    /**
     * A new ProgressBar starts visible, so the spinner shows until hideProgress is called.
     */
    private lateinit var progressBar: ProgressBar
    var onRefreshAction: (() -> Unit)? = null

    /**
     * The swipe layout, with the RecyclerView inside, is added first. The progress bar is added
     * last and so is drawn above the list.
     */
    init {
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)

        addSwipeRefreshLayout()
        addProgressBar()
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(listener)
    }

    fun clearOnScrollListeners() {
        recyclerView.clearOnScrollListeners()
    }

    fun updateRecyclerView(updater: (RecyclerView) -> (Unit)) {
        updater.invoke(recyclerView)
    }

    /**
     * Scrolls only when some item matches. A null position leaves the list where it is.
     */
    fun scrollToItem(predicate: (FlexGridItem) -> Boolean) {
        gridItemAdapter.positionOfFirstBy(predicate)?.let {
            recyclerView.scrollToPosition(it)
        }
    }

    /**
     * Replaces the items of the attached adapter. The layout manager reads from the same adapter,
     * so no rebuild is needed.
     */
    fun showContent(flexGridContent: List<FlexGridItem>) {
        _gridItemAdapter.setItems(flexGridContent)
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    private fun addProgressBar() {
        progressBar = ProgressBar(context)
        LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).let {
            it.addRule(CENTER_IN_PARENT, TRUE)
            progressBar.layoutParams = it
        }
        addView(progressBar)
    }

    private fun addSwipeRefreshLayout() {
        swipeRefreshLayout = SwipeRefreshLayout(context)
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).let {
            swipeRefreshLayout.layoutParams = it
        }
        swipeRefreshLayout.setOnRefreshListener(this)

        addView(swipeRefreshLayout)
        // Runs only after swipeRefreshLayout is assigned, because addRecyclerView adds the list
        // into it.
        addRecyclerView()
    }

    private fun addRecyclerView() {
        recyclerView = RecyclerView(context)
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).let {
            recyclerView.layoutParams = it
        }
        setupLayoutManager()

        swipeRefreshLayout.addView(recyclerView)
    }

    private fun setupLayoutManager() {
        // The item lookup reads _gridItemAdapter at call time and throws if its items are still
        // null when the manager asks for a position.
        recyclerView.layoutManager = FlexGridLayoutManager(
            context,
            getItem = { _gridItemAdapter.items!![it] as FlexGridItem })

        recyclerView.adapter = _gridItemAdapter
    }

    override fun onRefresh() {
        // The spinner stays on until hideRefresh is called.
        swipeRefreshLayout.isRefreshing = true
        onRefreshAction?.invoke()
    }

    fun hideRefresh() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Disabling the swipe layout blocks the pull gesture, so onRefresh is no longer triggered.
     */
    fun disableSwipeRefresh() {
        swipeRefreshLayout.isEnabled = false
    }

    fun enableSwipeRefresh() {
        swipeRefreshLayout.isEnabled = true
    }

    /**
     * Corner rounding is entirely delegated, and this view only forwards the calls.
     */
    override val cornerRadius: Float get() = roundedViewDelegate.cornerRadius
    override fun setCornerRadius(
        cornerRadiusPixelSize: Float,
        roundedCorners: Set<Corner>,
        animateWith: RoundedCornersAnimation?
    ) {
        roundedViewDelegate.setCornerRadius(cornerRadiusPixelSize, roundedCorners, animateWith)
    }

    override fun setCornerRadius(
        cornerRadiusAspectRatio: AspectRatio,
        roundedCorners: Set<Corner>
    ) {
        roundedViewDelegate.setCornerRadius(cornerRadiusAspectRatio, roundedCorners)
    }
}
