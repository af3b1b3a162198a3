package com.gartatro.android.commands.base

import android.view.ViewGroup

/**
 * CommandViewBuilderImpl keeps the input order, builds one view per command and fails the whole
 * call on the first command no delegate matches, instead of skipping it.
 */
interface CommandViewBuilder {

    /**
     * [createViews] is used for building views that corresponds to provided [commands] and hold it as
     * a list. Method [CommandViewBuilderDelegate.createView] of delegates used for building views.
     *
     * Method [CommandViewBuilderDelegate.isViewForCommand] of delegates used for linking commands with
     * corresponding delegates.
     *
     * [IllegalStateException] thrown in case when no corresponding delegate found for some command.
     *
     * It is also possible for the client to decide which commands should be available on the screen.
     * You can just filter the list of commands and call [createViews].
     *
     * @param [parent] is the parent view of the views being created, needed for correct [View]
     * creation.
     * @param [commands] is the list of commands being represented as [View].
     *
     * @return [List] of [CommandView] that represents that [commands]. If [parent] is in edit mode
     * (for layout previews in Android Studio) empty list will be returned.
     */
    fun <CONTRACT : CommandContract> createViews(
        parent: ViewGroup,
        commands: List<Command<out CONTRACT>>
    ): List<CommandView<out CONTRACT>>
}
