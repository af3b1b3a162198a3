/*
 * Renders a list of dialog rows into one container view and adds that container to a bottom sheet.
 * The container is inflated once and reused, so bind clears it before filling it again. Each row
 * shows an optional icon and a title and may be tinted for negative actions. A tap on a row
 * reports the row's index and then closes the sheet through the interactor.
 */
package com.gartatro.android.common_views.bottom_sheet.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.GeneralBottomSheetDialogItemLayoutBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.generic.ActionType

class RegularItemBottomSheetViewHolder(
    private val context: Context
) : BottomSheetItemViewHolder<RegularBottomSheetItem> {
    /**
     * One container per holder, inflated without a parent; bind fills it with rows.
     */
    private val itemsContainer =
        View.inflate(context, R.layout.general_bottom_sheet_dialog_items_container_layout, null) as ViewGroup
    override var bottomSheetInteractor: BottomSheetInteractor? = null

    override fun recycle() {
        super.recycle()
    }

    override fun bind(item: RegularBottomSheetItem, parent: ViewGroup) {
        // Clears rows from an earlier bind so a second bind does not show them twice.
        itemsContainer.removeAllViews()
        item.items.forEachIndexed { index, bottomSheetDialogItem ->
            val itemView =
                GeneralBottomSheetDialogItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)

            // Without a drawable id, gone() is applied to the icon instead.
            bottomSheetDialogItem.drawableId?.let { drawableId ->
                itemView.itemIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        drawableId
                    )
                )
            } ?: run { itemView.itemIcon.gone() }
            itemView.itemText.setText(bottomSheetDialogItem.title)

            // The item's listener gets the row's position, for example 2 for the third row, and
            // runs before dismiss. If no interactor is set, the sheet stays open.
            itemView.root.setOnClickListener {
                bottomSheetDialogItem.onClickListener?.invoke(index)
                bottomSheetInteractor?.dismiss()
            }

            // Only NEGATIVE rows are recoloured; every other action type keeps the layout colours.
            when (bottomSheetDialogItem.actionType) {
                ActionType.NEGATIVE -> setItemColor(itemView, R.color.colorError)
                else -> Unit
            }

            itemsContainer.addView(itemView.root)
        }

        parent.addView(itemsContainer)
    }

    /**
     * Uses one colour for both the text and the icon tint, so a NEGATIVE row's icon matches its
     * title.
     */
    private fun setItemColor(itemView: GeneralBottomSheetDialogItemLayoutBinding, @ColorRes colorRes: Int) {
        itemView.itemText.setTextColor(
            ContextCompat.getColor(context, colorRes)
        )
        ImageViewCompat.setImageTintList(
            itemView.itemIcon,
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        )
    }

    override fun isForViewType(item: BottomSheetItem): Boolean = item is RegularBottomSheetItem
}
