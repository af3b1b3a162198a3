/*
 * Flex grid item that carries the list of actions shown on the blocked-profile card.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem

data class BlockedForeignProfileInfoItem(
    val primaryActions: List<GenericAction<*>>,
) : FlexGridItem() {

    /**
     * Any two items of this type count as the same entry; only isContentTheSame, through
     * data-class equality of primaryActions, tells them apart.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is BlockedForeignProfileInfoItem

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
