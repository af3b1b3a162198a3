/*
 * Declares a source that produces the list of add commands.
 */
package com.gartatro.android.app.features.home.channels.add

interface AddCommandsBuilder {
    fun buildAddCommands(): List<AddCommand>
}
