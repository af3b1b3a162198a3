/*
 * A contract for turning posting media data and a preview Mode into a stream of ready-to-show
 * preview list items.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.Mode
import com.gartatro.android.common.recyclerview.GenericItem

import io.reactivex.Observable

interface PostMediaPreviewContentBuilder {
    fun createContent(mediaDataList: List<MediaData>, mode: Mode): Observable<List<GenericItem>>
}
