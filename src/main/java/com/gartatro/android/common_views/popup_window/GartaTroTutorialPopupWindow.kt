/*
 * Defines a popup that shows tutorial title and description text from a bound layout beside an
 * anchor view, with optional offsets and a dismiss callback.
 */
package com.gartatro.android.common_views.popup_window

import android.view.View
import android.widget.PopupWindow
import com.gartatro.android.app.common_ui.databinding.LayoutNewFeaturePopupBinding

interface GartaTroTutorialPopupWindow {
    var titleText: String
    var descriptionText: String
    fun show(anchorView: View, xoff: Int? = null, yoff: Int? = null)
    fun hide()
    var onDismissListener: PopupWindow.OnDismissListener?
    var popupBinding: LayoutNewFeaturePopupBinding
}
