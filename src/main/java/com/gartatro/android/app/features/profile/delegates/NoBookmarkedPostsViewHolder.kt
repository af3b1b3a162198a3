/*
 * Binds the empty bookmarks placeholder by casting its view to GenericEmptyView and setting the
 * ic_saved_112 icon and a description. The cast throws ClassCastException if the holder wraps any
 * other view type.
 */
package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.gartatro.android.app.R
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.empty_view.GenericEmptyView

class NoBookmarkedPostsViewHolder(itemView: View) : GenericItemViewHolder<NoBookmarkedPostsItem>(itemView) {

    override fun bind(item: NoBookmarkedPostsItem, savedItemViewState: Bundle) {
        with(itemView as GenericEmptyView) {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_saved_112)
            description = context.getString(R.string.main_profile_saved_empty_description)
        }
    }

}
