/*
 * A grid header item for one date.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight
import com.gartatro.android.common.recyclerview.GenericItem

import java.util.Date

internal data class ExpiredMomentsDateHeaderItem(val date: Date) : FlexGridItem(layoutWeight = FlexGridItemLayoutWeight.Weight1d2) {
  override fun isTheSame(other: GenericItem): Boolean {
    // Dates compare by exact milliseconds, so two dates in the same month still count as different
    // headers.
    return other is ExpiredMomentsDateHeaderItem && other.date == date
  }

  /**
   * Data class equality uses only date, so this gives the same answer as isTheSame.
   */
  override fun isContentTheSame(other: GenericItem): Boolean = other == this
}
