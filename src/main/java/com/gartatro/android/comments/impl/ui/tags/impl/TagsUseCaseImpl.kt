/*
 * Routes a tapped tag by its type. User highlights and channel mentions look up a user by name
 * asynchronously and then open that profile. Hashtags open the tag screen directly, and any other
 * type is ignored. Every lookup is tracked in one container, so dispose can cancel the lookups
 * that are still pending.
 */
package com.gartatro.android.comments.impl.ui.tags.impl

import com.gartatro.android.comments.data.UserInfoRepository
import com.gartatro.android.comments.impl.domain.ProfileNavigator
import com.gartatro.android.comments.impl.ui.tags.TagsUseCase
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.tags.TagClickType

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TagsUseCaseImpl @Inject constructor(
    private val profileNavigator: ProfileNavigator,
    private val userInfoRepository: UserInfoRepository
) : TagsUseCase {

    private val disposableContainer = CompositeDisposable()

    override fun onTagClicked(tagChar: TagClickType, tagText: String) {
        // Both mention kinds use the same name lookup, and a null user result opens nothing.
        if (tagChar == TagClickType.RegularUserHighlight || tagChar == TagClickType.ChannelMention) {
            userInfoRepository.getUserByName(tagText)
                .execute(subscriptionContainer = disposableContainer, onSuccess = { it?.let(profileNavigator::showUser) })
        } else if (tagChar == TagClickType.Hashtag) {
            profileNavigator.showTag(tagText)
        }
    }

    override fun dispose() {
        disposableContainer.clear()
    }

}
