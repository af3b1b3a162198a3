/*
 * Starts the posting, edit and share screens and reads their results. Creating a post just starts
 * PostingActivity with an intent that carries the target channel and role. Editing and sharing
 * first store their input in a repository and then start an activity for a result to a fragment.
 * The read methods pass the returned Intent to static helpers on those activities, so parsing
 * stays with the screen that writes the result.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.domain

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.OriginPostDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingActivity
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostActivity
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.ui.SharePostActivity

import javax.inject.Inject

class PostingLauncherImpl @Inject constructor(
    private val editPostDataRepository: EditPostDataRepository,
    private val originPostDataRepository: OriginPostDataRepository
) : PostingLauncher {

    /**
     * Fire-and-forget: no request code is passed, so no result comes back to the caller.
     */
    override fun launchPosting(
        activity: Activity,
        postToChannel: ChannelKey?,
        preselectedPostRoleType: PostRoleType
    ) {

        activity.startActivity(
            PostingActivity.createIntent(activity, postToChannel, preselectedPostRoleType))
    }

    override fun launchEditPost(fragment: Fragment, editPostData: EditPostData, requestCode: Int) {

        // The edit data goes into the repository and not the intent, which is built from the
        // activity alone, so this call must come before the launch.
        editPostDataRepository.setEditPostData(editPostData)
        // The result is delivered to this fragment under requestCode; requireActivity throws if
        // the fragment is not attached to an activity.
        fragment.startActivityForResult(EditPostActivity.createIntent(fragment.requireActivity()),
            requestCode)
    }

    /**
     * Pass the Intent from the matching result callback; decoding, including a null Intent, is
     * left to EditPostActivity.
     */
    override fun readEditedPostKey(data: Intent?): String? {

        return EditPostActivity.readEditedPostKey(data)
    }

    override fun launchSharePost(fragment: Fragment, originPostData: OriginPostData, requestCode: Int) {

        // As with editing, the origin post is stored before the screen starts, because it is not
        // handed to SharePostActivity.start.
        originPostDataRepository.setOriginPostData(originPostData)
        SharePostActivity.start(fragment, requestCode)
    }

    /**
     * These two readers work on the Intent returned by the share screen, and SharePostActivity
     * does the decoding.
     */
    override fun readSharedPostChannelKey(data: Intent?): String? {
        return SharePostActivity.readSharedPostChannelKey(data)
    }

    override fun readOriginPostKey(data: Intent?): String? {
        return SharePostActivity.readOriginPostKey(data)
    }
}
