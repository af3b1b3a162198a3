/*
 * Presenter contract for a list screen: attach binds a view and returns a Disposable, commands
 * carry changes, and refresh, resume and paging callbacks drive loading.
 */
package com.gartatro.android.data_holder_presenter_delegate

import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.data_pager.ui.DataPagerCallback

import io.reactivex.disposables.Disposable

interface ListViewPresenter<CHANGE : ListViewChange, VIEW_ITEM : GenericItem, LIST_VIEW : ListDataView<VIEW_ITEM>> : DataPagerCallback {

    fun attach(view: LIST_VIEW): Disposable

    fun onCommand(command: Command<out CHANGE>)
    fun onRefresh()
    fun onResume()
}
