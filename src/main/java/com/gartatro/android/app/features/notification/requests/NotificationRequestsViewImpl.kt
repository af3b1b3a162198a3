package com.gartatro.android.app.features.notification.requests

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.NotificationsViewBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.notification.NotificationItem
import com.gartatro.android.app.features.notification.domain.NotificationViewEvents
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener

import javax.inject.Inject

class NotificationRequestsViewImpl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    NotificationRequestsView,
    ViewEventDelegate {
    /**
     * Inflating with this as parent attaches the layout at once, so binding.progressView can be
     * used as soon as the view is constructed.
     */
    private val binding = NotificationsViewBinding.inflate(LayoutInflater.from(context), this)
    @Inject
    lateinit var presenter: NotificationRequestsPresenter
    private lateinit var recyclerView: RecyclerView
    private var viewEventDelegate: ViewEventDelegate? = null

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Injection happens at construction, so presenter is set before any lifecycle or event
     * callback can reach it.
     */
    init {
        appComponentApi.inject(this)
    }

    private val adapter = NotificationRequestsAdapter(this)

    /**
     * Commands go to the presenter. Every other event goes to the delegate from populate, and is
     * dropped if populate has not run yet.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        if (eventContext is NotificationViewEvents.OnCommand) {
            presenter.onCommand(eventContext.command)
        } else {
            viewEventDelegate?.onViewEvent(eventContext)
        }
    }

    override fun showAlert(errorMessage: String) {
        context.toast(errorMessage)
    }

    override fun populate(model: NotificationItem) {
        viewEventDelegate = model.viewEventDelegate
        presenter.version = model.version
        presenter.loadContent()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initListView()
    }

    /**
     * recyclerView is assigned only here, so the view must be inflated from XML before anything
     * touches it.
     */
    private fun initListView() {
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager =
            FlexGridLayoutManager(
                context,
                getItem = { index: Int -> adapter.items[index] as FlexGridItem })
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(DataPagerRecyclerScrollListener(presenter))
    }

    override fun refreshContent() {
        presenter.refreshUsersContent()
    }

    override fun showContent(content: List<FlexGridItem>) {
        hideProgress()
        adapter.items = content
    }

    override fun showProgress() {
        binding.progressView.visible()
    }

    override fun hideProgress() {
        binding.progressView.gone()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
    }

    /**
     * Detaching before super stops the presenter from calling back into a view that is being torn
     * down.
     */
    override fun onDetachedFromWindow() {
        presenter.detach()
        super.onDetachedFromWindow()
    }
}
