/*
 * View side of the container; the presenter asks it to show a cancel-confirmation dialog.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container

import com.gartatro.android.common.generic.GenericView

interface MediaEditorContainerView : GenericView {
    fun showCancelDialog()
}
