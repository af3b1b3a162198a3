/*
 * Routes a clicked tag by its type: hashtags go straight to the attached view, while channel
 * mentions and regular user highlights have a leading '@' removed, are validated, and lead to a
 * profile fetch. The fetch runs asynchronously through the foreign profile repository; when the
 * fetched profile's key marks it as the current user's own, personal profile data is requested
 * instead. Results and errors reach the view only while one is attached. Call attach before
 * clicks; detach drops the view and cancels pending requests held in the shared
 * CompositeDisposable.
 */
package com.gartatro.android.app.features.tags

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.features.auth.UserNameValidator
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.tags.TagClickType
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TagClickUseCaseImpl @Inject constructor(
    private val foreignProfileByNameRepository: ForeignProfileByNameRepository,
    private val userNameValidator: UserNameValidator,
    private val resourceProvider: TagResourceProvider,
    private val personalProfileDataRepository: PersonalProfileDataRepositoryImpl,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : TagClickUseCase {
    private val disposables = CompositeDisposable()
    private var tagClickView: TagClickView? = null

    override fun onTagClicked(tagClickType: TagClickType, tag: String) {
        // Click types other than the three handled here fall through with no action.
        when {
            tagClickType == TagClickType.ChannelMention || tagClickType == TagClickType.RegularUserHighlight -> {
                loadProfile(tag)
            }
            tagClickType == TagClickType.Hashtag -> loadHashtagScreen(tag)
        }
    }

    private fun loadHashtagScreen(tag: String) {
        tagClickView?.onHashtagClicked(tag)
    }

    private fun loadProfile(tag: String) {
        // removePrefix strips only one leading '@', so "@@bob" becomes "@bob", and a tag without
        // the prefix is left unchanged.
        val tagWithoutChar = tag.removePrefix(AT_CHAR.toString())
        //Step 1 - validate the user tag
        validateUserNameTag(tagWithoutChar)
            ?.also {
                tagClickView?.showError(it)
            } //Step2 - load the profile
            ?: run {
                foreignProfileByNameRepository.request(tagWithoutChar)
                    .flatMap {
                        //If it's personal, get new personal data
                        if (isPersonal(it.key, userInfoSharedPreferences)) {
                            personalProfileDataRepository.request()
                        } else {
                            Single.just(it)
                        }
                    }
                    .execute(subscriptionContainer = disposables,
                        onSuccess = {
                            tagClickView?.onProfileClicked(it)
                        },
                        onError = {
                            //Any failure is shown as "user not found"
                            handleError(tagWithoutChar)
                        }

                    )
            }
    }

    private fun handleError(tag: String) {
        val errorMessage = resourceProvider.getUserNotFoundErrorMessage(tag)
        tagClickView?.showError(errorMessage)
    }

    /**
     * Returns null for a valid name and the error text otherwise; the text is built even when the
     * name turns out valid.
     */
    private fun validateUserNameTag(tag: String): String? {
        val nameNotValidMessage = resourceProvider.getUserNameNotValidMessage(tag)

        return if (userNameValidator.isUserNameValid(tag))
            null
        else
            nameNotValidMessage
    }

    override fun attach(view: TagClickView) {
        this.tagClickView = view
    }

    override fun detach() {
        // clear rather than dispose keeps the container usable, so the use case can be attached
        // again and start new requests.
        tagClickView = null
        disposables.clear()
    }
}
