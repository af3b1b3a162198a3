/*
 * A view delegate is bound to its presenter and layout through init before use, and released with
 * destroy.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.choose_location.ChooseLocationLayout

interface ChooseLocationViewDelegate : ChooseLocationView {
    fun init(presenter: ChooseLocationPresenter, chooseLocationLayout: ChooseLocationLayout)
    fun destroy()
}
