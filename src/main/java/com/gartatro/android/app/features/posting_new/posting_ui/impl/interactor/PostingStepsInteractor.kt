/*
 * One interactor serves every posting and story step screen by passing each request to a single
 * stored posting-service session. startPostingSession resets the registered resettables, obtains
 * the session and stores it, then stores the session's temporary file provider. Most other calls
 * go through completableOf or observableOf, which run against the stored session or fail if it is
 * missing. Extra post data (location, channel, settings) is changed by reading its current value
 * once, transforming it and writing it back. determinePostLocationIfNeeded fills in a place name
 * from coordinates, and cleanAndCancel cancels the post and clears both stored fields.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.interactor

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceFileProvider
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceSession
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSettings
import com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider.MediaFileProvider
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingFlowInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.ChooseTopicStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.ChannelPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewContentStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordingStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaContentPreviewStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsInteractor
import com.gartatro.android.common.extensions.toMaybe
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.resettable.ResettableRegistry
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.utils.MediaInfoUtils
import com.gartatro.android.domain.media_processor.domain.model.CompositeSource
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.SingleSource

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

/**
 * Each step interface is implemented here over the same session and file provider, so state
 * written by one screen is what the next screen reads.
 */
internal class PostingStepsInteractor(
    private val postingServiceInteractor: PostingServiceInteractor,
    private val resettableRegistry: ResettableRegistry,
    private val mediaInfoUtils: MediaInfoUtils,
    private val placesInteractor: PlacesInteractor,
    private val schedulersProvider: SchedulersProvider
) : RecordingStepInteractor,
    PostingFlowInteractor,
    PostMediaPreviewContentStepInteractor,
    StoryMediaContentPreviewStepInteractor,
    EditVideoStepInteractor,
    MediaFileProvider,
    PostPreviewStepInteractor,
    ChooseTopicStepInteractor,
    StoryPreviewStepInteractor,
    PostSettingsInteractor,
    StorySettingsInteractor,
    LocationPickerInteractor,
    ChannelPickerInteractor {

    /**
     * Null until startPostingSession has run its obtain step, and again after cleanAndCancel
     * succeeds; completableOf and observableOf read it when a method is called, not when the
     * result is subscribed.
     */
    private var session: PostingServiceSession? = null
    /**
     * Set only after requestTemporaryFileProvider succeeds; if that request fails, session is
     * already stored while this keeps its previous value.
     */
    private var fileProvider: PostingServiceFileProvider? = null

    /**
     * Works on a freshly obtained session rather than the stored field, so it needs no prior
     * startPostingSession and leaves both fields untouched.
     */
    override fun resetSessionState(): Completable {
        return postingServiceInteractor.obtainPostingSession()
            .cancelPost()
    }

    override fun startPostingSession(): Completable {
        // resetAll runs on subscription and before the session is obtained, so registered
        // resettables are cleared before the new session becomes visible to other calls.
        return Completable.fromCallable { resettableRegistry.resetAll() }
            .andThen(Single.fromCallable {
                // The session is stored as a side effect inside the chain, before its file
                // provider has been requested.
                postingServiceInteractor.obtainPostingSession().also { session = it }
            })
            .flatMap { session ->
                session.requestTemporaryFileProvider()
            }
            .flatMapCompletable { fileProvider ->
                Completable.fromAction { this.fileProvider = fileProvider }
            }
    }

    override fun putMediaList(mediaList: List<MediaProcessorMedia>): Completable {
        // Fails with the missing-session error if startPostingSession has not completed when this
        // method is called.
        return completableOf { postingSession ->
            postingSession.addMediasToBack(mediaList)
        }
    }

    override fun startMediaProcessing(postRoleType: PostRoleType): Completable {
        // Both calls are deferred so that nothing reaches the session until subscription, and
        // media processing starts only after the role type has been set.
        return completableOf { postingSession ->
            Completable.defer {
                postingSession.setPostRoleType(postRoleType)
            }
                .andThen(Completable.defer {
                    postingSession.startMediaProcessing()
                })
        }
    }

    override fun publishPost(): Completable {
        return completableOf { postingSession ->
            Completable.defer {
                postingSession.publishPost()
            }
        }
    }

    /**
     * Calls the same session method as publishPost; this method makes no story-specific call.
     */
    override fun publishStory(): Completable {
        return completableOf { postingSession ->
            Completable.defer {
                postingSession.publishPost()
            }
        }
    }

    override fun retrieveMediaData(): Observable<List<MediaData>> {
        return observableOf { session ->
            session.observeMediaWithEffects()
        }
    }

    override fun removePostMedias(ids: List<Long>): Completable {
        return completableOf { postingSession ->
            postingSession.removeMedias(ids)
        }
    }

    override fun changeMediaPosition(fromMediaId: Long, toMediaId: Long): Completable {
        return completableOf { postingSession ->
            postingSession.changeMediaPosition(
                fromMediaId = fromMediaId,
                toMediaId = toMediaId
            )
        }
    }

    override fun observePostLocationDataChanges(): Observable<Optional<PostLocation>> {
        // The lambda receives the current PostAdditionalData and picks out its location.
        return observeAdditionalDataChanges { DataState ->
            DataState.location
        }
    }

    override fun setPostLocation(location: PostLocation?): Completable {
        // Replaces the whole location, including with null, unlike setPostCoordinates, which edits
        // one field.
        return changeAdditionalData {
            it.copy(location = location)
        }
    }

    override fun observePostChannelDataChanges(): Observable<Optional<String>> {
        return observeAdditionalDataChanges { DataState ->
            DataState.publishToChannelKey
        }
    }

    override fun setPostChannel(channelKey: String?): Completable {
        return changeAdditionalData {
            it.copy(publishToChannelKey = channelKey)
        }
    }

    override fun observePostSettingsChanges(): Observable<Optional<PostSettings>> {
        return observeAdditionalDataChanges { DataState ->
            DataState.settings
        }
    }

    override fun setPostSettings(postSettings: PostSettings): Completable {
        return changeAdditionalData {
            it.copy(settings = postSettings)
        }
    }

    /**
     * Takes only the current value; errors if the stream ends without emitting or if no session is
     * stored.
     */
    override fun requestAdditionalData(): Single<PostAdditionalData> {
        return observableOf { session ->
            session.observePostAdditionalData()
        }.firstOrError()
    }

    /**
     * The field is selected before distinctUntilChanged, so subscribers get a new value only when
     * the selected field differs by equals from the last one; an update that touches only settings
     * does not re-emit to a location observer.
     */
    override fun <T : Any> observeAdditionalDataChanges(changesFilter: (PostAdditionalData) -> T?): Observable<Optional<T>> {
        return observableOf { session ->
            session.observePostAdditionalData()
                .map {
                    changesFilter(it).toOptional()
                }
        }.distinctUntilChanged()
    }

    /**
     * Goes through changePostLocation, so with no stored location this creates one with the given
     * coordinates and an empty address and name.
     */
    override fun setPostCoordinates(newCoordinates: Coordinates): Completable {
        return changePostLocation {
            it.copy(coordinates = newCoordinates)
        }
    }

    /**
     * Read-modify-write: the first emitted snapshot is passed to changeBlock and the result is
     * written back; two changes subscribed at the same time each read the same snapshot, and the
     * later write keeps only its own change.
     */
    override fun changeAdditionalData(changeBlock: (PostAdditionalData) -> PostAdditionalData): Completable {
        return completableOf { postingSession ->
            postingSession.observePostAdditionalData()
                .firstOrError()
                .flatMapCompletable { oldPostAdditionalData ->
                    postingSession.setPostAdditionalData(
                        changeBlock(oldPostAdditionalData)
                    )
                }
        }
    }

    /**
     * Stores only the key's value string, the same field that setPostChannel writes.
     */
    override fun setPostToChannel(postToChannel: ChannelKey): Completable {
        return changeAdditionalData {
            it.copy(publishToChannelKey = postToChannel.value)
        }
    }

    /**
     * Same stream as retrieveMediaData.
     */
    override fun retrieveStoryMediaData(): Observable<List<MediaData>> {
        return observableOf { session ->
            session.observeMediaWithEffects()
        }
    }

    override fun removeStoryMedias(ids: List<Long>): Completable {
        return completableOf { postingSession ->
            postingSession.removeMedias(ids)
        }
    }

    /**
     * The fields are cleared only after cancelPost completes; if it fails, session and
     * fileProvider stay set.
     */
    override fun cleanAndCancel(): Completable {
        return completableOf { postingSession ->
            postingSession.cancelPost()
                .andThen(Completable.defer {
                    Completable.fromAction {
                        session = null
                        fileProvider = null
                    }
                })
        }
    }

    /**
     * True when there is no location or when its address or name is blank; for example, name set
     * and address blank gives true.
     */
    private fun needToDeterminePostLocation(): Single<Boolean> {
        return Single.defer {
            requestAdditionalData()
        }.map {
            it.location.toOptional()
        }.map { postLocationOptional ->
            when (postLocationOptional) {
                Optional.None -> true
                is Optional.Some -> {
                    val postLocation = postLocationOptional.value
                    postLocation.address.isBlank()
                        .or(postLocation.name.isBlank())

                }
            }
        }
    }

    /**
     * Coordinates come from the post or, failing that, from the media; then the need check, a
     * place lookup and a write of name and coordinates follow. Any empty step ends in completion
     * with no change, as does a description without a name. The address is never written here, so
     * a blank address makes the need check true again on later calls.
     */
    override fun determinePostLocationIfNeeded(): Completable {
        return Maybe.defer {
            findPostCoordinates()
        }
            .flatMap { Coordinates ->
                needToDeterminePostLocation()
                    .flatMapMaybe { needToDeterminePostLocation ->
                        if (needToDeterminePostLocation) {
                            Maybe.just(Coordinates)
                        } else {
                            Maybe.empty()
                        }
                    }
            }
            .flatMap { Coordinates ->
                placesInteractor.requestPlaceDescription2(Coordinates)
                    .toMaybe()
                    .map {
                        Coordinates to it
                    }
            }
            .flatMapCompletable { (Coordinates, placeDescription) ->
                placeDescription.name?.let { name ->
                    changePostLocation {
                        it.copy(
                            name = name,
                            coordinates = Coordinates
                        )
                    }
                } ?: Completable.complete()
            }
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * Stored post coordinates win; media are read only when the location or its coordinates are
     * null.
     */
    private fun findPostCoordinates(): Maybe<Coordinates> {
        return Single.defer {
            requestAdditionalData()
        }.map { DataState ->
            val coordinates = DataState.location?.coordinates

            coordinates.toOptional()
        }
            .flatMapMaybe { postCoordinatesOptional ->

                when (postCoordinatesOptional) {
                    Optional.None -> findLocationInMedias()
                    is Optional.Some -> {
                        Maybe.just(postCoordinatesOptional.value)
                    }
                }
            }
    }

    /**
     * All location edits go through changeAdditionalData, so they share its read-then-write
     * behavior.
     */
    private fun changePostLocation(changeBlock: (PostLocation) -> PostLocation): Completable {
        return changeAdditionalData { postAdditionalData ->
            val oldLocation = postAdditionalData.location
            // Without a current location the change is applied to an empty one
            val newLocation = oldLocation?.let(changeBlock)
                ?: changeBlock(
                    PostLocation(
                        Coordinates(
                            latitude = 0.0,
                            longitude = 0.0,
                        ),
                        address = "",
                        name = "",
                        terms = emptyList()
                    )
                )

            // Only the location field is replaced; channel and settings keep their current values.
            postAdditionalData.copy(
                location = newLocation
            )
        }
    }

    /**
     * onErrorComplete turns any failure, including a missing session or a failed media lookup,
     * into an empty result, so location lookup never fails because of the media.
     */
    private fun findLocationInMedias(): Maybe<Coordinates> {

        return Single.defer {
            retrieveMediaData()
                .firstOrError()
        }
            .flatMapMaybe { medias: List<MediaData> ->
                findLocationInMedias(medias)
            }
            .onErrorComplete()
    }

    /**
     * Uses only the first uri overall: composite sources add all their uris in order and other
     * source types add none. For example, [other, composite(a, b), single(c)] gives a, and with no
     * uri at all firstOrNull yields null before it is turned into a Maybe.
     */
    private fun findLocationInMedias(medias: List<MediaData>): Maybe<Coordinates> {
        return medias.map { mediaData ->
            when (val mediaSource = mediaData.mediaProcessorMedia.mediaSource) {
                is CompositeSource -> {
                    mediaSource.uris
                }
                is SingleSource -> {
                    listOf(mediaSource.uri)
                }
                else -> {
                    emptyList()
                }
            }
        }
            .flatten()
            .firstOrNull()
            .toMaybe()
            .flatMap {
                mediaInfoUtils.findMediaLocation(it.uri)
            }
    }

    /**
     * first throws when an emitted list has no media with this id, which ends the stream with an
     * error.
     */
    override fun retrieveVideoDataForEdit(id: Long): Observable<MediaData> {
        return observableOf { session ->
            session.observeMediaWithEffects()
        }.map { result ->
            result.first { mediaData ->
                mediaData.mediaId == id
            }
        }
    }

    override fun updateVideoData(
        id: Long,
        mediaProcessorMedia: MediaProcessorMedia
    ): Completable {
        // Replaces the media with this id through the session; fails with the missing-session
        // error if none is stored.
        return completableOf { postingSession ->
            postingSession.updateMedia(id, mediaProcessorMedia)
        }
    }

    /**
     * Throws right away instead of inside an Rx stream when no file provider is stored, that is,
     * before startPostingSession completes or after cleanAndCancel.
     */
    override fun provideNewVideoFile(): File {
        return fileProvider?.createVideoFile()
            ?: throw IllegalStateException("Video File can not be created")
    }

    /**
     * Same rule as provideNewVideoFile, using the provider's photo file.
     */
    override fun provideNewPhotoFile(): File {
        return fileProvider?.createPhotoFile()
            ?: throw IllegalStateException("Photo File can not be created")

    }

    /**
     * With a session, action runs at once, so the session whose stream is returned is the one
     * stored at call time; without one, the error is delivered only on subscription.
     */
    private fun <T> observableOf(
        action: (PostingServiceSession) -> Observable<T>
    ): Observable<T> {


        return session?.let { session ->
            action(session)
        } ?: Observable.fromCallable {
            throw IllegalStateException(" Session is null")
        }
    }

    /**
     * Same rule as observableOf: a Completable built before startPostingSession keeps failing even
     * if a session is stored later, so it must be built again.
     */
    private fun completableOf(
        action: (PostingServiceSession) -> Completable
    ): Completable {


        return session?.let { session ->
            action(session)
        } ?: Completable.fromCallable {
            throw IllegalStateException(" Session is null")
        }
    }

}
