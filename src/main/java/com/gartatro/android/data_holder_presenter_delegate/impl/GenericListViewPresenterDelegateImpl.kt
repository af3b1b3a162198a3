/*
 * Connects a DataPager and a DataHolder to a weakly held list view. Pager states become progress
 * calls, held data is converted by the content builder and shown, and commands are committed to
 * the holder. attach must come first, since it stores the view and starts both subscriptions.
 * Every request is passed to execute with one shared CompositeDisposable, which attach returns.
 */
package com.gartatro.android.data_holder_presenter_delegate.impl

import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder_presenter_delegate.ListDataView
import com.gartatro.android.data_holder_presenter_delegate.ListViewChange
import com.gartatro.android.data_holder_presenter_delegate.ListViewContentBuilder
import com.gartatro.android.data_holder_presenter_delegate.ListViewPresenter
import com.gartatro.android.data_pager.DataPager
import com.gartatro.android.data_pager.DataPagerState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

open class GenericListViewPresenterDelegateImpl
<CHANGE : ListViewChange, DATA_ITEM, VIEW_ITEM : GenericItem,
        LIST_VIEW : ListDataView<VIEW_ITEM>>(
        private val dataPager: DataPager,
        private var dataHolder: DataHolder<List<DATA_ITEM>, CHANGE>,
        private val listViewContentBuilder: ListViewContentBuilder<DATA_ITEM, VIEW_ITEM>
) : ListViewPresenter<CHANGE, VIEW_ITEM, LIST_VIEW> {


    private val subscriptionContainer = CompositeDisposable()
    // Starts empty, so calls made before attach reach no view; the weak reference lets the view be
    // collected without detaching.
    private var viewRef: WeakReference<LIST_VIEW> = WeakReference(null)

    // Runs block only while the view is still reachable; otherwise the update is dropped.
    private fun runOnView(block: LIST_VIEW.() -> Unit) {
        viewRef.get()?.let { ln ->
            ln.block()
        }
    }


    override fun attach(view: LIST_VIEW): Disposable {
        viewRef = WeakReference(view)

        dataPager.observe().execute(subscriptionContainer = subscriptionContainer,
                onNext = ::handleProgress)

        dataHolder.observe()
                .execute(subscriptionContainer = subscriptionContainer, onNext = ::handleData)

        // The holder is itself a Disposable, so disposing what attach returns also disposes the
        // holder.
        subscriptionContainer.add(dataHolder)

        return subscriptionContainer
    }

    // An Error state changes nothing on the view, so whatever progress was shown stays.
    private fun handleProgress(pagerState: DataPagerState) {
        runOnView {
            when (pagerState) {
                DataPagerState.Idle -> hideProgress()
                DataPagerState.Refreshing -> showRefreshing()
                DataPagerState.LoadingPage -> showLoadingPage()
                is DataPagerState.Error -> Unit
            }
        }
    }

    // Content is built before the view is checked, so conversion runs even when the view is gone.
    private fun handleData(data: List<DATA_ITEM>) {
        val list = listViewContentBuilder.create(data)
        runOnView {
            showContent(list)
        }
    }


    // Shows progress, then refreshes; the progress is hidden only when the pager later reports
    // Idle to an attached view.
    override fun onResume() {
        runOnView {
            showProgress()
        }
        onRefresh()
    }


    // Refresh and paging requests are tied to the same container that attach returns.
    override fun onRefresh() {
        dataPager.refresh().execute(subscriptionContainer = subscriptionContainer)
    }


    override fun onLoadNextPage() {
        dataPager.loadNextPage().execute(subscriptionContainer = subscriptionContainer)
    }

    // Only the command's contract reaches the holder; the Command wrapper is not passed on.
    override fun onCommand(command: Command<out CHANGE>) {
        dataHolder.commit(command.contract)
    }
}
