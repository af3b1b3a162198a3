/*
 * A singleton grid item for the add-moment cell, so diffing always sees it as one unchanged item.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight
import com.gartatro.android.common.recyclerview.GenericItem

object AddMomentItem : FlexGridItem(FlexGridItemLayoutWeight.Weight1d3) {
  override fun isTheSame(other: GenericItem): Boolean = other is AddMomentItem

  /**
   * An object is equal only to itself, so this matches isTheSame.
   */
  override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
