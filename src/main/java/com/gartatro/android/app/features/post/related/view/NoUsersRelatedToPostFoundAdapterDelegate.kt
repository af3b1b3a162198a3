/*
 * Supplies the grid row shown when no users relate to a post. It claims each
 * NoUsersRelatedToPostFoundItem and builds its holder by inflating the matching layout into the
 * parent.
 */
package com.gartatro.android.app.features.post.related.view

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NoUsersRelatedToPostFoundAdapterDelegate
    : FlexGridItemAdapterDelegate<NoUsersRelatedToPostFoundItem>() {

  override fun onCreateViewHolder(parent: ViewGroup): NoUsersRelatedToPostFoundFoundViewHolder {
    return NoUsersRelatedToPostFoundFoundViewHolder(inflate(R.layout.no_users_related_to_post_found_item_view, parent))
  }

  // Matching is by item type alone, and the list and position are not consulted.
  override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean =
      item is NoUsersRelatedToPostFoundItem
}
