/*
 * List item marking a section header in the country list; it carries no data.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal class CountrySectionHeader: FlexGridItem() {

    /**
     * Every header equals every other header for both identity and content checks, so diffing
     * never rebinds one header as changed.
     */
    override fun isTheSame(other: GenericItem) = other is CountrySectionHeader

    override fun isContentTheSame(other: GenericItem) = other is CountrySectionHeader
}
