/*
 * Holds one thumbnail URI; both diff checks reduce to thumbnail equality, because the data class
 * equals compares only that field.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.adapter

import android.net.Uri

import com.gartatro.android.common.recyclerview.GenericItem

data class StorySelectionItem(
    internal val thumbnail: Uri
) : GenericItem() {

    override fun isTheSame(other: GenericItem) = other is StorySelectionItem
        && other.thumbnail == thumbnail

    override fun isContentTheSame(other: GenericItem) = other == this
}
