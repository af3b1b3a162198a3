/*
 * Marks the single bootstrapper row; as an object there is one instance, so both the identity
 * check and the content check match only that instance.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.common.recyclerview.GenericItem

object MapSearchBootstrapperItem : GenericItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is MapSearchBootstrapperItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
