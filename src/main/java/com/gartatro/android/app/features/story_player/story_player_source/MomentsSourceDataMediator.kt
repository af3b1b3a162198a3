/*
 * Public mediator for moment-list changes.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.data_holder.DataMediator

interface MomentsSourceDataMediator : DataMediator<MomentsDataChanged>
