/*
 * Presenter contract joining the rename result callbacks with a presenter bound to a
 * CollectionEditNameResultDelegateView.
 */
package com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates

import com.gartatro.android.common.generic.GenericPresenter

interface CollectionEditNameResultDelegatePresenter :
    CollectionEditNameResultDelegate,
    GenericPresenter<CollectionEditNameResultDelegateView>
