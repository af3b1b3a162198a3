package com.gartatro.android.app.features.storyhistory.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal class NoExpiredMomentsItem : FlexGridItem() {
  /**
   * Any two instances count as the same item with the same content, as the item carries no data.
   */
  override fun isTheSame(other: GenericItem): Boolean = other is NoExpiredMomentsItem

  override fun isContentTheSame(other: GenericItem): Boolean = other is NoExpiredMomentsItem

}
