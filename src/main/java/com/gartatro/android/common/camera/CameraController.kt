/*
 * Declares starting and shutting down a camera, with no call order enforced.
 */
package com.gartatro.android.common.camera

interface CameraController {

  fun shutDownCamera()

  fun startCamera()
}
