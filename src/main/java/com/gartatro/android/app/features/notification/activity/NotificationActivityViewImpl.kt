package com.gartatro.android.app.features.notification.activity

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
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import javax.inject.Inject

/**
 * Hosts the notification activity list. View events from the list items go to whichever delegate
 * the last populate call supplied.
 */
class NotificationActivityViewImpl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) 
    : RelativeLayout(context, attrs, defStyleAttr) ,NotificationActivityView, ViewEventDelegate 
{

    private lateinit var binding: NotificationsViewBinding
    @Inject
    
    lateinit var presenter: NotificationActivityPresenter

    private var viewEventDelegate: ViewEventDelegate? = null
    private lateinit var adapter: NotificationActivityAdapter
    private lateinit var recyclerView: RecyclerView

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    init {
        // The injection runs inside init, so the presenter is set before onAttachedToWindow and
        // populate use it.
        binding = NotificationsViewBinding.inflate(LayoutInflater.from(context), this).apply {
            appComponentApi.inject(this@NotificationActivityViewImpl)
        }
        // The adapter reports events to this view, which forwards them. Events raised before
        // populate are dropped because the delegate is still null.
        adapter = NotificationActivityAdapter(viewEventDelegate = this)
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        viewEventDelegate?.onViewEvent(eventContext)
    }

    override fun populate(model: NotificationItem) {
        presenter.version = model.version
        presenter.loadContent()
        // The delegate is assigned after loading starts. Until this line runs, onViewEvent has
        // nowhere to send events.
        viewEventDelegate = model.viewEventDelegate

        initListView()
    }

    private fun initListView() {
        recyclerView = findViewById(R.id.recyclerView)
        // The layout manager casts each adapter item to FlexGridItem. Any other item type throws
        // ClassCastException during layout.
        recyclerView.layoutManager = FlexGridLayoutManager(context, getItem = { position ->
            adapter.items[position] as FlexGridItem
        })

        recyclerView.adapter = adapter
    }

    override fun refreshContent() {
        presenter.refreshUsersContent()
    }

    override fun showContent(content: List<FlexGridItem>) {
        // Hides the spinner before the items are swapped, so it is gone once content arrives.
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

        // The layout editor preview renders the view without attaching the presenter.
        if (isInEditMode) {
            return
        }

        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        // Detaches the presenter before super, the reverse of attach, so the presenter stops
        // calling back into a view that is leaving the window.
        presenter.detach()

        super.onDetachedFromWindow()
    }
}
