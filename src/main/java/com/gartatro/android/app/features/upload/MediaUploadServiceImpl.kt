/*
 * Uploads a list of media URIs as multipart requests and reports their progress as an RxJava
 * stream of UploadStatus items. buildMediaFilesUploadRequest fetches as many upload policies as
 * the media need, pairs them with the URIs, turns each pair into one or two multipart requests and
 * runs every request through its own observable. The three mutable fields hold the state of the
 * current batch, and onUploadMediaComplete reads them to decide the final status.
 * getUploadStatusObservable lets a later subscriber attach to a batch that is already running.
 * cancelRunningUploads stops every upload and clears the batch state.
 */
package com.gartatro.android.app.features.upload

import android.content.Context
import android.net.Uri

import com.gartatro.android.app.common_models.posting.UploadedImageContent
import com.gartatro.android.app.common_models.posting.UploadedMediaContent
import com.gartatro.android.app.common_models.posting.UploadedVideoContent
import com.gartatro.android.app.features.upload.model.ImageUploadRequestData
import com.gartatro.android.app.features.upload.model.MediaUploadRequestData
import com.gartatro.android.app.features.upload.model.UploadCompleted
import com.gartatro.android.app.features.upload.model.UploadFailed
import com.gartatro.android.app.features.upload.model.UploadPolicy
import com.gartatro.android.app.features.upload.model.UploadProgress
import com.gartatro.android.app.features.upload.model.UploadStatus
import com.gartatro.android.app.features.upload.model.UploadSuccess
import com.gartatro.android.app.features.upload.model.VideoUploadRequestData
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core.upload.UploadServiceHelper
import com.gartatro.android.core.utils.buildThumbnailFrom
import com.gartatro.android.core.utils.getFile
import com.gartatro.android.core.utils.isImage
import com.gartatro.android.core.utils.isVideo

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

