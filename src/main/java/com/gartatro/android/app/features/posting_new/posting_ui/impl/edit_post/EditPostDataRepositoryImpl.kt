/*
 * Keeps the edit data in memory in a BehaviorSubject. Each new observer first gets the latest
 * stored value, then every later set.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post

import com.gartatro.android.app.features.post.model.EditPostData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class EditPostDataRepositoryImpl @Inject constructor(

) : EditPostDataRepository {

  /**
   * The subject starts empty, so observers get nothing until setEditPostData is first called.
   */
  private val editPostDataSubject = BehaviorSubject.create<EditPostData>()

  override fun setEditPostData(editPostData: EditPostData) {
    editPostDataSubject.onNext(editPostData)
  }

  override fun observeEditPostData(): Observable<EditPostData> {
    return Observable.defer { editPostDataSubject }
  }
}
