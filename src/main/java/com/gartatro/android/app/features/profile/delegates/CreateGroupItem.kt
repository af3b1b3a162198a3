/*
 * Fieldless grid item for the create-group entry; every instance matches every other in both
 * identity and content.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class CreateGroupItem : FlexGridItem() {
    override fun isTheSame(other: GenericItem) = other is CreateGroupItem

    override fun isContentTheSame(other: GenericItem) = other is CreateGroupItem
}
