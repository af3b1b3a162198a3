/*
 * Marker type for the view builder of foreign moment commands; it adds nothing to
 * CommandViewBuilder.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment

import com.gartatro.android.commands.base.CommandViewBuilder

interface ForeignMomentCommandsViewBuilder : CommandViewBuilder
