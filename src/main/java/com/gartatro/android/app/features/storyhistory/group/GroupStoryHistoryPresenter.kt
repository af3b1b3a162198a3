/*
 * Presenter contract for group story history, adding a back-click handler.
 */
package com.gartatro.android.app.features.storyhistory.group

import com.gartatro.android.common.generic.GenericPresenter

interface GroupStoryHistoryPresenter : GenericPresenter<GroupStoryHistoryView> {
    fun onBackClicked()
}
