/*
 * Defines the presenter that the edit-name dialog feeds with text changes, the Done press and the
 * starting name.
 */
package com.gartatro.android.app.features.collections.editcollection.editname

import com.gartatro.android.common.generic.GenericPresenter

interface CollectionEditNameDialogPresenter : GenericPresenter<CollectionEditNameDialogView> {
    fun onCollectionNameChanged(name: String?)

    fun onDoneClick(newName: String?)

    fun setOldName(oldName: String)
}
