/*
 * Shows a category item as a radio button and reports user selections as CategorySelectedData
 * through the shared event delegate.
 */
package com.gartatro.android.adapter_delegates.categories

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.ExploreCategoryFilterItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CategoryItemViewHolder(
    private val binding: ExploreCategoryFilterItemViewBinding,
    val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<CategoryItem>(binding.root) {
    override fun onRecycle() {
        super.onRecycle()
        // Clearing the listener on recycle stops a reused holder from reporting checks for the
        // item it showed before.
        binding.categoryRadioButton.setOnCheckedChangeListener(null)
    }

    override fun bind(item: CategoryItem, savedItemViewState: Bundle) {
        val radioCategory = binding.categoryRadioButton
        radioCategory.text = item.title
        // Detach the listener before setting the state so rebinding does not emit a selection event
        radioCategory.setOnCheckedChangeListener(null)
        radioCategory.isChecked = item.isCategorySelected
        // Fires only when the button becomes checked, so unchecking sends nothing; the key sent
        // may be null, as categoryKey allows.
        radioCategory.setOnCheckedChangeListener { iv, isChecked ->
            if (iv == radioCategory && isChecked) {
                viewEventDelegate.onViewEvent(CategorySelectedData(item.categoryKey))
            }
        }
    }
}
