/*
 * Binds an EmptyFeedItem onto a ChannelFeedEmptyView by resolving its model's resource ids against
 * the view's context. When the model carries an action, the holder sets up a button with the
 * resolved title. Tapping that button forwards the action's stored ViewEventContext to the shared
 * ViewEventDelegate.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.empty_view.ChannelFeedEmptyView

class EmptyFeedViewHolder(itemView: ChannelFeedEmptyView, private val viewEventDelegate: ViewEventDelegate) : GenericItemViewHolder<EmptyFeedItem>(itemView) {
    override fun bind(item: EmptyFeedItem, savedItemViewState: Bundle) {
        with(itemView as ChannelFeedEmptyView) {
            icon = ContextCompat.getDrawable(context, item.emptyFeedItemModel.placeholderResId)
            description = context.getString(item.emptyFeedItemModel.descriptionResId)
            item.emptyFeedItemModel.action?.let { action ->
                setupActionButton(context.getString(action.title)) {
                    viewEventDelegate.onViewEvent(action.viewEventContext)
                }
            }
        }
    }
}
