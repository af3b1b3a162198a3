/*
 * View holder for section header rows, which keeps the inflated layout and binds nothing from the
 * item.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class CountrySectionHeaderViewHolder(itemView: View): GenericItemViewHolder<CountrySectionHeader>(itemView) {
    override fun bind(item: CountrySectionHeader, savedItemViewState: Bundle) {
        // Nothing to set up.
    }
}
