/*
 * Gives each followed-hashtag row exactly one action, the menu that followingHashtagActionMenu
 * produces from the builder data.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder

import com.gartatro.android.app.features.actionbuilders.followingHashtagActionMenu
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.posts.ChannelBottomSheetAction
import javax.inject.Inject

internal class PersonalFollowingHashtagsActionBuilderImpl @Inject constructor() :
    PersonalFollowingHashtagsActionBuilder {
    /**
     * Narrows the interface's List<GenericAction<*>> to local bottom-sheet actions. The returned
     * list always holds one element.
     */
    override fun createActionList(
        data: PersonalFollowingHashtagsActionBuilder.BuilderData
    ): List<LocalAction<ChannelBottomSheetAction<List<GenericAction<*>>>>> {
        return listOf(followingHashtagActionMenu(data))
    }
}