@Singleton
class MediaUploadServiceImpl @Inject constructor(
	private val appContextProvider: AppContextProvider

) : MediaUploadService {

	private val uploadPoliciesRepository: UploadPolicyRepository by lazy {
		UploadPolicyRepository(UploadAPI.instance())
	}

	/**
	 * Set once the policies arrive. onUploadMediaComplete reads it to build the resulting URLs, so
	 * it must describe the same batch as the running requests.
	 */
	private var uploadRequestData: List<MediaUploadRequestData> = emptyList()
	/**
	 * Written by onError and onErrorReturn and cleared by reset. While it is non-null, the final
	 * status is this failure rather than UploadCompleted.
	 */
	internal var lastRegisteredFailure: UploadFailed? = null
	/**
	 * Set to the number of built requests and decremented in each per-request onCompleted. For one
	 * image and one video that are both found, it starts at 3.
	 */
	internal var runningUploadTasksCount: Int = 0

	/**
	 * For an image and a video, 1 + 2 = 3 policies are requested. publish().autoConnect() starts
	 * the chain at the first subscription and shares it with later subscribers, so the uploads are
	 * not started again for each subscriber.
	 */
	override fun buildMediaFilesUploadRequest(mediaUris: List<Uri>): Observable<UploadStatus> {
		// Clears the previous batch's data and failure before new policies are requested.
		reset()
		val necessaryUploadPoliciesNumber = necessaryUploadPoliciesNumber(mediaUris)
		return uploadPoliciesRepository
				.request(necessaryUploadPoliciesNumber)
				.map { buildUploadMediaRequestData(mediaUris, it) }
				.doOnSuccess { uploadRequestData = it }
				.map { buildUploadMediaRequests(it) }
				.doOnSuccess { runningUploadTasksCount = it.size }
				.flattenAsObservable { it }
				.concatMapEager { uploadRequestObservable(it) }
				.publish()
				.autoConnect()
	}

	private fun uploadRequestObservable(request: MultipartUploadRequest): Observable<UploadStatus> {
		// A failed upload is emitted as an UploadFailed item and still ends through onCompleted, so
		// the counter reaches zero. onErrorReturn turns any other error into an UploadFailed item,
		// so one failed request does not cancel the others. The first recorded failure is reused.
		return Observable.create<UploadStatus> {
			// Filled only by progress events. If the subscription is cancelled before the first
			// event arrives, the canceller only unregisters the observer.
			var uploadInProgressId: String? = null
			val requestObserver = RequestObserver(appContextProvider.appContext, object : RequestObserverDelegate {
				override fun onProgress(context: Context, uploadInfo: UploadInfo) {
					uploadInProgressId = uploadInfo.uploadId
				}

				override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
					it.onNext(UploadSuccess(uploadInfo))
				}

				override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
					// Runs for successful and failed requests alike. With three requests, the
					// third completion brings the count to 0.
					--runningUploadTasksCount
					// Only the last finished upload reports the overall result
					if (noMoreRunningUploads())
						it.onNext(onUploadMediaComplete())
					it.onComplete()
				}

				override fun onCompletedWhileNotObserving() {
				}

				override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
					// Stored so the overall result reports this failure even when later uploads
					// succeed.
					lastRegisteredFailure = UploadFailed(uploadInfo, exception)
					it.onNext(UploadFailed(uploadInfo, exception))
				}
			})
			// The observer is bound to this one request, so it sees that request's events only.
			requestObserver.subscribe(request)
			requestObserver.register()
			it.setCancellable {
				uploadInProgressId?.let { UploadService.stopUpload(it) }
				requestObserver.unregister()
			}
		}.onErrorReturn { lastRegisteredFailure ?: UploadFailed(error = it).also { lastRegisteredFailure = it } }
	}

	/**
	 * For a subscriber that arrives after the batch started. If nothing is running, it gets the
	 * final status at once.
	 */
	override fun getUploadStatusObservable(): Observable<UploadStatus> {
		return if (noMoreRunningUploads())
			Observable.just(onUploadMediaComplete())
		else
			uploadObservable()
	}

	/**
	 * The observer is bound to no request, so it receives events from every upload. It also passes
	 * progress on, which the per-request version does not. It never changes the counter and
	 * completes only once the counter reads zero.
	 */
	private fun uploadObservable(): Observable<UploadStatus> {
		return Observable.create<UploadStatus> {
			val requestObserver = RequestObserver(appContextProvider.appContext, object : RequestObserverDelegate {

				override fun onProgress(context: Context, uploadInfo: UploadInfo) {
					it.onNext(UploadProgress(uploadInfo))
				}

				override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
					it.onNext(UploadSuccess(uploadInfo))
				}

				override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
					if (noMoreRunningUploads()) {
						it.onNext(onUploadMediaComplete())
						it.onComplete()
					}
				}

				override fun onCompletedWhileNotObserving() {
				}

				override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
					it.onNext(UploadFailed(uploadInfo, exception))
				}

			})
			requestObserver.register()
			it.setCancellable { requestObserver.unregister() }
		}
	}

	internal fun noMoreRunningUploads(): Boolean = runningUploadTasksCount == 0

	/**
	 * The content is built from the stored request data even when a failure will be returned
	 * instead, so a missing file can still throw inside buildUploadedMediaContent.
	 */
	internal fun onUploadMediaComplete(): UploadStatus {
		val content = buildUploadedMediaContent(uploadRequestData)
		return lastRegisteredFailure ?: UploadCompleted(content)
	}

	/**
	 * Stops the uploads before the batch state is cleared.
	 */
	override fun cancelRunningUploads() {
		UploadService.stopAllUploads()
		reset()
	}

	private fun reset() {
		UploadServiceHelper.initUploadService()
		uploadRequestData = mutableListOf()
		lastRegisteredFailure = null
	}

	/**
	 * A video, an image and an unrecognised URI give 2 + 1 + 0 = 3.
	 */
	private fun necessaryUploadPoliciesNumber(mediaUris: List<Uri>): Int =
			mediaUris.map {
				when {
					isVideo(it) -> NUMBER_OF_UPLOAD_POLICIES_NECESSARY_TO_UPLOAD_VIDEO
					isImage(it) -> NUMBER_OF_UPLOAD_POLICIES_NECESSARY_TO_UPLOAD_IMAGE
					else -> 0
				}
			}.sum()

	private fun buildUploadMediaRequestData(mediaUris: List<Uri>, uploadPolicies: List<UploadPolicy>): List<MediaUploadRequestData> {
		// Policies are consumed in order: a video takes one for the video and one for its thumbnail
		val policiesIterator = uploadPolicies.listIterator()
		return mediaUris.mapNotNull { uri ->
			when {
				// If no thumbnail can be built, the video is dropped without taking policies, so
				// the following media take them instead.
				isVideo(uri) -> buildThumbnailFrom(uri)?.let { thumbnailUri ->
					VideoUploadRequestData(
							uri.toString(),
							thumbnailUri.toString(),
							policiesIterator.next(),
							policiesIterator.next()
					)
				}
				// An image takes one policy from the iterator.
				isImage(uri) -> ImageUploadRequestData(
						uri.toString(),
						policiesIterator.next()
				)
				else -> null
			}
		}
	}

	/**
	 * Each data entry adds zero, one or two requests. Entries whose files cannot be resolved add
	 * none, so the list can be shorter than the policy count suggests.
	 */
	private fun buildUploadMediaRequests(uploadRequestData: List<MediaUploadRequestData>): List<MultipartUploadRequest> =
			uploadRequestData.fold(mutableListOf<MultipartUploadRequest>()) { multipartUploadRequest, requestData ->
				multipartUploadRequest.addAll(
						when (requestData) {
							is ImageUploadRequestData -> buildImageUploadRequest(requestData)
							is VideoUploadRequestData -> buildVideoUploadRequest(requestData)
						}
				)

				multipartUploadRequest
			}

	private fun buildImageUploadRequest(requestData: ImageUploadRequestData): List<MultipartUploadRequest> =
			getFile(requestData.imageFileUri)?.let {
				// An image whose file cannot be resolved produces no request.
				listOf(AmazonS3Helper.buildPresignedS3UploadRequest(it, requestData.uploadPolicy))
			} ?: listOf()

	private fun buildVideoUploadRequest(requestData: VideoUploadRequestData): List<MultipartUploadRequest> {
		val videoFile = getFile(requestData.videoFileUri)
		val videoThumbnail = getFile(requestData.thumbnailFileUri)
		// Both files must resolve. Otherwise neither the video nor its thumbnail is uploaded.
		return if (videoFile != null && videoThumbnail != null) {
			// The video request is built from its parsed URI, name and extension. The thumbnail
			// request is built from its file.
			listOf(
					AmazonS3Helper.buildPresignedS3UploadRequest(
							Uri.parse(requestData.videoFileUri),
							videoFile.name,
							videoFile.extension,
							requestData.videoUploadPolicy
					),
					AmazonS3Helper.buildPresignedS3UploadRequest(
							videoThumbnail,
							requestData.thumbnailUploadPolicy
					)
			)
		} else {
			emptyList()
		}
	}

	/**
	 * Keeps the order of the request data. requireNotNull throws IllegalArgumentException if a
	 * file no longer resolves.
	 */
	private fun buildUploadedMediaContent(uploadRequestData: List<MediaUploadRequestData>): List<UploadedMediaContent> =
			uploadRequestData.map {
				when (it) {
					is ImageUploadRequestData -> UploadedImageContent(AmazonS3Helper.buildS3Url(requireNotNull(getFile(it.imageFileUri)), it.uploadPolicy))
					is VideoUploadRequestData -> {
						UploadedVideoContent(
								AmazonS3Helper.buildS3Url(requireNotNull(getFile(it.videoFileUri)), it.videoUploadPolicy),
								AmazonS3Helper.buildS3Url(requireNotNull(getFile(it.thumbnailFileUri)), it.thumbnailUploadPolicy)
						)
					}
				}
			}

	/**
	 * These counts must match the number of iterator.next() calls for each media type in
	 * buildUploadMediaRequestData.
	 */
	companion object {
		private const val NUMBER_OF_UPLOAD_POLICIES_NECESSARY_TO_UPLOAD_IMAGE = 1
		private const val NUMBER_OF_UPLOAD_POLICIES_NECESSARY_TO_UPLOAD_VIDEO = 2
	}
}
