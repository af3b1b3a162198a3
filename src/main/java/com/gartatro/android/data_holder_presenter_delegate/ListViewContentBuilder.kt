/*
 * Maps a list of data items to the view items a list shows.
 */
package com.gartatro.android.data_holder_presenter_delegate

import com.gartatro.android.common.recyclerview.GenericItem

interface ListViewContentBuilder<DATA_ITEM, VIEW_ITEM : GenericItem> {
    fun create(dataItems: List<DATA_ITEM>): List<VIEW_ITEM>
}
