/*
 * Toast actions the rename result presenter calls, one for success and one for failure.
 */
package com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates

import com.gartatro.android.common.generic.GenericView

interface CollectionEditNameResultDelegateView : GenericView {
    fun showCollectionRenamedToast()
    fun showSomethingWentWrongToast()
}
