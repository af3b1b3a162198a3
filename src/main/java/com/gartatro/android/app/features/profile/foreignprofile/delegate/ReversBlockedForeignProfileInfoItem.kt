/*
 * Flex grid item with no fields that marks the reverse-blocked card.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class ReversBlockedForeignProfileInfoItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean = other is ReversBlockedForeignProfileInfoItem

    /**
     * As a plain class, == is reference identity, so two separate instances count as changed
     * content.
     */
    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
