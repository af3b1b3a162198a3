package com.gartatro.android.commands.base

import android.view.ViewGroup

/**
 * One delegate serves one kind of command. Delegates are tried in registration order and the first
 * match wins, so when two match the same command only the earlier one is ever used.
 */
interface CommandViewBuilderDelegate {

    /**
     * Determines if delegate can create needed [View] for provided [Command].
     *
     * All [CommandViewBuilderDelegate] should link to a contract for which views it can create.
     *
     * For example:
     * ```
     * class SortByCreationDateDelegate: CommandViewBuilderDelegate {
     *
     *      override fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>) =
     *          command is SortByCreationDateCommand
     *
     * ...
     * ```
     *
     * @param [command] is representation of UI element we want to show. This command additionally give
     * us some information (data) which could be used for creating [View].
     *
     * @return if `true` you can use [createView] of this delegate.
     */
    fun <CONTRACT : CommandContract> isViewForCommand(command: Command<CONTRACT>): Boolean

    /**
     * Creates a well-configured [View] that holds provided [command].
     *
     * Use [CommandView.command] to determine, which [Command] is represented by [View].
     *
     * Before using this method, check if the delegate is suitable for [command] using
     * [isViewForCommand].
     *
     * @param [command]: [Command] from which [View] should be created.
     * @param [parent]: this [View] will set as a parent of the view that is being created.
     *
     * @return [CommandView] which holds a [Command] and a [View] for representation.
     */
    fun <CONTRACT : CommandContract> createView(
        command: Command<CONTRACT>,
        parent: ViewGroup,
    ): CommandView<CONTRACT>
}
