/*
 * Coordinates CameraX binding for a lifecycle owner. A camera controller is started and stopped
 * through this manager. setCamera binds a preview plus optional use cases to the
 * ProcessCameraProvider and keeps a delegate recording which binding strategy succeeded. Lifecycle
 * callbacks check that delegate: after a pause they shut down safe or preview-only bindings, and
 * on resume they restart whenever no delegate exists. shutDownCamera clears the delegate, so
 * switchToUseCase has no effect until a new setCamera runs.
 */
package com.gartatro.android.common.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.gartatro.android.common.utils.isAfterMarshmallow
import timber.log.Timber

class CameraXUseCaseManagerImpl(
    cameraController: CameraController?,
    private val lifecycleOwner: LifecycleOwner,
    private val useSafeAlways: Boolean = !isAfterMarshmallow()
) : CameraXUseCaseManager {


    override var cameraControllerDelegate: CameraController? = null
        set(value) {
            Timber.d("set cameraControllerDelegate $value")
            field = value
        }

    private var cameraUseCaseDelegate: CameraUseCaseDelegate? = null

    /**
     * The manager registers itself so the annotated callbacks below receive this owner's lifecycle
     * events.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
        cameraControllerDelegate = cameraController
    }

    override fun unbindAll() {
        super.unbindAll()
    }

    override fun startCamera() {
        Timber.d("startCamera")
        // Clearing any earlier binding first means a restart never stacks new use cases on top of
        // old ones.
        shutDownCamera()
        cameraControllerDelegate?.startCamera()
    }

    override fun shutDownCamera() {
        Timber.d("shoutDownCamera")
        cameraUseCaseDelegate?.unbindAll()
        cameraControllerDelegate?.shutDownCamera()
        // Nulling the delegate last lets the next onResume call startCamera again.
        cameraUseCaseDelegate = null
    }

    override fun switchToUseCase(useCase: UseCase) {
        Timber.d("Created switchToUseCase - $useCase")
        // Does nothing until setCamera has stored a delegate.
        cameraUseCaseDelegate?.switchToUseCase(useCase)
    }

    override fun setCamera(
        cameraProvider: ProcessCameraProvider,
        cameraSelector: CameraSelector,
        preview: UseCase,
        vararg useCases: UseCase
    ) {
        // Suppose capture and analysis are passed and useSafeAlways is false: bind tries to bind
        // all three together, and if that throws, bindSafe binds the preview with capture only.
        val delegate = when {
            useCases.isEmpty() -> bindPreview(cameraProvider, cameraSelector, preview)
            useSafeAlways -> bindSafe(cameraProvider, cameraSelector, preview, *useCases)
            else -> bind(cameraProvider, cameraSelector, preview, *useCases)
        }
        cameraUseCaseDelegate = delegate
        Timber.d("Created cameraUseCaseDelegate - $delegate")
    }

    private fun bind(
        cameraProvider: ProcessCameraProvider,
        cameraSelector: CameraSelector,
        preview: UseCase,
        vararg useCases: UseCase
    ): CameraUseCaseDelegateImpl {
        // setCamera routes empty use cases to bindPreview, so this guard only trips if bind is
        // reached another way.
        if (useCases.isEmpty()) {
            throw IllegalStateException("useCases can not be empty!!!")
        }
        // Try binding all use cases at once, fall back to safe binding if that fails
        return getResultSafe(
            { bindOptimal(cameraProvider, cameraSelector, preview, *useCases) },
            { bindSafe(cameraProvider, cameraSelector, preview, *useCases) }
        )
    }

    private fun bindSafe(
        cameraProvider: ProcessCameraProvider,
        cameraSelector: CameraSelector,
        preview: UseCase,
        vararg useCases: UseCase
    ): CameraUseCaseDelegateImpl {
        // Unbinding first also discards anything bindOptimal bound before it threw. Only the first
        // extra use case is bound here, while the delegate receives the whole list.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, useCases.first())
        return CameraUseCaseDelegateImpl.Safe(lifecycleOwner, cameraProvider, cameraSelector, useCases.toList())
    }

    private fun bindOptimal(
        cameraProvider: ProcessCameraProvider,
        cameraSelector: CameraSelector,
        preview: UseCase,
        vararg useCases: UseCase
    ): CameraUseCaseDelegateImpl {
        cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, *useCases)
        return CameraUseCaseDelegateImpl.Optimal(cameraProvider)
    }

    private fun bindPreview(
        cameraProvider: ProcessCameraProvider,
        cameraSelector: CameraSelector,
        preview: UseCase
    ): CameraUseCaseDelegateImpl {
        cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview)
        return CameraUseCaseDelegateImpl.Preview(cameraProvider)
    }

    /**
     * Only Exception is caught, and anything thrown by defaultCreator propagates to the caller.
     */
    private fun <T> getResultSafe(creator: () -> T, defaultCreator: () -> T): T {
        return try {
            creator()
        } catch (e: Exception) {
            defaultCreator()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Timber.d("onPause")
        // An Optimal delegate stays bound through the pause, and a null one needs no shutdown.
        if (cameraUseCaseDelegate is CameraUseCaseDelegateImpl.Safe) {
            shutDownCamera()
        } else if (cameraUseCaseDelegate is CameraUseCaseDelegateImpl.Preview) {
            shutDownCamera()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Timber.d("onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Timber.d("onResume")
        if (cameraUseCaseDelegate == null) {
            startCamera()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Timber.d("onDestroy")
        shutDownCamera()
    }
}
