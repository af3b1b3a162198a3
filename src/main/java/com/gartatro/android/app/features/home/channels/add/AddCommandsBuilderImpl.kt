/*
 * Builds one add command per entry type, in enum declaration order, so GROUP comes before
 * COLLECTION.
 */
package com.gartatro.android.app.features.home.channels.add

import javax.inject.Inject

class AddCommandsBuilderImpl @Inject constructor() : AddCommandsBuilder {
    override fun buildAddCommands(): List<AddCommand> = AddEntryType.values()
        .map { AddCommandContract(it) }
        .map { AddCommand(it) }
}
