/*
 * Callbacks the rename dialog presenter uses to report the outcome and close the dialog.
 * Validation error display comes from the inherited interfaces.
 */
package com.gartatro.android.app.features.collections.editcollection.editname

import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorView
import com.gartatro.android.common.generic.GenericView

interface CollectionEditNameDialogView : GenericView, CollectionDataValidatorView {
    fun onSuccess(collectionKey: String, newName: String?)
    fun onError(collectionKey: String)
    fun dismissDialog()
}
