/*
 * Screen callbacks that the validation presenter drives to show or clear collection-name errors.
 */
package com.gartatro.android.app.features.collections.delegates

import com.gartatro.android.common.generic.GenericView

interface CollectionDataValidatorView : GenericView {
    fun showEmptyCollectionNameError()

    fun showCollectionNameTooLongError()

    fun showCollectionDataNotValidError()

    fun hideCollectionNameError()

}
