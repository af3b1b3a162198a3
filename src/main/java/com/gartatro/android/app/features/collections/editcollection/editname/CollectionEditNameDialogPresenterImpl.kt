package com.gartatro.android.app.features.collections.editcollection.editname

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.collections.UpdateMultichannelRepository
import com.gartatro.android.app.features.collections.UpdateMultichannelRequest
import com.gartatro.android.app.features.collections.UpdateMultichannelResponse
import com.gartatro.android.app.features.collections.delegates.CollectionDataError
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidator
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegate
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single

/**
 * Presenter for the rename dialog. The collection key comes from the assisted factory; everything
 * else is injected.
 */
class CollectionEditNameDialogPresenterImpl @AssistedInject constructor(
    @Assisted private val collectionKey: String,
    private val updateMultichannelRepository: UpdateMultichannelRepository,
    private val collectionDataValidator: CollectionDataValidator,
    private val collectionDataValidatorPresenterDelegate: CollectionDataValidatorPresenterDelegate,
) :
    GenericPresenterImpl<CollectionEditNameDialogView>(),
    CollectionEditNameDialogPresenter {
    /**
     * Stays empty until setOldName is called. onDoneClick and the FieldUpdate both compare against
     * this value.
     */
    private var oldName: String = ""

    override fun attach(view: CollectionEditNameDialogView) {
        super.attach(view)
        // The delegate is attached after the base view and detached before it, so it never
        // outlives the base attachment.
        collectionDataValidatorPresenterDelegate.attach(view)
    }

    override fun detach() {
        collectionDataValidatorPresenterDelegate.detach()
        super.detach()
    }

    override fun setOldName(oldName: String) {
        this.oldName = oldName
    }

    override fun onDoneClick(newName: String?) {
        // A null newName never equals oldName, so it goes through validation instead of closing
        // the dialog.
        if (oldName == newName) {
            view?.dismissDialog()
        } else {
            updateMultichannel(newName)
        }
    }

    override fun onCollectionNameChanged(name: String?) {
        collectionDataValidatorPresenterDelegate.onCollectionNameChanged(name)
    }

    private fun updateMultichannel(newName: String?) {
        // A request is sent only if validation completes. A CollectionDataError shows the
        // validation message; any other error reports onError with the key.
        collectionDataValidator.validateCollectionName(newName)
            .andThen(getUpdateMultichannelRequest(newName))
            .execute(
                subscriptionContainer = disposables,
                onNext = {
                    view?.onSuccess(collectionKey, newName)
                    view?.dismissDialog()
                },
                onError = {
                    when (it) {
                        is CollectionDataError -> view?.showCollectionDataNotValidError()
                        else -> view?.onError(collectionKey)
                    }
                },
                onSubscribe = { view?.showProgress() },
                onComplete = { view?.hideProgress() },
            )
    }

    private fun getUpdateMultichannelRequest(newName: String?): Single<UpdateMultichannelResponse> {
        return updateMultichannelRepository.request(
            UpdateMultichannelRequest(
                key = collectionKey,
                newName = FieldUpdate.Builder.create(
                    oldValue = oldName,
                    newValue = newName,
                ),
            ),
            true,
        )
    }

    /**
     * Dagger supplies the injected dependencies, and callers pass only collectionKey.
     */
    @AssistedFactory
    interface Factory : CollectionEditNameDialogPresenterFactory {
        override fun create(collectionKey: String): CollectionEditNameDialogPresenterImpl
    }
}
