/*
 * A tab header on the notification screen that shows a label and a count and changes its style
 * when selection changes. populate only sets the text. The colours and the divider are set only in
 * setSelected, so a freshly populated tab looks the way its last selection state left it.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.NotificationTabItemViewBinding

class NotificationTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseNotificationItemView<NotificationTabItemViewModel>(context, attrs, defStyleAttr) {

    private val binding = NotificationTabItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun populate(model: NotificationTabItemViewModel) {
        binding.label.setText(model.label)
        // The count is turned into a string first, because setText given an Int would treat it as
        // a string resource ID.
        binding.count.setText(model.count.toString())
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.label.setTextColor(if (selected) {
            ContextCompat.getColor(context, R.color.text_title)
        } else {
            ContextCompat.getColor(context, R.color.dark_850)
        })
        binding.count.backgroundTintList = ColorStateList.valueOf(if (selected) {
            ContextCompat.getColor(context, R.color.text_title)
        } else {
            ContextCompat.getColor(context, R.color.dark_850)
        })
        // INVISIBLE keeps the divider's space, unlike GONE, so the tab's height does not change on
        // selection.
        binding.divider.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }


}
