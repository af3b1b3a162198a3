/*
 * Binds a private-profile item in two steps. It hands the actions to the panel with a callback
 * that sends ShowActionData to the shared delegate, then picks the card's description text from
 * the follow-request flag.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PrivateForeignProfileInfoViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.core.utils.stringFromWithAppContext

class PrivateForeignProfileInfoViewHolder(
    private val binding: PrivateForeignProfileInfoViewBinding,
    private val viewDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PrivateForeignProfileInfoItem>(binding.root) {

    override fun bind(item: PrivateForeignProfileInfoItem, savedItemViewState: Bundle) {
        with(item) {
            // Each action the panel reports is wrapped in ShowActionData before it reaches
            // viewDelegate.
            binding.actionsPanel.resetActions(primaryActions) { viewDelegate.onViewEvent(ShowActionData(it)) }
            // For example, isFollowRequested = true selects the access-requested text, and false
            // selects the plain private text; both resolve through the app context, not the view's
            // context.
            binding.contentForbiddenView.description =
                if (isFollowRequested) {
                    stringFromWithAppContext(R.string.main_foreign_profile_description_private_access_requested)
                } else {
                    stringFromWithAppContext(R.string.main_foreign_profile_description_private)
                }
        }
    }
}
