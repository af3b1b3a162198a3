/*
 * Builds a presenter bound to one group's key and display name.
 */
package com.gartatro.android.app.features.storyhistory.group

interface GroupStoryHistoryPresenterFactory {
    fun create(groupKey: String, groupName: String): GroupStoryHistoryPresenter
}
