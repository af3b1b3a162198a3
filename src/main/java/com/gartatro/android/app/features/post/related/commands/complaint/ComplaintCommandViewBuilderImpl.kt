/*
 * Builds views for complaint commands by forwarding each createViews call to a
 * CommandViewBuilderImpl. That builder is set up with the complaint bottom-sheet delegate. It has
 * no dependencies, so injection needs no bindings.
 */
package com.gartatro.android.app.features.post.related.commands.complaint

import android.view.ViewGroup

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandView
import com.gartatro.android.commands.base.CommandViewBuilderImpl

import javax.inject.Inject

class ComplaintCommandViewBuilderImpl @Inject constructor() :
    ComplaintCommandViewBuilder {
    /**
     * One delegate instance is made per builder and reused for every createViews call.
     */
    private val commandViewBuilder = CommandViewBuilderImpl(ComplaintUserBottomSheetViewBuilderDelegate())

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> {
        return commandViewBuilder.createViews(parent, commands)
    }
}
