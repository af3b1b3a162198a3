/*
 * Renders the profile's empty state when there are no personal posts: an add-photo icon, a
 * description and an action button whose click goes to the shared ViewEventDelegate as a
 * CreatePostData event.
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

class NoPersonalPostViewHolder(
    itemView: View,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NoPersonalPostItem>(itemView) {

    /**
     * Carries no data, so the receiver tells this event apart by its type alone.
     */
    class CreatePostData : ViewEventContext

    override fun bind(item: NoPersonalPostItem, savedItemViewState: Bundle) {
        (itemView as GenericEmptyView).apply {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_add_photo_112)
            description = context.getString(R.string.main_feed_my_profile_empty_title)
            setupActionButton(context.getString(R.string.main_feed_my_profile_empty_action)) {
                viewEventDelegate.onViewEvent(CreatePostData())
            }
        }
    }
}
