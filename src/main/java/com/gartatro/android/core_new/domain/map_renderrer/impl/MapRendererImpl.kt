/*
 * Renders static map images and caches them. render looks up a bitmap by view size and options. On
 * a miss it takes a map snapshot, draws the bounds polygon and the marks on it, and stores the
 * result. invalidateCache clears every stored bitmap, so later calls render afresh.
 */
package com.gartatro.android.core_new.domain.map_renderrer.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.util.Size

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.snapshotter.MapSnapshot
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.utils.getBitmap
import com.gartatro.android.core_new.domain.map_renderrer.CameraOptions
import com.gartatro.android.core_new.domain.map_renderrer.CameraPadding
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer
import com.gartatro.android.core_new.domain.map_renderrer.MarkOption
import com.gartatro.android.core_new.domain.map_renderrer.MarkOptionWithDrawable
import com.gartatro.android.core_new.domain.map_renderrer.MarkOptionWithDrawableRes
import com.gartatro.android.core_new.domain.map_renderrer.RenderingOptions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class MapRendererImpl @Inject constructor(
  private val appContextProvider: AppContextProvider,
  private val mapBoxStyleUrl: String
) : MapRenderer {

  /**
   * Shared by every render call and created with maxItemsInTheCache, 20, as its limit.
   */
  private val cache = MapCache<String, Bitmap>(maxItemsInTheCache)

  override fun invalidateCache() {
    cache.invalidateAll()
  }

  override fun render(viewSize: Size, renderingOptions: RenderingOptions): Single<Bitmap> {
    val cacheKey = createCacheKey(viewSize, renderingOptions)
    // A hit returns the stored bitmap as a Single that has already completed. A miss returns a
    // Single that takes the snapshot only when subscribed.
    return cache.get(cacheKey)
      ?.also { Timber.d("Found existed item for the $cacheKey") }
      ?.let { Single.just(it) }
      ?: createNewSnapshot(viewSize, renderingOptions, cacheKey)
  }

  /**
   * Two calls share a bitmap when their sizes match and their RenderingOptions give the same
   * string, e.g. "1080X720|" followed by that string.
   */
  private fun createCacheKey(viewSize: Size, renderingOptions: RenderingOptions): String =
    "${viewSize.width}X${viewSize.height}|$renderingOptions"

  private fun createNewSnapshot(
    viewSize: Size,
    renderingOptions: RenderingOptions,
    cacheKey: String
  ): Single<Bitmap> {
    Timber.d("Create new item for the $cacheKey")
    // The snapshotter is started on the main thread, and drawing runs on computation. doOnSuccess
    // caches only finished bitmaps, so a failed render leaves no entry.
    return createSnapshot(renderingOptions, viewSize)
      .subscribeOn(AndroidSchedulers.mainThread())
      .flatMap { mapSnapshot ->
        drawContent(mapSnapshot, renderingOptions)
          .subscribeOn(Schedulers.computation())
      }
      .doOnSuccess { saveToCache(it, cacheKey) }
  }

  private fun createSnapshot(
    renderingOptions: RenderingOptions,
    viewSize: Size
  ) = Single.create<MapSnapshot> { emitter ->
    val snapshotter = MapSnapshotter(
      appContextProvider.appContext,
      MapSnapshotter.Options(viewSize.width, viewSize.height)
        .withStyle(mapBoxStyleUrl)
    )
    // Either a fixed zoom around a target or a region fitted around the given bounds.
    when (val options = renderingOptions.cameraOptions) {
      is CameraOptions.CenterOnTarget -> setUpSnapshot(
        options.cameraZoomLevel,
        options.target,
        options.padding,
        snapshotter
      )
      is CameraOptions.FitInBounds -> setUpSnapshot(options.bounds, snapshotter)
    }
    // Disposing cancels a snapshot still in progress. tryOnError avoids an undeliverable error
    // once the subscriber has gone.
    emitter.setCancellable { snapshotter.cancel() }
    snapshotter.start(
      { snapshot -> emitter.onSuccess(snapshot) },
      { error -> emitter.tryOnError(RuntimeException(error)) }
    )
  }

  private fun setUpSnapshot(boundingBox: LatLngBounds, snapshot: MapSnapshotter) {
    // Create bounds for the snapshot
    val latSpan = boundingBox.span.latitudeSpan
    val lonSpan = boundingBox.span.longitudeSpan
    // Each side grows by borderWidthInPercent of the span: a latitude span of 2 degrees gains 0.2
    // degrees above and below, giving 2.4 degrees.
    val deltaLat = latSpan * borderWidthInPercent
    val deltaLon = lonSpan * borderWidthInPercent

    val snapshotBounds = LatLngBounds.Builder()
    // Every corner is pushed out both ways and both points are included, so the builder yields the
    // enlarged rectangle.
    boundingBox.toLatLngs().forEach {
      val p0 = LatLng(it.latitude - deltaLat, it.longitude - deltaLon)
      val p1 = LatLng(it.latitude + deltaLat, it.longitude + deltaLon)
      snapshotBounds
        .include(p0)
        .include(p1)
    }
    snapshot.setRegion(snapshotBounds.build())
  }

  /**
   * start and end fill the builder's left and right padding slots.
   */
  private fun setUpSnapshot(
    cameraZoomLevel: Double,
    center: LatLng,
    padding: CameraPadding,
    snapshot: MapSnapshotter
  ) = snapshot.setCameraPosition(
    CameraPosition.Builder()
      .target(center)
      .padding(padding.start, padding.top, padding.end, padding.bottom)
      .zoom(cameraZoomLevel)
      .build()
  )

  private fun drawContent(
    mapSnapshot: MapSnapshot,
    renderingOptions: RenderingOptions
  ) = Single.create<Bitmap> { emitter ->
    // Create an image for drawing
    val resultImage = mapSnapshot.bitmap
      .let { bitmap ->
        if (bitmap.isMutable) bitmap
        else bitmap.copy(bitmap.config, true)
      }
    // Canvas needs a mutable bitmap, so an immutable snapshot bitmap is first copied with its own
    // config.
    val canvas = Canvas(resultImage)
    // Bounds are drawn before the marks, so the fill and border stay beneath the marks.
    if (renderingOptions.drawBounds) {
      drawBounds(
        mapSnapshot,
        renderingOptions.bounds,
        renderingOptions.borderWidthInPixels,
        renderingOptions.boundsBorderColor,
        renderingOptions.boundsFillColor,
        renderingOptions.alpha,
        renderingOptions.curvedSegmentPart,
        canvas
      )
    }
    renderingOptions.marks.forEach { drawMark(mapSnapshot, it, canvas) }
    emitter.onSuccess(resultImage)
  }

  private fun drawMark(mapSnapshot: MapSnapshot, mark: MarkOption, canvas: Canvas) {
    // Find mark position on the screen
    val markViewPos = mapSnapshot.pixelForLatLng(mark.position)
    // Draw the mark on the screen
    val markBitmap = when (mark) {
      is MarkOptionWithDrawable -> getBitmap(mark.drawable)
      is MarkOptionWithDrawableRes ->
        getBitmap(appContextProvider.appContext, mark.drawableRes)
    }
    // Centers the icon on the mark's pixel. width / 2 is integer division, so a 25 px wide icon
    // shifts left by 12 px.
    canvas.drawBitmap(
      markBitmap,
      markViewPos.x - markBitmap.width / 2,
      markViewPos.y - markBitmap.height / 2,
      null
    )
  }

  private fun drawBounds(
    mapSnapshot: MapSnapshot,
    polygon: List<LatLng>,
    borderWidthInPixels: Int,
    borderColor: Int,
    fillColor: Int,
    alpha: Float,
    curvedSegmentPart: Float,
    canvas: Canvas
  ) {
    // Supplies the snapshot's pixelForLatLng as the projection for the top-level drawBounds.
    drawBounds(
      { mapSnapshot.pixelForLatLng(it) },
      polygon,
      borderWidthInPixels,
      borderColor,
      fillColor,
      alpha,
      curvedSegmentPart,
      canvas
    )
  }

  private fun saveToCache(bitmap: Bitmap, key: String) {
    Timber.d("Add item to the cache - $key")
    // Called only from doOnSuccess, so every entry is a fully drawn bitmap.
    cache.put(key, bitmap)
  }
}

/**
 * Determines border width for the rendered bitmap (depends on the bounds size)
 */
private const val borderWidthInPercent: Double = 0.1

/**
 * Defines max amount of items in the cache - [MapCache]
 */
private const val maxItemsInTheCache: Int = 20
