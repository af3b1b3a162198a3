/*
 * Gives add-command view building its own type, adding no members.
 */
package com.gartatro.android.app.features.home.channels.add.view

import com.gartatro.android.commands.base.CommandViewBuilder

interface AddCommandsViewBuilder : CommandViewBuilder
