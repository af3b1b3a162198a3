/*
 * Navigation contract the posting presenter drives. It covers the permission check and its
 * fallback screen, the record screen, media previews reached from the recorder, the gallery or
 * story selection, post and story previews, back navigation and exit.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui

import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.common.generic.GenericView

interface PostingView : GenericView {
    //Permissions checking---------------------------------------------------------------------------
    fun checkPostingPermissions()
    fun showPostingPermissionsScreen()

    //Record screen----------------------------------------------------------------------------------
    fun showRecordScreen(defaultPostRoleType: PostRoleType)

    fun showAddNewItemPostRecordScreen()

    //Record -> Preview screen-----------------------------------------------------------------------
    fun showPostMediaPreviewFromRecorderScreen()

    fun showPostMediaPreviewFromGalleryScreen()

    fun showStoryMediaPreviewScreen()

    //Preview screen---------------------------------------------------------------------------------
    fun showPostPreviewScreen()

    fun showStoryPreviewScreen()

    /**
     * Used by the back action of both the post and the story preview.
     */
    fun returnToPrevious()

    //Exit-------------------------------------------------------------------------------------------
    fun exit()
}
