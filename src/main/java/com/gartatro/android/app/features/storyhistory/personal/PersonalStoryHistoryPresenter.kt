/*
 * Presenter contract for the personal story history screen, adding back-click handling.
 */
package com.gartatro.android.app.features.storyhistory.personal

import com.gartatro.android.common.generic.GenericPresenter

interface PersonalStoryHistoryPresenter : GenericPresenter<PersonalStoryHistoryView> {

    fun onBackClicked()
}
