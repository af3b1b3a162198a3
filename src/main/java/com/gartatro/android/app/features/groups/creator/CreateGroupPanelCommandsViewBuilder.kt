package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.commands.base.CommandViewBuilder

/**
 * This is a command builder that will create all possible [Command] views to be displayed in the UI.
 * This just uses the parent implementation [CommandViewBuilder].
 */
interface CreateGroupPanelCommandsViewBuilder : CommandViewBuilder
