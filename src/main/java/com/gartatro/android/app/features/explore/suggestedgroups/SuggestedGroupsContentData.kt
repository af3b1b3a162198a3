/*
 * Bundles the builder's input: the group items, the see-all click handler and whether the tile is
 * shown.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

data class SuggestedGroupsContentData(val groups: List<SuggestedUserGroupViewItem>,
                                      val onShowMoreSuggestedGroupsClicked: () -> Unit,
                                      val shouldShowSeeAll: Boolean)
