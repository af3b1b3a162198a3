/*
 * Connects the post settings widget to the stored edit data. Reads turn each emitted EditPostData
 * into PostSettings. Writes take the current data, copy it with the new comment and sharing
 * values, and store it back, so every observer of the repository sees the change.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post

import com.gartatro.android.app.features.posting_new.posting_service.model.PostSettings
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsInteractor
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.map
import com.gartatro.android.common.generic.toOptional

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class EditPostPostSettingsInteractorImpl @Inject constructor(

  private val editPostDataRepository: EditPostDataRepository

) : PostSettingsInteractor {

  override fun observePostSettingsChanges(): Observable<Optional<PostSettings>> {
    return Observable.defer { editPostDataRepository.observeEditPostData() }
      .map { editPostData ->
        editPostData.toOptional().map { PostSettings(it.disableComments, it.sharingAccess, null, false) }
      }
  }

  override fun setPostSettings(postSettings: PostSettings): Completable {
    return Observable.defer { editPostDataRepository.observeEditPostData() }
      .firstOrError()
      .flatMapCompletable { oldEditPostData ->
        Completable.fromCallable {
          // The store runs only when the Completable is subscribed. Copy keeps every other field
          // of the old data.
          editPostDataRepository
            .setEditPostData(
              oldEditPostData.copy(
                disableComments = postSettings.disableComments,
                sharingAccess = postSettings.sharingAccess
              )
            )
        }
      }
  }
}
