/*
 * Runs the camera screen for capturing stories and posts. It turns user actions into camera and
 * recorder calls, and it turns recorded clips and photos into MediaProcessorMedia lists that it
 * hands to RecordingStepInteractor before asking the view to move on. It keeps a lazily built
 * recorder for each mode and sends each request to one of them according to currentMode. It also
 * tracks whether a recording is running and stores the layout sizes the view reports. Attaching
 * starts a gallery thumbnail feed and a one-time location lookup, and the coordinates found are
 * written to the post when a recording or photo begins.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen

import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider.MediaFileProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator.VideoCreator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryConfig
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.post.PostCameraRecorder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.post.PostCameraRecorderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.story.StoryCameraRecorder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.story.StoryCameraRecorderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider.RecorderProvider
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.model.LastLocationResult
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.VideoSourceMetadata
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.domain.recorder.CameraController
import com.gartatro.android.domain.recorder.utils.getHeightWithAspectRatio
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.SingleSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * The caller supplies mode, addMoreMediaMode and the media library launcher at creation through
 * the assisted factory, and the graph supplies the rest. Implementing RxContext is what lets the
 * launch extensions below find their schedulers and disposables.
 */
class RecordPresenterImpl @AssistedInject constructor(
    private val provider: RecorderProvider,
    private val interactor: RecordingStepInteractor,
    schedulersProvider: SchedulersProvider,
    @Assisted private val mode: Mode,
    @Assisted private val addMoreMediaMode: Boolean,
    @Assisted private val mediaLibraryLauncher: MediaLibraryLauncher,
    private val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor,
    private val locationInteractor: LocationInteractor,
    mediaFileProvider: MediaFileProvider,
    videoCreator: VideoCreator,
    private val mediaResolutionProvider: MediaResolutionProvider,
    appContextProvider: AppContextProvider
) : GenericPresenterImpl<RecordView>(), RecordPresenter, RxContext {

    /**
     * These are set only by onTopAndBottomShift and read only in onRecordingViewSetUp, so that
     * call must come first or the view is given zeros.
     */
    private var topShift = 0
    private var bottomShift = 0
    /**
     * This holds how much taller the recording view is than the height getHeightWithAspectRatio
     * returns for each mode. It is never negative and stays 0 until onRecordingViewSetUp runs.
     */
    private var storyRecordingAreaDiff = 0
    private var postRecordingAreaDiff = 0

    /**
     * This becomes true only when a recorder reports that recording has started, so a stop request
     * that arrives before that is ignored. It is reset on stop and when capacity is exceeded.
     */
    private var recordingWasStarted = false

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    /**
     * Reusing the base presenter's disposables ties every launch subscription made through
     * RxContext to the presenter's own lifetime.
     */
    override val rxDisposables: CompositeDisposable = disposables
    /**
     * Hint timers live in a separate container so onRootTouch can cancel them without cancelling
     * recording or storage subscriptions.
     */
    private val hintDisposables = CompositeDisposable()

    @AssistedFactory
    interface Factory : RecordPresenterFactory {

        override fun create(mode: Mode,
                   addMoreMediaMode: Boolean,
                   mediaLibraryLauncher: MediaLibraryLauncher): RecordPresenterImpl
    }

    /**
     * A SingleSubject holds at most one value and replays it to later subscribers. Any
     * saveDeviceLocation subscription made before or after the coordinates arrive therefore gets
     * them. If they never arrive, those subscriptions just wait.
     */
    private val deviceCoordinatesSubject = SingleSubject.create<Coordinates>()
    /**
     * Mode.NONE from the caller starts the screen in post mode. The constructor's mode is still
     * read separately in onDeleteLastPostChunkConfirmed.
     */
    private var currentMode: Mode = if (mode == Mode.NONE) Mode.POST else mode

    /**
     * This is built on first access and asks the provider for its own media recorder.
     */
    private val storyCameraRecorder: StoryCameraRecorder by lazy {
        StoryCameraRecorderImpl(
            mediaRecorder = provider.provideMediaRecorder(),
            mediaFileProvider = mediaFileProvider,
            mediaResolutionProvider = mediaResolutionProvider,
            appContextProvider = appContextProvider)
    }

    private val postCameraRecorder: PostCameraRecorder by lazy {
        PostCameraRecorderImpl(
            mediaRecorder = provider.provideMediaRecorder(),
            mediaFileProvider = mediaFileProvider,
            videoCreator = videoCreator,
            mediaResolutionProvider = mediaResolutionProvider)
    }

    /**
     * super.attach runs first so that view is set before onViewAttached uses it.
     */
    override fun attach(view: RecordView) {
        super.attach(view)
        onViewAttached()
    }

    /**
     * Both recorders are released before the base presenter detaches.
     */
    override fun detach() {
        storyCameraRecorder.release()
        postCameraRecorder.release()
        super.detach()
    }

    override fun onTopAndBottomShift(topShift: Int, bottomShift: Int) {
        this.topShift = topShift
        this.bottomShift = bottomShift
    }

    /**
     * A zero height skips the ratio update, because dividing by it would give an infinite or NaN
     * ratio. For a 1080×1920 view the story ratio is 0.5625. The story aspect ratio is updated
     * before momentAspectRatio is read below.
     */
    override fun onRecordingViewSetUp(height: Int, width: Int) {

        if (height != 0) {
            val ratio = width.toFloat() / height
            mediaResolutionProvider.updateStoryAspectRatio(ratio)
        }

        val storyOutputHeight = getHeightWithAspectRatio(
            width = width,
            aspectRatio = mediaResolutionProvider.momentAspectRatio
        )
        // For example, if the view is 1920 tall and the computed height is 1440, the difference is
        // 480. A computed height above 1920 gives 0.
        storyRecordingAreaDiff = (height - storyOutputHeight).takeIf { it > 0 } ?: 0

        val postFieldHeight = getHeightWithAspectRatio(
            width = width,
            aspectRatio = mediaResolutionProvider.postAspectRatio
        )
        postRecordingAreaDiff = (height - postFieldHeight).takeIf { it > 0 } ?: 0

        view?.setUpUiPositions(
            postsDimHeight = postRecordingAreaDiff,
            storyDimHeight = storyRecordingAreaDiff,
            topShift = topShift,
            bottomShift = bottomShift
        )

        // The view is put into the state for the current mode. In post mode with addMoreMediaMode
        // it gets the post-only mode, which takes no dim height.
        when (currentMode) {
            Mode.STORY -> view?.switchToStoryView(storyRecordingAreaDiff)
            Mode.POST -> {
                if (addMoreMediaMode) view?.switchToOnlyPostRecordMode()
                else view?.switchToPostView(postRecordingAreaDiff)
            }
            else -> view?.switchToDefaultState()
        }
    }

    /**
     * In post mode, addMoreMediaMode ends the recording step instead of closing the screen.
     * Otherwise any recorded chunk brings up a confirmation first, and onCloseConfirmed then picks
     * the role.
     */
    override fun onCloseClicked() {
        when (currentMode) {
            Mode.NONE -> {
                view?.requestClose(PostRoleType.STORY)
            }
            Mode.STORY -> {
                view?.requestClose(PostRoleType.STORY)
            }
            Mode.POST -> if (addMoreMediaMode) {
                view?.requestPostRecordingComplete()
            } else {
                if (postCameraRecorder.chunkMap.isNotEmpty()) {
                    view?.showCloseConfirmation()
                } else {
                    view?.requestClose(PostRoleType.POST)
                }
            }
        }
    }

    override fun onBackClicked() = onCloseClicked()

    /**
     * The current config is read, only the flash flag is flipped, the copy is applied, and the
     * view is shown the new state.
     */
    override fun onFlashClick() {
        val cameraController = provider.provideCameraController()
        val newFlashState = !cameraController.cameraConfig.isFlashOn

        cameraController.applyConfig(
            cameraController.cameraConfig.copy(isFlashOn = newFlashState)
        )

        if (newFlashState)
            view?.setFlashOnState()
        else
            view?.setFlashOffState()
    }

    /**
     * Switching to the front camera always turns the flash off and hides its button. Switching to
     * the back camera keeps the stored flag, which is false after a front-camera pass, so the
     * flash comes back off.
     */
    override fun onFlipCameraClick() {
        val cameraController = provider.provideCameraController()

        val newCameraFacing = when (cameraController.cameraConfig.facing) {
            CameraController.CameraFacing.FRONT -> CameraController.CameraFacing.BACK
            CameraController.CameraFacing.BACK -> CameraController.CameraFacing.FRONT
        }

        val newFlashState = when (newCameraFacing) {
            CameraController.CameraFacing.FRONT -> false
            CameraController.CameraFacing.BACK -> cameraController.cameraConfig.isFlashOn
        }

        cameraController.applyConfig(
            cameraController.cameraConfig.copy(
                facing = newCameraFacing,
                isFlashOn = newFlashState
            )
        )
        when (newCameraFacing) {
            CameraController.CameraFacing.FRONT -> {
                view?.setFlashOffState()
                view?.hideFlashButton()
            }
            CameraController.CameraFacing.BACK -> view?.showFlashButton()
        }
    }

    /**
     * Only the mode and the view change here. Recordings already made stay in their recorder.
     */
    override fun onSwitchToStoryClick() {
        currentMode = Mode.STORY
        view?.switchToStoryView(storyRecordingAreaDiff)
    }

    override fun onSwitchToPostClick() {
        currentMode = Mode.POST
        view?.switchToPostView(postRecordingAreaDiff)
    }

    /**
     * The location is saved first, so the coordinates are written whenever they become available.
     * A story session can end itself on capacity: the clips are stored and the view moves on
     * without a stop request.
     */
    override fun onStartVideoRecordingRequested(viewPortAspectRatio: Float) {

        saveDeviceLocation()

        when (currentMode) {
            Mode.STORY -> {
                storyCameraRecorder.startRecording(viewPortAspectRatio = viewPortAspectRatio).process(onNext = { action ->
                    Timber.i(" Story recording SessionInfo $action")
                    when (action) {
                        is StoryCameraRecorder.RecordingSessionAction.RecordingStartedAction -> {
                            view?.switchToStoryRecordingMode()
                            this.recordingWasStarted = true
                            view?.setStoryRecordingProgress(action.fileUri, action.progress)
                        }
                        is StoryCameraRecorder.RecordingSessionAction.RecordingProgressAction -> {
                            view?.setStoryRecordingProgress(action.uri, action.progress)
                        }
                        is StoryCameraRecorder.RecordingSessionAction.RecordingCapacityExceededAction -> {
                            // With no mediaResolution nothing is stored and the view does not move
                            // on, but the recording flag is still cleared.
                            storyCameraRecorder.mediaResolution?.let { mediaResolution ->
                                // every clip carries the total duration of all recorded clips
                                interactor.putMediaList(action.list.map { video ->
                                    MediaProcessorMedia(
                                        MediaSource.SingleVideoSource(0L, MediaUri(video.uri),
                                            VideoSourceMetadata(mediaResolution.width, mediaResolution.height, 0,
                                                action.list.sumOf { it.duration })),
                                        listOf(MediaEffect.FrameSize(mediaResolution.width, mediaResolution.height))
                                    )
                                }).process {
                                    view?.requestStoryMediaSelectionComplete()
                                }
                            }
                            this.recordingWasStarted = false
                        }
                    }
                })
            }
            else -> {
                // Each started action adds a new progress segment to the view, which matches the
                // post recorder keeping separate chunks.
                postCameraRecorder.startRecording(viewPortAspectRatio = viewPortAspectRatio).process(onNext = { action ->
                    Timber.i(" Post recording SessionInfo $action")
                    when (action) {
                        is PostCameraRecorder.RecordingSessionAction.RecordingStartedAction -> {
                            view?.addNewPostRecordingSegment()
                            view?.switchToPostRecordingMode()
                            this.recordingWasStarted = true
                            updateProgress(
                                progress = action.progress,
                                videoLength = action.timeStamp
                            )
                        }
                        is PostCameraRecorder.RecordingSessionAction.RecordingProgressAction -> {
                            updateProgress(
                                progress = action.progress,
                                videoLength = action.timeStamp
                            )
                        }
                        is PostCameraRecorder.RecordingSessionAction.RecordingCapacityExceededAction -> {
                            this.recordingWasStarted = false
                            updateProgress(
                                progress = action.progress,
                                videoLength = action.timeStamp
                            )
                            // When capacity is exceeded, further recording is disabled but the
                            // chunks recorded so far stay available for onNextClick.
                            view?.setPostRecordingDisabledState()
                        }
                    }
                }, onError = { error ->
                    when (error) {
                        is PostCameraRecorderImpl.VideoDurationExceededException -> {
                            // Running past the duration limit disables recording instead of
                            // showing an error message.
                            view?.setPostRecordingDisabledState()
                        }
                        else -> {
                            showError(error)
                        }
                    }
                })
            }
        }
    }

    /**
     * A press that is released before recording has started is ignored here. The start path may
     * still treat it as a recording once it begins.
     */
    override fun onStopVideoRecordingRequested(viewPortAspectRatio: Float) {
        if (!this.recordingWasStarted) return

        when (currentMode) {
            Mode.STORY -> {
                storyCameraRecorder.stopRecording().process(onSuccess = { momentList ->
                    this.recordingWasStarted = false
                    if (momentList.size == 1 && momentList.first().duration <= VIDEO_MIN_DURATION) {
                        onTakePhotoRequested(viewPortAspectRatio = viewPortAspectRatio)
                    } else {
                        storyCameraRecorder.mediaResolution?.let { mediaResolution ->
                            // every clip carries the total duration of all recorded clips
                            interactor.putMediaList(
                                momentList
                                    .filter {
                                        // With several clips, those of 1000 ms or less are
                                        // dropped, unless that would leave none, in which case
                                        // all are kept. The total still counts them, though: clips of
                                        // 500 and 3000 ms store only the 3000 ms clip, with a
                                        // total of 3500.
                                        it.duration > VIDEO_MIN_DURATION
                                    }
                                    .ifEmpty { momentList }
                                    .map { video ->
                                        MediaProcessorMedia(
                                            MediaSource.SingleVideoSource(0L, MediaUri(video.uri),
                                                VideoSourceMetadata(mediaResolution.width, mediaResolution.height, 0,
                                                    momentList.sumOf { it.duration })),
                                            listOf(MediaEffect.FrameSize(mediaResolution.width, mediaResolution.height))
                                        )
                                    }
                            ).process {
                                view?.requestStoryMediaSelectionComplete()
                            }
                        }
                    }
                })
            }
            else -> {
                // The view is switched before the short-chunk check, so a tap briefly shows the
                // stopped state before the photo path runs.
                postCameraRecorder.stopRecording().process(onSuccess = { newChunkMap ->

                    Timber.i(" new uri list $newChunkMap")
                    this.recordingWasStarted = false

                    if (newChunkMap.isNotEmpty()) {
                        view?.switchToPostRecordingStopMode()
                    } else {
                        view?.switchToDefaultState()
                    }

                    if (newChunkMap.size == 1 && newChunkMap.entries.first().key < VIDEO_MIN_DURATION) {
                        postCameraRecorder.removeAllChunks().launch {
                            onTakePhotoRequested(viewPortAspectRatio = viewPortAspectRatio)
                        }
                    }
                })
            }
        }
    }

    /**
     * The location is saved here too, so a photo gets the coordinates even if no recording was
     * made.
     */
    override fun onTakePhotoRequested(viewPortAspectRatio: Float) {
        saveDeviceLocation()
        when (currentMode) {
            Mode.STORY -> {
                storyCameraRecorder.takePhoto(viewPortAspectRatio).process (onSuccess = { momentPhoto ->
                    Timber.d("Moment Photo $momentPhoto")
                    storyCameraRecorder.mediaResolution?.let { mediaResolution ->
                        interactor.putMediaList(listOf(MediaProcessorMedia(
                            MediaSource.SingleImageSource(MediaUri(momentPhoto.uri),
                                ImageSourceMetadata(mediaResolution.width, mediaResolution.height)),
                            listOf(MediaEffect.FrameSize(mediaResolution.width, mediaResolution.height))
                        ))).process {
                            view?.requestStoryMediaSelectionComplete()
                        }
                    }
                })
            }
            else -> {
                // While post chunks exist a photo cannot be added, so a hint is shown for 3
                // seconds instead.
                if (postCameraRecorder.chunkMap.isNotEmpty()) {
                    view?.showRecordingHint()
                    // The timer is held in hintDisposables, so a touch on the root view cancels it
                    // and hides the hint at once.
                    Completable.timer(3, TimeUnit.SECONDS, rxSchedulersProvider.main())
                        .launch(subscriptionContainer = hintDisposables) { view?.hideRecordingHint() }
                } else {
                    // The resolution is read before takePhoto, and the stored metadata uses that
                    // value.
                    val resolution = postCameraRecorder.photoResolution
                    postCameraRecorder.takePhoto().process(onSuccess = { bitmapUri ->
                        Timber.d("Post Bitmap Uri $bitmapUri")
                        interactor.putMediaList(listOf(MediaProcessorMedia(
                            MediaSource.SingleImageSource(MediaUri(bitmapUri),
                                ImageSourceMetadata(resolution.width, resolution.height)),
                            listOf(MediaEffect.FrameSize(resolution.width, resolution.height))
                        ))).process {
                            view?.requestPostRecordingComplete()
                        }
                    }, onError = { error ->
                        Timber.e(error, "Post Error taking photo")
                        when(error){
                            is PostCameraRecorderImpl.VideoRecordingAlreadyStartedException -> {
                                view?.showRecordingHint()
                                Completable.timer(3, TimeUnit.SECONDS, rxSchedulersProvider.main())
                                    .launch(subscriptionContainer = hintDisposables) { view?.hideRecordingHint() }
                            }
                            is PostCameraRecorderImpl.VideoDurationExceededException -> return@process
                            else -> showError(error)
                        }

                    })
                }
            }

        }
    }

    override fun onDeleteLastPostChunkClick() {
        view?.showDeleteLastClipAlert()
    }

    /**
     * Removing a chunk also re-enables recording, which undoes the disabled state set when
     * capacity was exceeded.
     */
    override fun onDeleteLastPostChunkConfirmed() {
        postCameraRecorder.deleteLastFile().process(onSuccess = { newChunkMap ->
            Timber.i(" Delete last chunk - new uri list $newChunkMap")
            view?.deleteLastProgress()
            view?.setPostRecordingEnabledState()
            if (newChunkMap.isEmpty()) {
                // This branch uses the constructor's mode, not currentMode. A screen opened for
                // posts returns to post-only mode, while one opened with NONE or STORY returns to
                // the default state.
                when(mode){
                    Mode.POST -> view?.switchToOnlyPostRecordMode()
                    else -> view?.switchToDefaultState()
                }
            }
        })
    }

    /**
     * Only post mode produces a result video. In any other mode the click is only logged.
     */
    override fun onNextClick() {
        when (currentMode) {
            Mode.POST -> {
                // Resolution and duration are captured before the result video is built, and they
                // go into the stored metadata.
                val videoResolution  = postCameraRecorder.videoResolution
                val videoDuration = postCameraRecorder.getVideoDuration()
                postCameraRecorder.getResultVideo()
                    .flatMap {
                        // toSingleDefault(true) turns the storage Completable back into a Single
                        // so the chain can continue. Chunks are removed only after the media list
                        // is stored, and any failure in the chain reaches showError.
                        interactor.putMediaList(listOf(MediaProcessorMedia(
                            MediaSource.SingleVideoSource(0L, MediaUri(it),
                                VideoSourceMetadata(videoResolution.width, videoResolution.height, 0, videoDuration)),
                            listOf(MediaEffect.FrameSize(videoResolution.width, videoResolution.height))
                        ))).toSingleDefault(true)
                    }
                    .flatMapCompletable {
                        postCameraRecorder.removeAllChunks()
                    }
                    .process {
                        view?.requestPostRecordingComplete()
                    }
            }
            else -> Timber.e(" Invoke next click in ${currentMode.name} mode ")
        }
    }

    /**
     * The zoom depends only on y and heightSpace. With heightSpace 1000 the threshold is 500. If y
     * is 200, proximity is 400 and the scale is 1 + 0.8 × 20 = 17. If y is 0, the scale is 1 + 20
     * = 21, capped at 20. Any y of 1000 or more gives 1.
     */
    override fun updateZoomLevel(x: Float, y: Float, widthSpace: Int, heightSpace: Int) {

        val threshold: Float = (heightSpace / 2).toFloat()
        val proximity: Float = threshold - y / 2
        val scale: Float = if (proximity < 0) {
            1f
        } else {
            min(MIN_SCALE + (proximity / threshold) * MAX_SCALE , MAX_SCALE)
        }

        // The same scale goes to the preview and to the recorder for the current mode.
        provider.providePreviewController().updateZoomLevel(scale)

        when(currentMode) {
            Mode.POST -> postCameraRecorder.updateZoomLevel(scale)
            else -> storyCameraRecorder.updateZoomLevel(scale)
        }
    }

    /**
     * NONE is treated like POST when choosing the library config.
     */
    override fun onShowMediaLibrary() {
        val mediaLibraryConfig = when (currentMode) {
            Mode.NONE, Mode.POST -> MediaLibraryConfig.Post()
            Mode.STORY -> MediaLibraryConfig.Story()
        }

        // Only the first result is taken. If the library stream completes without a result,
        // firstOrError fails and the error reaches showError.
        mediaLibraryLauncher
            .openMediaLibrary(config = mediaLibraryConfig)
            .firstOrError()
            .process(onSuccess = ::processMediaLibraryResult)
    }

    override fun onKeyDown(aspectRatio: Float) {
        onTakePhotoRequested(viewPortAspectRatio = aspectRatio)
    }

    /**
     * Clearing the container stops pending hide timers. The hint is then hidden right away.
     */
    override fun onRootTouch() {
        hintDisposables.clear()
        view?.hideRecordingHint()
    }

    override fun onCloseConfirmed() {
        view?.requestClose(
             when(currentMode) {
                Mode.STORY -> PostRoleType.STORY
                else -> PostRoleType.POST
            }
        )
    }

    /**
     * The view's listeners are set up and the renderer is attached before any media or location
     * work starts.
     */
    private fun onViewAttached() {
        view?.initUiUpdateListeners()
        view?.attachRendererController(provider.provideRendererController())

        // Only the first item of each gallery emission is shown, and an empty list leaves the
        // thumbnail as it is.
        mediaSourceGalleryInteractor.observeMedia(listOf(MediaType.IMAGE, MediaType.VIDEO))
            .launch(onNext = { galleryMediaList ->
                galleryMediaList.firstOrNull()?.let { galleryMedia ->
                    view?.setGalleryImage(galleryMedia.uri)
                }
            })
        determineDeviceLocationIfNeeded().launch()
    }

    /**
     * A canceled library result does nothing. A finished one is stored, and the view is sent to
     * the completion step for the current mode.
     */
    private fun processMediaLibraryResult(result: MediaLibraryResult) {
        when(result){
            is MediaLibraryResult.Canceled -> return
            is MediaLibraryResult.Done -> {
                interactor.putMediaList(result.mediaProcessorMedia).process {
                    when (currentMode) {
                        Mode.NONE,
                        Mode.POST -> {
                            view?.requestPostSelectFromGalleryComplete()
                        }
                        Mode.STORY -> {
                            view?.requestStoryMediaSelectionComplete()
                        }
                    }
                }
            }
        }
    }

    /**
     * The defer delays the additional-data request until subscription. Device location is looked
     * up only when the post has no coordinates yet. onErrorComplete swallows failures from both
     * steps, so a location problem never reaches the user.
     */
    private fun determineDeviceLocationIfNeeded(): Completable {
        return Single
            .defer {
                interactor.requestAdditionalData()
            }
            .map { postAdditionalData ->
                postAdditionalData.location?.coordinates.toOptional()
            }
            .flatMapCompletable { postCoordinatesOptional ->
                when(postCoordinatesOptional) {
                    Optional.None -> requestDeviceLocation()
                    is Optional.Some -> Completable.complete()
                }
            }
            .onErrorComplete()
    }

    /**
     * Only an Ok result fills deviceCoordinatesSubject. Every other outcome completes quietly and
     * leaves the subject empty, so pending saveDeviceLocation subscriptions keep waiting.
     */
    private fun requestDeviceLocation(): Completable {
        return Single
            .defer {
                locationInteractor.requestLastLocation()
            }
            .flatMapCompletable { response ->
                when(response) {
                    is LastLocationResult.GeneralError -> Completable.complete()
                    is LastLocationResult.LocationSettingIsTurnedOff -> Completable.complete()
                    is LastLocationResult.MissingPermission -> Completable.complete()
                    is LastLocationResult.Ok -> Completable.fromAction {
                        deviceCoordinatesSubject.onSuccess(response.coordinates)
                    }
                }
            }
    }

    /**
     * Each call adds its own subscription, and each one writes the coordinates once the subject
     * succeeds. For example, if two recordings start before the location arrives,
     * setPostCoordinates is called twice.
     */
    private fun saveDeviceLocation() {
        deviceCoordinatesSubject
            .flatMapCompletable {
                interactor.setPostCoordinates(it)
            }
            .launch()
    }

    /**
     * Minutes and leftover seconds are computed from milliseconds. For example, 125000 ms shows as
     * 2 minutes and 5 seconds.
     */
    private fun updateProgress(progress: Float, videoLength: Long) {
        view?.setPostRecordingProgress(progress)
        val durationM = TimeUnit.MILLISECONDS.toMinutes(videoLength)
        val durationS = TimeUnit.MILLISECONDS.toSeconds(videoLength) % TimeUnit.MINUTES.toSeconds(1)
        view?.setPostRecordingTime(durationM, durationS)
    }

    /**
     * These helpers send errors to showError. The Observable and Single versions log the error
     * first by default, and the Completable version does not.
     */
    private fun Completable.process(
        onComplete: () -> Unit = {}
    ) = launch(
        onComplete = onComplete,
        onError = { throwable -> showError(throwable) }
    )

    private fun <T> Observable<T>.process(
        subscriptionContainer: CompositeDisposable = rxDisposables,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = { error ->
            Timber.e(error)
            showError(error)
        }
    ) = launch(
        subscriptionContainer = subscriptionContainer,
        onNext = onNext,
        onError = onError
    )

    private fun <T> Single<T>.process(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = { error ->
            Timber.e(error)
            showError(error)
        }
    ) = launch(onSuccess = onSuccess, onError = onError)

    /**
     * localizedMessage may be null, and it is passed on as it is.
     */
    private fun showError(throwable: Throwable) {
        view?.showError(message = throwable.localizedMessage)
    }

    companion object{
        /**
         * The limit is in milliseconds and is shared by the story and post tap checks. The scale
         * bounds are used by updateZoomLevel.
         */
        private const val  VIDEO_MIN_DURATION = 1000L
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 20f
    }
}
