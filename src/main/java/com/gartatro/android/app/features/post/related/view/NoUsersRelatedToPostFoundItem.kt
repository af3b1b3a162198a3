package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NoUsersRelatedToPostFoundItem : FlexGridItem() {

  override fun isTheSame(other: GenericItem): Boolean = other is NoUsersRelatedToPostFoundItem

  /**
   * Any instance counts as the same item with the same content, as the item carries no data.
   */
  override fun isContentTheSame(other: GenericItem): Boolean = other is NoUsersRelatedToPostFoundItem

}
