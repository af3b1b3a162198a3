/*
 * Contract for reacting to tag clicks and reporting results to an attachable view.
 */
package com.gartatro.android.app.features.tags

import com.gartatro.android.common.tags.TagClickType

interface TagClickUseCase {
    fun onTagClicked(tagClickType: TagClickType, tag: String)
    fun attach(view: TagClickView)
    fun detach()
}
