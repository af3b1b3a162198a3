/*
 * Lifecycle-observing hooks for switching and unbinding camera use cases; the defaults do nothing.
 */
package com.gartatro.android.common.camera

import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleObserver

interface CameraUseCaseDelegate : LifecycleObserver {

  fun switchToUseCase(useCase: UseCase) {}

  fun unbindAll() {}
}
