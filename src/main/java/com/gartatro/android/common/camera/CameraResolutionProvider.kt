/*
 * Gathers the output sizes each device camera reports for the given format class. It keeps only
 * those passing a filter built from maxDimension and groups them by lens facing. All of this runs
 * once in the constructor. getPreferredResolution then only reads that map and hands it to a
 * shared helper.
 */
package com.gartatro.android.common.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import com.gartatro.android.common.utils.Orientation
import com.gartatro.android.common.utils.aspectRatio
import com.gartatro.android.common.utils.getPreferredResolution
import com.gartatro.android.common.utils.heightFilter
import com.gartatro.android.common.utils.orient
import com.gartatro.android.common.utils.putToSubSet

/**
 * To use with CameraX.
 * <p>
 * Prepares all possible resolutions found on the device, grouped by lens facing.
 */
class CameraResolutionProvider<T>(
  context: Context,
  private val maxDimension: Int,
  private val format: Class<T>
) {

  /**
   * Keyed by lens facing; each set drops duplicate sizes from cameras sharing a facing.
   */
  private val resolutions: MutableMap<Int, MutableSet<Size>> = mutableMapOf()

  init {
    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    cameraManager.cameraIdList.forEach { id ->
      val chars = cameraManager.getCameraCharacteristics(id)
      // Cameras that report no facing are grouped under -1.
      val lens = chars.get(CameraCharacteristics.LENS_FACING) ?: -1

      val map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
      map?.getOutputSizes(format)?.apply {
        filter(heightFilter(maxDimension)).forEach { resolutions.putToSubSet(lens, it) }
      }
    }
  }

  fun getPreferredResolution(
    lensFacing: Int,
    aspectRatio: CameraAspectRatio,
    orientation: Orientation = Orientation.PORTRAIT
  ): Size? {
    // Width and height are swapped before orienting, so the ratio passed on is the inverse of the
    // requested one.
    val reverseAspectRatio = Size(aspectRatio.height, aspectRatio.width)
      .orient(orientation)
      .aspectRatio()
    return getPreferredResolution(
      resolutions, lensFacing, reverseAspectRatio, orientation
    )
  }
}
