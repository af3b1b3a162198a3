package com.gartatro.android.common.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

sealed class CameraUseCaseDelegateImpl(
  protected val cameraProvider: ProcessCameraProvider
) : CameraUseCaseDelegate {

  /**
   * Preview and Optimal keep the no-op switchToUseCase.
   */
  class Preview(cameraProvider: ProcessCameraProvider) : CameraUseCaseDelegateImpl(cameraProvider)

  class Optimal(cameraProvider: ProcessCameraProvider) : CameraUseCaseDelegateImpl(cameraProvider)

  class Safe(
    private val lifecycleOwner: LifecycleOwner,
    cameraProvider: ProcessCameraProvider,
    private val cameraSelector: CameraSelector,
    private val useCases: List<UseCase>
  ) : CameraUseCaseDelegateImpl(cameraProvider) {

    override fun switchToUseCase(useCase: UseCase) {
      // Already bound: return without touching the other use cases.
      if (cameraProvider.isBound(useCase)) {
        return
      }
      // Other bound use cases from the list are unbound first, so the requested one ends up bound
      // alone among them.
      useCases.filter { it != useCase }
        .filter { cameraProvider.isBound(it) }
        .forEach { cameraProvider.unbind(it) }

      // Binds the use case to the lifecycle owner
      cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, useCase)
    }
  }

  override fun unbindAll() {
    // A provider exists only once CameraX is initialized (the served CameraX has no public
    // check for it). unbindAll runs before shutdown.
    cameraProvider.unbindAll()
    cameraProvider.shutdownAsync()
  }
}
