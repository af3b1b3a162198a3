/*
 * Turns a rename outcome into a toast on the attached view. The key and new name are not used, and
 * the safe calls skip the toast when no view is set.
 */
package com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates

import com.gartatro.android.common.generic.GenericPresenterImpl
import javax.inject.Inject

class CollectionEditNameResultDelegatePresenterImpl @Inject constructor() :
    GenericPresenterImpl<CollectionEditNameResultDelegateView>(),
    CollectionEditNameResultDelegatePresenter {
    override fun onCollectionEditNameSuccess(
        channelKey: String,
        newName: String?,
    ) {
        view?.showCollectionRenamedToast()
    }

    override fun onCollectionEditNameError() {
        view?.showSomethingWentWrongToast()
    }
}
