/*
 * Wires a generic delegate adapter to one delegate, so the list renders only story thumbnail
 * items.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.adapter

import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class StorySelectionAdapter :
    GenericDelegateAdapter<GenericItem>(StorySelectionItemAdapterDelegate())
