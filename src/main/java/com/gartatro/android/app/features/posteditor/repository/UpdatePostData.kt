/*
 * Pairs a post key with its state before and after editing, and turns the difference into an
 * update request so that only edited fields are sent.
 */
package com.gartatro.android.app.features.posteditor.repository

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.common_models.posting.UpdatePostRequest

data class UpdatePostData(
    val postKey: String,
    val oldState: EditPostState,
    val newState: EditPostState,
) {
    internal val request: UpdatePostRequest
        get() {
            // Recomputed on each read; for example, a caption changed from "a" to "b" sends "b",
            // while an unchanged caption sends null, and place goes through FieldUpdate.Builder.
            return UpdatePostRequest(
                description = if(newState.caption != oldState.caption) newState.caption else null,
                sharingAccess = if(newState.sharingAccess != oldState.sharingAccess) newState.sharingAccess else null,
                disableComments = if(newState.isCommentsDisabled != oldState.isCommentsDisabled) newState.isCommentsDisabled else null,
                geoLocation = FieldUpdate.Builder.create(oldState.place, newState.place)
            )
        }
}
