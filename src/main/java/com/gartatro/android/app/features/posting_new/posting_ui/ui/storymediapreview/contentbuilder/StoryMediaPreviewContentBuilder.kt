/*
 * Declares how posting media and an optional selected id become story preview list items,
 * delivered as an RxJava Observable of item lists.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.recyclerview.GenericItem

import io.reactivex.Observable

interface StoryMediaPreviewContentBuilder {
    fun createContent(
            mediaDataList: List<MediaData>,
            selectedItemId: Optional<Long>
    ): Observable<List<GenericItem>>

}
