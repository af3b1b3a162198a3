/*
 * Combines camera control with use-case switching. setCamera supplies the provider, selector,
 * preview and further use cases, and a nullable controller can be delegated to.
 */
package com.gartatro.android.common.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleObserver

interface CameraXUseCaseManager : CameraController, CameraUseCaseDelegate, LifecycleObserver {

  var cameraControllerDelegate: CameraController?

  fun setCamera(
    cameraProvider: ProcessCameraProvider,
    cameraSelector: CameraSelector,
    preview: UseCase,
    vararg useCases: UseCase
  )
}
