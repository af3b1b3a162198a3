/*
 * A LinearLayout that shows a row of member panel items by handing a list to its
 * MembersPanelAdapter, which is built with this layout as its parent. populate runs the list
 * through insertSeparators, passing a MemberPanelDividerItem that carries the divider width. That
 * width must be final before populate runs, so the init block reads it from XML first. Only after
 * that, in layout previews, does it fill the panel with sample items.
 */
package com.gartatro.android.groupmembersview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common.utils.insertSeparators
import com.gartatro.android.groupmembersview.adapter.MemberPanelDividerItem
import com.gartatro.android.groupmembersview.adapter.MemberPanelMemberCountItem
import com.gartatro.android.groupmembersview.adapter.MemberPanelThumbnailItem
import com.gartatro.android.groupmembersview.adapter.MemberPanelTypeGroupItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelAdapter
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

class MemberThumbnailPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PopulatableView<List<MembersPanelItem>> {
    /**
     * Declared above init so it already exists when the preview populate call runs.
     */
    var adapter: MembersPanelAdapter = MembersPanelAdapter(this as ViewGroup)
    private var dividerWidth: Int = resources.getDimensionPixelSize(R.dimen.members_panel_divider_default_width)

    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MemberThumbnailPanel,
            defStyleAttr, 0
        )

        try {
            // Keeps the default dimension when the XML leaves dividerWidth unset.
            dividerWidth = styledAttributes.getDimensionPixelSize(
                R.styleable.MemberThumbnailPanel_dividerWidth,
                dividerWidth
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            styledAttributes.recycle()
        }

        if (isInEditMode) {
            populate(
                listOf(
                    MemberPanelTypeGroupItem(),
                    MemberPanelThumbnailItem(UserChannelKey(""), null),
                    MemberPanelThumbnailItem(UserChannelKey(""), null),
                    MemberPanelThumbnailItem(UserChannelKey(""), null),
                    MemberPanelMemberCountItem(100000)
                )
            )
        }
    }


    override fun populate(model: List<MembersPanelItem>) {
        adapter.setItems(model.insertSeparators(MemberPanelDividerItem(dividerWidth)))
    }
}
