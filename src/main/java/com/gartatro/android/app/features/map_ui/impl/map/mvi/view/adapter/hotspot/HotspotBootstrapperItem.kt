/*
 * The item carries no data, so any other HotspotBootstrapperItem counts as the same item, while
 * content sameness falls back to equals.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot

import com.gartatro.android.common.recyclerview.GenericItem

class HotspotBootstrapperItem constructor() : GenericItem() {

    override fun isTheSame(other: GenericItem): Boolean = other is HotspotBootstrapperItem

    override fun isContentTheSame(other: GenericItem): Boolean = other == this

}
