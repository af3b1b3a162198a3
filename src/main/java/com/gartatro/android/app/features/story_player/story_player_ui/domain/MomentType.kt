/*
 * Four kinds of moment: own or foreign, each in a channel or a group.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.domain

enum class MomentType {
    OWN_CHANNEL,
    FOREIGN_CHANNEL,
    OWN_GROUP,
    FOREIGN_GROUP
}
