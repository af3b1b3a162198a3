/*
 * Keeps the channel picker state in memory and sends every change to observers through a
 * BehaviorSubject. resume() reloads from the repositories when asked to, or when nothing is loaded
 * yet: it fetches the personal channel, an optional preselected group channel and the postable
 * channels, in that order. publish() replaces the state directly. reset() returns the state to
 * Undefined and swaps in a new subject, so observers must call observe() again after a reset.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.common.resettable.Resettable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class ChannelPickerDataStateManagerImpl(
    private val channelsForPostingRepository: ChannelsForPostingRepository,
    private val postingDataRepository: PostingDataRepository
) : ChannelPickerDataStateManager, Resettable {

    /**
     * Each assignment pushes the new value to the current subject, so writing this field is how a
     * state reaches observers.
     */
    private var state: ChannelPickerData = ChannelPickerData.Undefined
        set(value) {
            field = value
            subject.onNext(value)
        }

    private var subject: BehaviorSubject<ChannelPickerData> = BehaviorSubject.create()

    override fun reset() {
        state = ChannelPickerData.Undefined
        // Completing the old subject ends existing observe() streams, and the Undefined set just
        // before is their last value.
        subject.onComplete()
        subject = BehaviorSubject.create()
    }

    override fun publish(stateUpdate: ChannelPickerData, forceUpdate: Boolean): Completable {
        // The assignment runs only when the returned Completable is subscribed, not when publish
        // is called.
        return Completable.fromAction { state = stateUpdate }
    }

    override fun observe(): Observable<ChannelPickerData> {
        // A late subscriber gets the latest state at once, and consecutive equal states are
        // emitted only once.
        return subject.distinctUntilChanged()
    }

    override fun resume(preselectedChannelKeyValue: String?, resetState: Boolean): Completable {
        // An Error state does not count as Undefined, so it is kept unless resetState is true.
        return if (resetState or (state == ChannelPickerData.Undefined)) {
            restoreStateFromRemote(preselectedChannelKeyValue)
        } else {
            Completable.complete()
        }
    }

    private fun restoreStateFromRemote(preselectedChannelKeyValue: String?): Completable {
        // The requests start only after invalidateCache completes. Observers see Undefined on
        // subscribe, then the built data or Error, and the list itself is dropped.
        return Completable.defer { channelsForPostingRepository.invalidateCache() }
            .andThen(Single.defer { buildRemoteDataRequest(preselectedChannelKeyValue) })
            .doOnSubscribe { state = ChannelPickerData.Undefined }
            .doOnSuccess { channels ->
                state =
                    ChannelPickerData.buildFrom(channels, preselectedChannelKeyValue)
            }
            .doOnError { state = ChannelPickerData.Error }
            .ignoreElement()
    }

    private fun buildRemoteDataRequest(preselectedChannelKeyValue: String?): Single<List<ChannelPickerItemData>> {
        val channelsRequest = channelsForPostingRepository.requestChannelsForPosting()

        // Preselected items come first, e.g. [personal, group] + channels. The result fails if
        // either request fails.
        return Single.defer {
            buildPreselectedChannelsDataRequest(preselectedChannelKeyValue)
        }.zipWith(channelsRequest, BiFunction { preselectedChannelsData: List<ChannelPickerItemData>, channelsData ->
            return@BiFunction preselectedChannelsData + channelsData
        })

    }

    private fun buildPreselectedChannelsDataRequest(preselectedChannelKeyValue: String?): Single<List<ChannelPickerItemData>> {
        return Single.defer { postingDataRepository.requestPersonalChannelData() }
            .flatMap { personalChannelData ->
                if (personalChannelData.channelKey.value == preselectedChannelKeyValue || preselectedChannelKeyValue == null) {
                    Single.just(personalChannelData)
                        .map { ChannelPickerData.buildPersonalChannelItemData(it) }
                        .map { listOf(it) }
                } else {
                    // Any other key is fetched as a group channel, and the personal item still
                    // leads the list.
                    postingDataRepository.requestGroupChannelData(preselectedChannelKeyValue)
                        .map { ChannelPickerData.buildRegularChannelItemData(it) }
                        .map { listOf(it) }
                        .map {
                            listOf(ChannelPickerData.buildPersonalChannelItemData(personalChannelData)) + it
                        }
                }
            }
    }
}
