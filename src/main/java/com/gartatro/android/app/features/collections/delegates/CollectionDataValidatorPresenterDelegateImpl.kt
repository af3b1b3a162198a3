/*
 * Runs the validator on every name change and forwards the outcome to the attached view. A
 * completed check hides the error. A CollectionDataError goes to handleCollectionDataError, which
 * picks the matching show method, and any other throwable also just hides the error. Subscriptions
 * are added to the inherited disposables, and calls are skipped while view is null.
 */
package com.gartatro.android.app.features.collections.delegates

import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import javax.inject.Inject

internal class CollectionDataValidatorPresenterDelegateImpl
@Inject constructor(
        private val dataValidator: CollectionDataValidator
) : GenericPresenterImpl<CollectionDataValidatorView>(), CollectionDataValidatorPresenterDelegate {


    override fun onCollectionNameChanged(collectionName: String?) {
        dataValidator.validateCollectionName(collectionName)
                .execute(
                        subscriptionContainer = disposables,
                        onComplete = {
                            view?.hideCollectionNameError()
                        },
                        onError = {
                            if (it is CollectionDataError) {
                                // For example, a 31-character name arrives here as
                                // CollectionNameTooLongError, and a blank name arrives as
                                // EmptyCollectionNameError.
                                handleCollectionDataError(it)
                            } else {
                                view?.hideCollectionNameError()
                            }
                        }
                )

    }

    override fun handleCollectionDataError(error: CollectionDataError) {
        // Each sealed subtype maps to its own view method.
        when (error) {
            is CollectionDataError.EmptyCollectionNameError -> view?.showEmptyCollectionNameError()
            is CollectionDataError.CollectionNameTooLongError -> view?.showCollectionNameTooLongError()
        }
    }
}
