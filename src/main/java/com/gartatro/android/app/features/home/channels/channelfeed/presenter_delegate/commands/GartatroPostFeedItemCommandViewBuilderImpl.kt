/*
 * Turns the commands from the post feed command factory into views for a parent ViewGroup. A
 * single CommandViewBuilderImpl holds one bottom-sheet view delegate per command kind, and
 * createViews forwards the parent and command list to it. The same builder instance, built once
 * when this class is constructed, serves every call.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands

import android.view.ViewGroup

import com.gartatro.android.app.features.post.related.commands.BlockUserBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.CancelFollowRequestBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.DeletePostBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.DisableCommentingBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.EditPostBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.EnableCommentingBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.FollowUserBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.ReportChannelBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.ReportPostBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.SavePostBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.UnBlockUserBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.UnSavePostBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.UnfollowUserBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.share.ShareCopyLinkBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.share.ShareLinkViaBottomSheetViewBuilderDelegate
import com.gartatro.android.app.features.post.related.commands.share.ShareToChannelBottomSheetViewBuilderDelegate
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

/**
 * Builds the bottom-sheet rows for the commands made by GartatroPostFeedItemCommandFactoryImpl. It
 * needs no injected dependencies because every delegate is constructed here.
 */
class GartatroPostFeedItemCommandViewBuilderImpl @Inject constructor() :
    GartatroPostFeedItemCommandViewBuilder {
    /**
     * The delegates are named after each of the sixteen command types that the factory in this
     * package can return. This covers the follow, save, report, block, edit, commenting, delete
     * and share commands. A command type added to the factory should get a matching delegate here
     * as well.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(
        BlockUserBottomSheetViewBuilderDelegate(),
        CancelFollowRequestBottomSheetViewBuilderDelegate(),
        FollowUserBottomSheetViewBuilderDelegate(),
        ReportChannelBottomSheetViewBuilderDelegate(),
        ReportPostBottomSheetViewBuilderDelegate(),
        SavePostBottomSheetViewBuilderDelegate(),
        UnBlockUserBottomSheetViewBuilderDelegate(),
        UnfollowUserBottomSheetViewBuilderDelegate(),
        UnSavePostBottomSheetViewBuilderDelegate(),
        DeletePostBottomSheetViewBuilderDelegate(),
        DisableCommentingBottomSheetViewBuilderDelegate(),
        EnableCommentingBottomSheetViewBuilderDelegate(),
        EditPostBottomSheetViewBuilderDelegate(),
        ShareLinkViaBottomSheetViewBuilderDelegate(),
        ShareCopyLinkBottomSheetViewBuilderDelegate(),
        ShareToChannelBottomSheetViewBuilderDelegate()
    )

    /**
     * The out projection accepts lists whose commands carry any subtype of CONTRACT. For example,
     * the List of Command of out Share that createShareCommands returns can be passed without a
     * cast. The returned views are typed with the same CONTRACT.
     */
    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> {
        // The parent and commands go to the shared builder unchanged, so the order of the views
        // follows the builder's handling of the command list.
        return commandViewBuilder.createViews(parent, commands)
    }
}
