/*
 * Turns commands into command views. For each command, the first delegate in constructor order
 * whose isViewForCommand returns true builds the view.
 */
package com.gartatro.android.commands.base

import android.view.ViewGroup

class CommandViewBuilderImpl(
    private vararg val commandViewBuilderDelegate: CommandViewBuilderDelegate
) : CommandViewBuilder {

    override fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>> {
        val result = ArrayList<CommandView<out CONTRACT>>(commands.size)
        for (command in commands) {
            if (parent.isInEditMode) {
                // Required for layout preview
                return emptyList()
            }
            // If no delegate matches, error throws IllegalStateException and the whole list is
            // lost.
            val builder = commandViewBuilderDelegate.firstOrNull { builder ->
                builder.isViewForCommand(command)
            } ?: error("Builder for command $command is not found")
            result.add(builder.createView(command, parent))
        }
        return result
    }
}
