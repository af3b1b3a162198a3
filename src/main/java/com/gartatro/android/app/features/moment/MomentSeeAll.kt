/*
 * Singleton grid item for the see-all cell; any two instances compare equal in both identity and
 * content.
 */
package com.gartatro.android.app.features.moment

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

object MomentSeeAll : FlexGridItem() {
    override fun isTheSame(other: GenericItem) = other is MomentSeeAll
    override fun isContentTheSame(other: GenericItem) = other is MomentSeeAll
}
