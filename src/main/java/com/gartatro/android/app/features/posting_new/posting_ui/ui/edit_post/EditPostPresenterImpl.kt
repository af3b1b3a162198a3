/*
 * Drives the edit-post screen: it shows an existing post's media or its original post, tracks its
 * editable fields and sends changes. Attaching the view subscribes to the edit data stream. The
 * first emission fixes the post id and the baseline state, and every emission refreshes the view
 * and the current state. Update, back and close compare the baseline with the current state to
 * choose between sending an update, asking for exit confirmation or closing at once. Caption and
 * location calls are handled by delegates through Kotlin interface delegation.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post

import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.EditPostMedia
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingUiUpdatePostRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.PostingUiUpdatePostData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.UpdatePostState
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewMediaCarouselContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewMediaCarouselData
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.doOnFirst
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Caption and location calls go straight to the delegates, except onCaptionButtonClicked, which is
 * overridden here to prepare the view first.
 */
class EditPostPresenterImpl @Inject constructor(
    private val editPostDataRepository: EditPostDataRepository,
    private val updatePostRepository: PostingUiUpdatePostRepository,
    private val mediaCarouselContentBuilder: PostPreviewMediaCarouselContentBuilder,
    private val editCaptionPresenterDelegate: EditCaptionPresenterDelegate,
    private val chooseLocationPresenterDelegate: ChooseLocationPresenterDelegate,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<EditPostView>(),
    EditPostPresenter,
    RxContext,
    EditCaptionPresenter by editCaptionPresenterDelegate,
    ChooseLocationPresenter by chooseLocationPresenterDelegate {

    /**
     * Null until the edit data stream emits; while it is null, onUpdateClicked does nothing.
     */
    private var postId: String? = null
    /**
     * Baseline state taken from the first emission; it is compared with newPostState to detect
     * edits.
     */
    private var oldPostState: UpdatePostState? = null
    /**
     * Overwritten on each emission, so it holds the state from the latest edit data.
     */
    private var newPostState: UpdatePostState? = null

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    /**
     * Gives RxContext the presenter's inherited disposables, so launched streams are tracked in
     * the same container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override fun attach(view: EditPostView) {
        super.attach(view)
        // The subscription starts after super.attach, so view is already set when the first
        // emission is shown.
        onAttach()
    }

    private fun onAttach() {
        // The first emission holds the post as it was before editing
        editPostDataRepository.observeEditPostData()
            .doOnFirst { postId = it.postId }
            .doOnFirst { oldPostState = it.toUpdatePostState() }
            .launch(
                onNext = {
                    showEditPostData(it)
                    newPostState = it.toUpdatePostState()
                }
            )
    }

    /**
     * Shows the media carousel when there is no original post, otherwise the original post, never
     * both.
     */
    private fun showEditPostData(editPostData: EditPostData) {
        if (editPostData.originPostData == null) {
            view?.setMedias(
                mediaCarouselContentBuilder.create(
                    PostPreviewMediaCarouselData(
                        editPostData.medias.map { it.toThumbnailData() }
                    )
                )
            )
        } else {
            editPostData.originPostData?.let {
                view?.showOriginalPost(it)
            }
        }
    }

    /**
     * A post medium with durationMs becomes a video thumbnail and one without it becomes an image
     * thumbnail; both get 0L as their first argument.
     */
    private fun EditPostMedia.toThumbnailData(): PostingThumbnailDataManager.ThumbnailData {
        return if (this.durationMs == null) {
            PostingThumbnailDataManager.ThumbnailData.ImageThumbnailData(
                0L,
                thumbUri = this.thumbUri
            )
        } else {
            PostingThumbnailDataManager.ThumbnailData.VideoThumbnailData(
                0L,
                thumbUri = this.thumbUri,
                durationMs = this.durationMs
            )
        }
    }

    /**
     * Keeps only caption, location, comment setting and sharing access, so the media play no part
     * in the change check.
     */
    private fun EditPostData.toUpdatePostState(): UpdatePostState {
        return UpdatePostState(
            caption = this.caption,
            location = this.location,
            disableComments = this.disableComments,
            sharingAccess = this.sharingAccess
        )
    }

    /**
     * Copies the fields into locals so that the null checks smart-cast them.
     */
    override fun onUpdateClicked() {
        val postId = this.postId
        val oldPostState = this.oldPostState
        val newPostState = this.newPostState

        // Before the first emission there is nothing to compare, so a tap is ignored.
        if (postId == null || oldPostState == null || newPostState == null) {
            return
        }

        // Uses UpdatePostState's equals. Only a successful update closes with postId; an unchanged
        // post closes with null and sends nothing.
        if (oldPostState != newPostState) {
            updatePostRepository.updatePost(
                PostingUiUpdatePostData(
                    postId = postId,
                    oldUpdatePostState = oldPostState,
                    newUpdatePostState = newPostState
                )
            ).launch(
                onComplete = {
                    view?.close(postId)
                },
                onError = {
                    handleChannelPickerError(it)
                }
            )
        } else {
            view?.close(null)
        }
    }

    /**
     * Touches the view inside launchOnMainThread; NoConnectionException gets its own message, and
     * any other throwable gets the general one.
     */
    private fun handleChannelPickerError(throwable: Throwable) {
        launchOnMainThread {
            if (throwable is GartatroException.NoConnectionException) {
                view?.showNoConnectionError()
            } else {
                view?.showGeneralError()
            }
        }
    }

    /**
     * Before any emission both states are null and equal, so the screen closes without
     * confirmation.
     */
    override fun onBackPressed() {
        if (oldPostState != newPostState) {
            view?.showExitConfirmation()
        } else {
            view?.close(null)
        }
    }

    /**
     * Follows the same rule as onBackPressed.
     */
    override fun onCloseClicked() {
        if (oldPostState != newPostState) {
            view?.showExitConfirmation()
        } else {
            view?.close(null)
        }
    }

    /**
     * Closes with null and sends no update, so unsaved edits are dropped.
     */
    override fun onExitConfirmed() {
        view?.close(null)
    }

    /**
     * The view is prepared before the delegate runs its own caption handling.
     */
    override fun onCaptionButtonClicked() {
        view?.prepareEditCaptionScreen()
        editCaptionPresenterDelegate.onCaptionButtonClicked()
    }
}
