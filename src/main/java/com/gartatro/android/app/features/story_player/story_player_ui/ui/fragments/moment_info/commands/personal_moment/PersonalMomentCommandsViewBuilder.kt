/*
 * Marker type for building personal moment command views, adding nothing to CommandViewBuilder.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import com.gartatro.android.commands.base.CommandViewBuilder

interface PersonalMomentCommandsViewBuilder : CommandViewBuilder
