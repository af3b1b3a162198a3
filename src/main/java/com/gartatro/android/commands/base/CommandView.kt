/*
 * Pairs a command with the view that displays it.
 */
package com.gartatro.android.commands.base

import android.view.View

interface CommandView<CONTRACT : CommandContract> {

    var command: Command<CONTRACT>

    var view: View
}
