/*
 * Wraps profile data, actions and a tag click handler as one grid item and defines how lists
 * compare it.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem

data class ProfileInfoItem(
    val profileData: ProfileInfoData,
    val primaryActions: List<GenericAction<*>>,
    val tagClickUseCase: TagClickUseCase
) : FlexGridItem() {

    /**
     * Any two ProfileInfoItem instances count as the same entry.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is ProfileInfoItem

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Relies on isTheSame having matched first; tagClickUseCase is left out of the comparison.
        val item = other as ProfileInfoItem
        return  (profileData == item.profileData) && (primaryActions == item.primaryActions)
    }

}
