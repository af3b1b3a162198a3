/*
 * Fieldless grid item for the create-collection entry; any two instances count as the same item
 * with the same content.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class CreateCollectionItem : FlexGridItem() {
    override fun isTheSame(other: GenericItem) = other is CreateCollectionItem

    override fun isContentTheSame(other: GenericItem) = other is CreateCollectionItem
}
