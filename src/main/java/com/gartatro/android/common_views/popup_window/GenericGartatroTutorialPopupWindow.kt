/*
 * Shows a tutorial popup with a title and a description next to an anchor view. show wraps the
 * binding inflated at construction in a new PopupWindow and copies titleText and descriptionText
 * into it. It places the popup at the offset from getRelativeToAnchorXYoff, measured from the
 * window's top-start. On dismiss the popup reference is cleared before onDismissListener is
 * called, so the texts must be set before show, the only place they are copied.
 */
package com.gartatro.android.common_views.popup_window

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.LayoutNewFeaturePopupBinding

class GenericGartatroTutorialPopupWindow(
    private val context: Context
) : GartaTroTutorialPopupWindow {

    override var onDismissListener: PopupWindow.OnDismissListener? = null
    override var popupBinding: LayoutNewFeaturePopupBinding =
        LayoutNewFeaturePopupBinding.inflate(LayoutInflater.from(context),null,false)

    private var popupWindow : PopupWindow? = null

    override var titleText: String = ""
    override var descriptionText : String = ""


    override fun show(anchorView: View, xoff: Int?, yoff: Int?) {
        popupWindow = PopupWindow(
            popupBinding.root,
            WRAP_CONTENT,
            WRAP_CONTENT
        )

        // The texts are filled in before the offsets are computed, so the content view passed on
        // already holds them.
        popupBinding.apply {
            popupDescriptionTitle.text = titleText
            popupDescription.text = descriptionText
        }

        val relativeToAnchorXYoff = getRelativeToAnchorXYoff(
            anchor = anchorView,
            contentView = popupWindow!!.contentView,
            xoff = xoff,
            yoff = yoff
        )

        // Elevation comes from the popup_window_elevation dimension and falls back to 0 when
        // resources are unavailable.
        popupWindow!!.elevation = context.resources?.getDimensionPixelSize(R.dimen.popup_window_elevation)?.toFloat() ?: 0F
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.setOnDismissListener {
            // Clearing the reference makes a later hide do nothing once the popup is gone.
            popupWindow = null
            onDismissListener?.onDismiss()
        }
        popupWindow!!.showAtLocation(
            anchorView,
            Gravity.TOP or Gravity.START,
            relativeToAnchorXYoff.convertedXoff,
            relativeToAnchorXYoff.convertedYoff
        )
    }

    override fun hide() {
        popupWindow?.dismiss()
    }
}
