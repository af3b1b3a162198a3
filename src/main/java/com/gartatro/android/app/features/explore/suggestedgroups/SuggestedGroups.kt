/*
 * Groups the suggested-group items, a show-more callback and a see-all flag into one grid item.
 * Any two instances count as the same item, and content equality is data-class equality, which
 * includes the callback.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedGroups(
  val groups: List<SuggestedUserGroupViewItem>,
  val onShowMoreSuggestedGroupsClicked: () -> Unit,
  val shouldShowSeeAll: Boolean
) : FlexGridItem() {

  override fun isTheSame(other: GenericItem): Boolean = other is SuggestedGroups

  override fun isContentTheSame(other: GenericItem) =
    other is SuggestedGroups && other == this
}
