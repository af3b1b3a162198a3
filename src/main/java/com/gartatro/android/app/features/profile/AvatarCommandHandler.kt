/*
 * Turns the presenter into a command click listener: each command tapped in the avatar bottom
 * sheet goes unchanged to presenter.onCommand.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.commands.base.Command

internal class AvatarCommandHandler(private val presenter: PersonalProfilePresenter):
    (Command<out PersonalProfileCommandContract>) -> Unit {

    override operator fun invoke(command: Command<out PersonalProfileCommandContract>) {
        presenter.onCommand(command)
    }
}
