/*
 * Declares an edit-name dialog that reports its outcome per collection key through settable
 * listeners; setOldName and show return the dialog so calls can be chained.
 */
package com.gartatro.android.app.features.collections.editcollection.editname

interface CollectionEditNameDialog {

    var onSuccessListener: ((collectionKey: String, collectionName: String?) -> Unit)?
    var onErrorListener: ((collectionKey: String) -> Unit)?

    fun setOldName(oldName: String): CollectionEditNameDialog

    fun show(): CollectionEditNameDialog

    fun onDetach()
}
