/*
 * Marker item for the story-history button. It has no fields, so any two instances count as the
 * same row with unchanged content.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class StoryHistoryButtonItem : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is StoryHistoryButtonItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return true
    }
}
