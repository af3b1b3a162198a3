/*
 * Contract for a list screen: show the given items, and reload them when asked.
 */
package com.gartatro.android.common_ui.generic

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface GartatroListView: GenericView {
    fun showContent(content: List<FlexGridItem>)

    /**
     * GartatroListActivity calls this on pull-to-refresh.
     */
    fun refreshContent()
}
