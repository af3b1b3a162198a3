/*
 * Binds a mixed list of timeline tiles and separators, passing each item to the tile or separator
 * delegate by its type.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter

import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class TilesAdapter : GenericDelegateAdapter<GenericItem>(TilesAdapterDelegate(), TilesSeparatorAdapterDelegate())
