/*
 * Routes a tapped caption tag to profile navigation. User highlights and channel mentions are
 * first looked up by name in the repository, hashtags open the tag screen directly, and any other
 * tag type is ignored. Lookups share one disposable container, which dispose() empties.
 */
package com.gartatro.android.app.features.posting_new.tag_usecase

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.TagsUseCase
import com.gartatro.android.comments.data.UserInfoRepository
import com.gartatro.android.comments.impl.domain.ProfileNavigator
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.tags.TagClickType
import io.reactivex.disposables.CompositeDisposable

class TagsUseCaseImpl(
    private val profileNavigator: ProfileNavigator,
    private val userInfoRepository: UserInfoRepository
): TagsUseCase {

    private val disposableContainer = CompositeDisposable()

    override fun onTagClicked(
        tagChar: TagClickType,
        tagText: String
    ) {

        when(tagChar) {

            TagClickType.RegularUserHighlight,
            TagClickType.ChannelMention -> {

                userInfoRepository
                    .getUserByName(tagText)
                    .execute(
                        subscriptionContainer = disposableContainer,
                        onSuccess = { it?.let(profileNavigator::showUser) }
                    )

            }

            TagClickType.Hashtag -> {
                profileNavigator.showTag(
                    hashTag = tagText
                )
            }

            else -> { }
        }

    }

    override fun dispose() {
        // clear() rather than dispose() keeps the container usable for later taps.
        disposableContainer.clear()
    }

}
