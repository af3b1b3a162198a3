package com.gartatro.android.app.features.storyhistory.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal class NoRecentMomentsItem : FlexGridItem() {
  /**
   * Any two instances count as the same item. Content equality is left to equals, which this class
   * does not override.
   */
  override fun isTheSame(other: GenericItem): Boolean = other is NoRecentMomentsItem

  override fun isContentTheSame(other: GenericItem): Boolean = other == this

}
