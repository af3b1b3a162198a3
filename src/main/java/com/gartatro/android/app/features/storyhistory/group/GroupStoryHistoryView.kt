/*
 * Screen contract the group story history presenter drives: subtitle, content, posting progress
 * and closing.
 */
package com.gartatro.android.app.features.storyhistory.group

import com.gartatro.android.common.generic.GenericView

interface GroupStoryHistoryView : GenericView {
    fun showPostingProgress()
    fun hidePostingProgress()
    fun setSubtitle(subtitle: String)
    fun showContent(groupKey: String)
    fun close()
}
