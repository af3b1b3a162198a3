/*
 * Opens the comments screens as dialog fragments on the current activity. Each method hands a
 * lambda to ActivityNavigator.runOnActivity, builds a fragment through its newInstance factory and
 * shows it with the activity's supportFragmentManager. The three editor entry points share
 * CommentEditFragmentDialog and differ only in which of CreateConfig, ReplyToConfig or EditConfig
 * they pass.
 */
package com.gartatro.android.comments.impl.domain.impl

import com.gartatro.android.comments.impl.domain.CommentViewConfig
import com.gartatro.android.comments.impl.domain.PostCommentsNavigator
import com.gartatro.android.comments.impl.ui.comment_editor.view.CommentEditFragmentDialog
import com.gartatro.android.comments.impl.ui.comment_editor.view.CreateConfig
import com.gartatro.android.comments.impl.ui.comment_editor.view.EditConfig
import com.gartatro.android.comments.impl.ui.comment_editor.view.ReplyToConfig
import com.gartatro.android.comments.impl.ui.post_commnets.view.PostCommentsFragment
import com.gartatro.android.navigation.ActivityNavigator
import javax.inject.Inject

internal class PostCommentsNavigatorImpl @Inject constructor(
    private val activityNavigator: ActivityNavigator,
) : PostCommentsNavigator {

    override fun showComments(
        postId: String,
        config: CommentViewConfig
    ) {
        // The fragment is created inside the callback, so it is built only when runOnActivity
        // invokes it with an activity; its tag is the class simple name.
        activityNavigator.runOnActivity { activity ->
            PostCommentsFragment.newInstance(
                postId = postId,
                config = config
            )
                .show(
                    activity.supportFragmentManager,
                    PostCommentsFragment::class.java.simpleName
                )
        }
    }

    override fun showCreateComment(postId: String, text: String) {
        // The text given here prefills the editor as createCommentText.
        activityNavigator.runOnActivity { activity ->
            CommentEditFragmentDialog.newInstance(
                postId = postId,
                createConfig = CreateConfig(createCommentText = text)
            )
                .show(
                    activity.supportFragmentManager,
                    CommentEditFragmentDialog::class.java.simpleName
                )
        }
    }

    override fun showReplyTo(
        postId: String,
        rootCommentId: String,
        commentId: String,
        userName: String
    ) {
        // commentId becomes replyCommentId and userName becomes replyUserName in ReplyToConfig;
        // rootCommentId is passed through unchanged.
        activityNavigator.runOnActivity { activity ->
            CommentEditFragmentDialog.newInstance(
                postId = postId,
                replyToConfig = ReplyToConfig(
                    rootCommentId = rootCommentId,
                    replyCommentId = commentId,
                    replyUserName = userName
                )
            )
                .show(
                    activity.supportFragmentManager,
                    CommentEditFragmentDialog::class.java.simpleName
                )
        }
    }

    override fun showCommentEdit(postId: String, commentId: String, text: String) {
        // The string template for the tag produces the same simple-name string as the other editor
        // calls, so all three editor dialogs share one fragment tag.
        activityNavigator.runOnActivity { activity ->
            CommentEditFragmentDialog.newInstance(
                postId = postId,
                editConfig = EditConfig(editCommentId = commentId, editCommentText = text)
            )
                .show(
                    activity.supportFragmentManager,
                    "${CommentEditFragmentDialog::class.java.simpleName}"
                )
        }
    }


}
