/*
 * Fills the no-personal-groups placeholder, a GenericEmptyView, with an icon, a description and an
 * action button. A tap on that button sends CreateGroupData through the delegate. Binding any
 * other view type throws ClassCastException at the cast.
 */
package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.empty_view.GenericEmptyView

class NoPersonalGroupsViewHolder(
    itemView: View,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NoPersonalGroupsItem>(itemView) {

    override fun bind(item: NoPersonalGroupsItem, savedItemViewState: Bundle) {
        with(itemView as GenericEmptyView) {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_create_group_112)
            description = context.getString(R.string.main_profile_groups_empty_title)
            setupActionButton(context.getString(R.string.man_profile_groups_button_create_group)) {
                viewEventDelegate.onViewEvent(CreateGroupData())
            }
        }
    }


    /**
     * This is a separate type from CreateGroupItemViewHolder.CreateGroupData, so a receiver
     * matching on one class does not catch the other.
     */
    class CreateGroupData : ViewEventContext

}
