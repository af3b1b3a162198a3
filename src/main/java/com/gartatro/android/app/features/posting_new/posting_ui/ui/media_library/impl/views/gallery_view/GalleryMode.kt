/*
 * QuadMultiSelect carries no data; both portrait modes carry a ratio that
 * GalleryContentBuilderImpl uses as the viewport aspect ratio.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view

sealed class GalleryMode {
    object QuadMultiSelect : GalleryMode()
    data class PORTRAIT_SINGLE_SELECT(val requiredAspectRatio: Float) : GalleryMode()
    data class PORTRAIT_MULTI_SELECT(val requiredAspectRatio: Float) : GalleryMode()
}
