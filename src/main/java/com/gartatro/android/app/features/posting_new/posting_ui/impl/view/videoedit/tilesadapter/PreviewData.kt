package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter

import android.graphics.Bitmap

import java.io.File

/**
 * Wraps image data for showing preview in [android.widget.ImageView]
 */
sealed class PreviewData {
    data class FilePreviewData(val file: File) : PreviewData()
    /**
     * The bitmap may be null, and setting null clears the tile image.
     */
    data class BitmapPreviewData(val bitmap: Bitmap?) : PreviewData()
}
