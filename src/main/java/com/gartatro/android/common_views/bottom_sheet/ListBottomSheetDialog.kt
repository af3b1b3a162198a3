/*
 * A bottom sheet dialog that renders items into one inflated LinearLayout, using a view holder
 * chosen for each item. setViewHolders and setItems store their lists and return the dialog for
 * chaining, and both must run before createDialog. dismiss recycles every stored holder.
 */
package com.gartatro.android.common_views.bottom_sheet

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetInteractor
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItemViewHolder

class ListBottomSheetDialog(context: Context) : BottomSheetDialog(context), BottomSheetInteractor {

    private val rootView = View.inflate(context, R.layout.general_bottom_sheet_dialog_layout, null) as LinearLayout

    private var itemViewHolders: List<BottomSheetItemViewHolder<BottomSheetItem>> = emptyList()
    private var items: List<BottomSheetItem> = emptyList()

    fun setViewHolders(viewHolders: List<BottomSheetItemViewHolder<BottomSheetItem>>) = apply {
        itemViewHolders = viewHolders
    }

    fun setItems(items: List<BottomSheetItem>) = apply {
        this.items = items
    }

    fun createDialog(): ListBottomSheetDialog {
        // Each item goes to the first holder whose isForViewType accepts it, so list order sets
        // priority, and an item with no matching holder is skipped without error. The holder is
        // given this dialog as its interactor before bind.
        items.forEach { item -> itemViewHolders.firstOrNull { it.isForViewType(item) }?.apply {
            bottomSheetInteractor = this@ListBottomSheetDialog
            bind(item, rootView)
        } }
        setContentView(rootView)

        return this
    }

    override fun dismiss() {
        itemViewHolders.forEach { it.recycle() }
        super.dismiss()
    }
}
