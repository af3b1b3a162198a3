/*
 * Attaches the preloader with a new PreloadModelMapperImpl, so callers choose only the count,
 * which defaults to DEFAULT_PRELOAD_MAX_COUNT.
 */
package com.gartatro.android.app.preload

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.widgets.gridlayout.FlexGridLayout

fun RecyclerView.attachImagePreloader(maxPreload: Int = DEFAULT_PRELOAD_MAX_COUNT) {
    attachImagePreloader(maxPreload,
            PreloadModelMapperImpl())
}

fun FlexGridLayout.attachImagePreloader(maxPreload: Int = DEFAULT_PRELOAD_MAX_COUNT) {
    attachImagePreloader(maxPreload,
            PreloadModelMapperImpl())
}
