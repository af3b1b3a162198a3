/*
 * Starts the posting, edit and share screens and reads their results back from the intents those
 * screens return.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.domain

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType

interface PostingLauncher {
    /**
     * Takes an Activity and no request code, unlike edit and share; the channel defaults to null
     * and the role to UNKNOWN.
     */
    fun launchPosting(activity: Activity, postToChannel: ChannelKey? = null, preselectedPostRoleType: PostRoleType = PostRoleType.UNKNOWN)
    fun launchEditPost(fragment: Fragment, editPostData: EditPostData, requestCode: Int)
    fun launchSharePost(fragment: Fragment, originPostData: OriginPostData, requestCode: Int)
    /**
     * Each reader takes a result Intent that may be null and returns a key string that may also be
     * null.
     */
    fun readSharedPostChannelKey(data: Intent?): String?
    fun readEditedPostKey(data: Intent?): String?
    fun readOriginPostKey(data: Intent?): String?
}
