/*
 * Marker type for the view builder that creates complaint command rows.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint

import com.gartatro.android.commands.base.CommandViewBuilder

interface ComplaintMomentCommandsViewBuilder: CommandViewBuilder
