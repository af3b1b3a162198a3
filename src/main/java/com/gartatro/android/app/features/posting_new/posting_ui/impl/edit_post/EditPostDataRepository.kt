/*
 * Holds the post being edited: one call stores new edit data, and the other gives a stream of it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post

import com.gartatro.android.app.features.post.model.EditPostData

import io.reactivex.Observable

interface EditPostDataRepository {
  fun setEditPostData(editPostData: EditPostData)
  fun observeEditPostData(): Observable<EditPostData>
}
