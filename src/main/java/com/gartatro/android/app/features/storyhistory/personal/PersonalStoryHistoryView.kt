/*
 * Screen contract the personal story history presenter drives: subtitle, closing and posting
 * progress.
 */
package com.gartatro.android.app.features.storyhistory.personal

import com.gartatro.android.common.generic.GenericView

interface PersonalStoryHistoryView : GenericView {
    fun setSubtitle(subtitle: String)
    fun close()
    fun showPostingProgress()
    fun hidePostingProgress()
}
