/*
 * Holds the view for the row that reports no related users.
 */
package com.gartatro.android.app.features.post.related.view

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NoUsersRelatedToPostFoundFoundViewHolder(itemView: View)
    : GenericItemViewHolder<NoUsersRelatedToPostFoundItem>(itemView) {

  /**
   * Left empty because the item carries no data to show.
   */
  override fun bind(item: NoUsersRelatedToPostFoundItem, savedItemViewState: Bundle) {}
}
