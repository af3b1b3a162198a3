/*
 * Specializes the shared DataPageRepository to pages of MomentItem lists; @JvmWildcard keeps
 * List<? extends MomentItem> in the Java signatures.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.data_pager.DataPageRepository

interface MomentsRepository :
    DataPageRepository<List<@JvmWildcard MomentItem>>
