/*
 * Keeps an in-memory list of device images and videos and republishes it whenever the media store
 * changes. The first observeMedia call runs requestMedia, which registers the content observer and
 * subscribes to a debounced stream of its change events. Each change event, each refresh call and
 * the initial request run runGalleryUpdate. That update asks for the read permission, merges a
 * basic and an extended metadata query, and pushes the result into gallerySubject, which every
 * observer shares and filters by type.
 */
package com.gartatro.android.domain.media_source_gallery.impl.domain.impl

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore

import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryContentObserver
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryMediaRepository
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryRepositoryRequest
import com.gartatro.android.domain.media_source_gallery.impl.data.RequestType
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Change notifications that arrive closer together than this are collapsed: a burst at 0, 200 and
 * 400 ms triggers one update at about 900 ms.
 */
private const val MEDIA_LIBRARY_UPDATE_THRESHOLD_MILLIS = 500L

@Singleton
class MediaSourceGalleryInteractorImpl @Inject constructor(
    private val context: Context,
    private val galleryContentObserver: GalleryContentObserver,
    private val galleryMediaRepository: GalleryMediaRepository,
    private val permissionRequestManagerProvider: PermissionRequestManagerProvider
) : MediaSourceGalleryInteractor {

    /**
     * Set under the lock in requestMedia and cleared by the update's error handler on an io
     * thread, which is why it is volatile.
     */
    @Volatile
    private var requested: Boolean = false
    /**
     * Holds the debounced change subscription. It is cleared before each new registration, so a
     * repeated request keeps only one subscription.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds only the current update pipeline, so clearing it cancels a running update before the
     * next one starts.
     */
    private val galleryUpdateDisposable = CompositeDisposable()
    /**
     * Replays the latest merged list to each new subscriber and stays empty until the first update
     * publishes.
     */
    private val gallerySubject: BehaviorSubject<List<Media>> = BehaviorSubject.create()
    /**
     * Extended records keyed by URI, kept across updates so an item keeps its full data until a
     * newer extended query returns it. It is synchronized because it is written from io threads.
     */
    private val cachedFullDataMedia: MutableMap<Uri, Media> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Both types are always queried; per-caller filtering happens in observeMedia.
     */
    private val requiredTypes = listOf(MediaType.IMAGE, MediaType.VIDEO)

    override fun observeMedia(types: List<MediaType>): Observable<List<Media>> {
        // Run media request only on first call
        requestMedia()
        // Each subscriber filters the shared list; for example, types [VIDEO] over [image A, video
        // B] yields [video B].
        return gallerySubject.map { medias -> medias.filter { it.mediaType in types } }
    }

    override fun refresh() {
        runGalleryUpdate()
    }

    @Synchronized
    private fun requestMedia() {
        // Prevent repeated requests
        if (requested) return
        requested = true
        // Removes a registration left over from a request that failed and reset the flag, so the
        // observer is never registered twice.
        context.contentResolver.unregisterContentObserver(galleryContentObserver as ContentObserver)
        disposable.clear()
        val allUris = listOf(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.INTERNAL_CONTENT_URI
        )
        // Passing true also reports changes under the child URIs of each collection.
        allUris.forEach {
            context.contentResolver.registerContentObserver(
                it,
                true,
                galleryContentObserver as ContentObserver,
            )
        }

        galleryContentObserver.observeMediaUpdates()
            .debounce(MEDIA_LIBRARY_UPDATE_THRESHOLD_MILLIS, TimeUnit.MILLISECONDS)
            .execute(subscriptionContainer = disposable, onNext = {
                runGalleryUpdate()
            }, onError = {
                Timber.e(it, "Error $it")
            })
        // Loads once immediately instead of waiting for the first change event.
        runGalleryUpdate()
    }

    /**
     * Called on the first request, on each debounced change and from refresh. An error here resets
     * requested, so the next observeMedia call registers everything again.
     */
    private fun runGalleryUpdate() {
        // Drop any gallery update still in progress
        galleryUpdateDisposable.clear()
        // Without a permission manager the chain is null and nothing runs. If the permission is
        // denied, the filtered result ends empty, so no list is published and requested stays
        // true.
        permissionRequestManagerProvider
            .permissionRequestManagerOrNull
            // Run this operation only when we have a permission manager
            ?.requestPermissions(arrayOf(READ_EXTERNAL_STORAGE))
            // Run this operation when user grants permission
            ?.filter { isPermissionsGranted -> isPermissionsGranted }
            // after permission and flow switches run gallery operation
            ?.flatMapObservable {
                // Basic records decide which items appear and in what order.
                val localMediaDatabases = galleryMediaRepository.observeGalleryMedia(
                    GalleryRepositoryRequest(
                        requiredTypes, RequestType.METADATA
                    )
                ).subscribeOn(Schedulers.io())

                // Extended records only enrich items already in the basic list; each emission also
                // refreshes the cache.
                val remoteMedia = galleryMediaRepository.observeGalleryMedia(
                    GalleryRepositoryRequest(
                        requiredTypes, RequestType.EXTENDED_METADATA
                    )
                ).subscribeOn(Schedulers.io())
                    .doOnNext { list ->
                        list.forEach { m -> cachedFullDataMedia[m.uri] = m }
                    }
                // Waits until both queries have emitted once, then merges again on every new
                // emission from either one.
                val observable = Observable.combineLatest(
                    localMediaDatabases,
                    remoteMedia,
                    { list1, list2 ->
                        list1.map { partialMedia ->
                            val fullData = list2.find { fullMedia ->
                                fullMedia.uri == partialMedia.uri
                            }
                            // For example, basic [A, B], extended [A'] and a cache holding B' from
                            // an earlier run give [A', B']. An item with no extended data anywhere
                            // stays partial.
                            fullData ?: cachedFullDataMedia[partialMedia.uri] ?: partialMedia
                        }
                    }
                ).subscribeOn(Schedulers.io())
                observable
            }
            ?.execute(
                subscriptionContainer = galleryUpdateDisposable,
                observeScheduler = Schedulers.io(),
                onNext = { galleryMediaList ->
                    publishMedia(galleryMediaList)
                },
                onError = {
                    Timber.e(it, "Error $it")
                    // reset requested flag so that media can be requested again
                    requested = false
                }
            )
    }

    private fun publishMedia(galleryMedia: List<Media>) {
        // Publishes a copy, so later changes to the passed list do not alter what subscribers
        // received.
        gallerySubject.onNext(galleryMedia.toList())
    }
}
