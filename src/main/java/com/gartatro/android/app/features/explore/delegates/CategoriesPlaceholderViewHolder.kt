/*
 * Binds the categories placeholder by announcing its root view through ViewEventDelegate, leaving
 * whatever fills that container to the event's handler.
 */
package com.gartatro.android.app.features.explore.delegates

import android.os.Bundle
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.CategoriesPlaceholderItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CategoriesPlaceholderViewHolder(
    val binding: CategoriesPlaceholderItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) :
    GenericItemViewHolder<CategoriesPlaceholderItem>(binding.root) {

    override fun bind(item: CategoriesPlaceholderItem, savedItemViewState: Bundle) {
        // Fires on every bind, including rebinds after recycling, so the handler may receive the
        // same container more than once.
        viewEventDelegate.onViewEvent(CategoriesPlaceholderViewHolderBoundData(binding.root))
    }

    data class CategoriesPlaceholderViewHolderBoundData(
        val container: ViewGroup
    ) : ViewEventContext
}
