/*
 * Shows the rename result toasts through the context's toast extension. Their text comes from
 * string resources, and they are pinned to the top with no vertical offset.
 */
package com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates

import android.content.Context
import android.view.Gravity
import com.gartatro.android.app.R
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.toast

class CollectionEditNameResultDelegateViewImpl(
    private val context: Context,
) :
    CollectionEditNameResultDelegateView {
    override fun showCollectionRenamedToast() {
        context.toast(
            context.getString(R.string.main_collection_edit_name_success),
            gravity = Gravity.TOP,
            yOffset = 0,
        )
    }

    /**
     * Uses the same placement as the success toast but is marked with ToastType.ERROR. The success
     * toast leaves toastType at the extension's default.
     */
    override fun showSomethingWentWrongToast() {
        context.toast(
            context.getString(R.string.general_error_something_wrong),
            gravity = Gravity.TOP,
            yOffset = 0,
            toastType = ToastType.ERROR,
        )
    }
}
