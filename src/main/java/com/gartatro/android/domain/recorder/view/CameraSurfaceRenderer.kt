/*
 * Links the old android.hardware.Camera API to a GLSurfaceView that draws only when asked. The
 * camera writes into a SurfaceTexture on an external texture. Each new frame calls
 * onFrameAvailable, which asks for a render. onDrawFrame then takes the frame, draws it with
 * TextureDrawer and signals the encoder with the same turned texture matrix. requestStartPreview
 * and onSurfaceCreated both call startCameraIfReady, which opens the camera only once a preview is
 * wanted and the texture exists. Main-thread calls and the rendering thread share the camera
 * fields under the renderer's own lock, and share volatile fields read while drawing.
 */
package com.gartatro.android.domain.recorder.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import com.gartatro.android.domain.recorder.CameraController
import com.gartatro.android.domain.recorder.CameraController.CameraConfig
import com.gartatro.android.domain.recorder.CameraController.CameraFacing
import com.gartatro.android.domain.recorder.MediaRecorder
import com.gartatro.android.domain.recorder.PreviewController
import com.gartatro.android.domain.recorder.RendererController
import com.gartatro.android.domain.recorder.encoder.MediaVideoEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs
import timber.log.Timber

/**
 * The camera behind a [GLVideoView]: it opens the camera of the configured facing with a preview
 * of the configured shape, shows its frames in the view (upright, filling the view, mirrored for
 * the front camera, magnified by the zoom level) and hands every frame to the video encoder of a
 * running recording. It also takes the shown picture as a bitmap.
 *
 * GL work happens on the view's rendering thread; the camera is opened there once the view's
 * surface exists and the screen asked for the preview, and released when the screen pauses.
 */
@Suppress("DEPRECATION")
class CameraSurfaceRenderer : GLSurfaceView.Renderer,
    SurfaceTexture.OnFrameAvailableListener,
    CameraController,
    RendererController,
    PreviewController,
    MediaRecorder.VideoSource {

    /**
     * Bitmap callbacks and preview-shape updates go through this handler so they run on the main
     * thread, not the rendering thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var view: GLVideoView? = null

    /**
     * Written by applyConfig on the caller's thread and read on the rendering thread by openCamera
     * and flipFrames, hence volatile.
     */
    @Volatile
    override var cameraConfig: CameraConfig = CameraConfig(
        facing = CameraFacing.BACK,
        aspectRatio = CameraController.AspectRatio.RATIO_16_9
    )
        private set

    // Camera state; guarded by this.
    private var camera: Camera? = null
    /**
     * Set by requestStartPreview and cleared by requestStopPreview. startCameraIfReady opens the
     * camera only while it is true, so a queued start that runs after a stop does nothing.
     */
    private var previewRequested = false

    /**
     * Sensor orientation in degrees from CameraInfo, set on each open. At 90 or 270 it swaps the
     * source width and height and turns the texture matrix.
     */
    @Volatile
    private var cameraOrientation = 0

    /**
     * Preview size the camera reports after its parameters are applied. It stays 0 until the first
     * open, which makes both source sides and the drawn aspect 0.
     */
    @Volatile
    private var previewWidth = 0

    @Volatile
    private var previewHeight = 0

    // Rendering thread state.
    private var textureId = 0

    /**
     * Read by isInitialized from any thread; created in onSurfaceCreated and cleared in
     * onSurfaceDestroyed.
     */
    @Volatile
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * Used only on the rendering thread, like the view size and matrix below.
     */
    private var drawer: TextureDrawer? = null
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Reused on every frame to receive the SurfaceTexture's transform.
     */
    private val surfaceMatrix = FloatArray(16)

    /**
     * 1 leaves the cover scale as it is; 2 doubles both sides of the drawn picture, so less of it
     * fits in the view.
     */
    @Volatile
    private var zoomLevel = 1f

    /**
     * Set on the rendering thread by setEncoder and cleared by releaseEncoder; onDrawFrame reads
     * it once per frame.
     */
    @Volatile
    private var videoEncoder: MediaVideoEncoder? = null
    /**
     * Guarded by its own lock. getCurrentBitmap fills it; the next drawn frame empties it, and so
     * does onSurfaceDestroyed, which answers each waiting callback with null.
     */
    private val bitmapCallbacks = mutableListOf<(Bitmap?) -> Unit>()

    // MediaRecorder.VideoSource

    /**
     * The upright picture's size: the sensor's preview size turned by the sensor's orientation.
     */
    override val videoSourceWidth: Int
        get() = if (isTurned()) previewHeight else previewWidth

    /**
     * With a 1920×1080 preview at orientation 90, the width getter gives 1080 and this gives 1920;
     * at orientation 0 they stay 1920 and 1080.
     */
    override val videoSourceHeight: Int
        get() = if (isTurned()) previewWidth else previewHeight

    /**
     * True only once the surface texture exists and the camera is open; the camera is read under
     * the lock it is written under.
     */
    override val isInitialized: Boolean
        get() = surfaceTexture != null && synchronized(this) { camera != null }

    /**
     * Without an attached view the encoder is ignored.
     */
    override fun setEncoder(videoEncoder: MediaVideoEncoder) {
        val glView = view ?: return
        // The encoder shares the rendering thread's context to read the camera texture.
        glView.queueEvent {
            // Runs on the rendering thread, so the current context is the view's context that owns
            // textureId.
            videoEncoder.setEglContext(EGL14.eglGetCurrentContext(), textureId)
            // Stored only after the encoder has the context, so onDrawFrame never signals an
            // encoder that lacks it.
            this.videoEncoder = videoEncoder
        }
    }

    /**
     * The next drawn frame no longer signals the encoder.
     */
    override fun releaseEncoder() {
        videoEncoder = null
    }

    /**
     * The front camera's picture is shown mirrored, and recorded the same way.
     */
    override fun flipFrames(): Boolean = cameraConfig.facing == CameraFacing.FRONT

    /**
     * Answers null at once when there is no view or the camera is not open. Otherwise the callback
     * waits for the next onDrawFrame, which requestRender brings about.
     */
    override fun getCurrentBitmap(callback: (Bitmap?) -> Unit) {
        val glView = view
        if (glView == null || !isInitialized) {
            callback(null)
            return
        }
        synchronized(bitmapCallbacks) { bitmapCallbacks.add(callback) }
        glView.requestRender()
    }

    // RendererController

    override fun attachToView(parent: GLVideoView) {
        view = parent
        // The client version has to be set before setRenderer, and the render mode only after it,
        // which fixes this order.
        parent.setEGLContextClientVersion(2)
        parent.setRenderer(this)
        parent.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        // Gives the view its height for the configured shape before any camera opens.
        updateViewShape()
    }

    override fun requestStartPreview() {
        // The flag is set before the start is queued. If the surface does not exist yet,
        // onSurfaceCreated opens the camera later.
        synchronized(this) { previewRequested = true }
        view?.queueEvent { startCameraIfReady() }
    }

    override fun requestStopPreview() {
        // Releasing under the same lock as openCamera means an open on the rendering thread
        // finishes first or sees previewRequested false.
        synchronized(this) {
            previewRequested = false
            releaseCamera()
        }
    }

    override fun onSurfaceDestroyed() {
        synchronized(this) { releaseCamera() }
        // The camera is released first so it stops writing into the texture before the texture
        // goes.
        surfaceTexture?.release()
        surfaceTexture = null
        // The GL objects go with the view's context.
        drawer = null
        textureId = 0
        synchronized(bitmapCallbacks) {
            // Waiting callbacks get null on the main thread, since no frame will be drawn for
            // them.
            bitmapCallbacks.forEach { callback -> mainHandler.post { callback(null) } }
            bitmapCallbacks.clear()
        }
    }

    // PreviewController

    override fun updateZoomLevel(zoomLevel: Float) {
        // Takes effect in the next drawn frame.
        this.zoomLevel = zoomLevel
        view?.requestRender()
    }

    // CameraController

    /**
     * Another facing or shape reopens the camera; a flash change alone is applied to the running
     * camera.
     */
    override fun applyConfig(config: CameraConfig) {
        val old = cameraConfig
        // Stored before any reopen so openCamera reads the new config.
        cameraConfig = config
        // Flash is not part of this test. A flash change alone keeps the camera running.
        val reopen = old.facing != config.facing ||
            old.aspectRatio != config.aspectRatio ||
            old.maxVideoHeight != config.maxVideoHeight
        synchronized(this) {
            // With no open camera only the config changes; the next open uses it.
            val running = camera ?: return@synchronized
            if (reopen) {
                releaseCamera()
                // The reopen runs on the rendering thread, and startCameraIfReady still needs a
                // requested preview.
                view?.queueEvent { startCameraIfReady() }
            } else if (old.isFlashOn != config.isFlashOn) {
                try {
                    // The camera's parameters are a copy, so the changed copy must be written back
                    // to take effect.
                    running.parameters = running.parameters.also { setFlash(it, config.isFlashOn) }
                } catch (e: RuntimeException) {
                    Timber.e(e, "Failed to switch the flash")
                }
            }
        }
        // Posted even when no camera is open, so the view follows the new shape at once.
        updateViewShape()
    }

    // GLSurfaceView.Renderer

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // A fresh external texture and SurfaceTexture are made each time the GL context is
        // created.
        textureId = TextureDrawer.createExternalTexture()
        surfaceTexture = SurfaceTexture(textureId).also { it.setOnFrameAvailableListener(this) }
        drawer = TextureDrawer()
        // Opens the camera if the preview was asked for before the surface existed.
        startCameraIfReady()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        // Kept for the aspect in onDrawFrame and for the size of the bitmap read.
        viewWidth = width
        viewHeight = height
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        // Nothing is drawn before onSurfaceCreated or after onSurfaceDestroyed.
        val texture = surfaceTexture ?: return
        val textureDrawer = drawer ?: return
        // Takes the newest camera frame into the texture; it must run on the thread that owns the
        // texture's context.
        texture.updateTexImage()
        texture.getTransformMatrix(surfaceMatrix)
        val texMatrix = TextureDrawer.orientedTexMatrix(surfaceMatrix, cameraOrientation)
        // 0 while no camera has opened; coverMatrix then leaves the cover scale at 1.
        val sourceAspect = if (videoSourceHeight > 0) videoSourceWidth.toFloat() / videoSourceHeight else 0f
        val viewAspect = if (viewHeight > 0) viewWidth.toFloat() / viewHeight else 0f
        GLES20.glViewport(0, 0, viewWidth, viewHeight)
        // Example: a 1080×1920 source (aspect 0.5625) in a 1080×1440 view (aspect 0.75). The
        // source is narrower, so scaleY = 0.75 / 0.5625 ≈ 1.33. The picture overflows the top and
        // bottom, which are cut off.
        textureDrawer.draw(
            textureId,
            texMatrix,
            TextureDrawer.coverMatrix(sourceAspect, viewAspect, zoomLevel, mirror = flipFrames())
        )
        // The encoder gets the turned texture matrix but not the cover matrix, so the view's
        // cropping and zoom are not passed to it.
        videoEncoder?.frameAvailableSoon(texMatrix)
        // Bitmaps are read after drawing, so they hold the frame just shown.
        deliverBitmaps()
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        // The view draws only when dirty, so each camera frame asks for one render.
        view?.requestRender()
    }

    private fun startCameraIfReady() {
        val texture = surfaceTexture ?: return
        synchronized(this) {
            // The camera check keeps the second of the two start paths from opening a camera
            // again.
            if (!previewRequested || camera != null) return
            openCamera(texture)
        }
    }

    private fun openCamera(texture: SurfaceTexture) {
        val config = cameraConfig
        val cameraId = findCamera(config.facing)
        // -1 means no camera of that facing. The camera stays null, so isInitialized stays false.
        if (cameraId < 0) {
            Timber.e("No ${config.facing} camera")
            return
        }
        try {
            val opened = Camera.open(cameraId)
            // Stored at once so releaseCamera in the catch can close it if a later step fails.
            camera = opened
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            val parameters = opened.parameters
            // With an empty or null size list no size is set and the camera keeps its own.
            choosePreviewSize(parameters.supportedPreviewSizes.orEmpty(), config)?.let {
                parameters.setPreviewSize(it.width, it.height)
            }
            if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO in parameters.supportedFocusModes.orEmpty()) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            }
            parameters.setRecordingHint(true)
            setFlash(parameters, config.isFlashOn)
            opened.parameters = parameters
            // Read back from the camera, so the stored size is the one it actually holds.
            val previewSize = opened.parameters.previewSize
            // The orientation and size are stored before the preview starts and frames arrive.
            cameraOrientation = info.orientation
            previewWidth = previewSize.width
            previewHeight = previewSize.height
            opened.setPreviewTexture(texture)
            opened.startPreview()
        } catch (e: Exception) {
            Timber.e(e, "Failed to open the camera")
            // Any failure closes the half-opened camera and leaves the field null.
            releaseCamera()
        }
    }

    private fun releaseCamera() {
        val opened = camera ?: return
        // Cleared before stopping, so no other caller uses a camera that is being released. A
        // failure is only logged and the field stays null.
        camera = null
        try {
            opened.stopPreview()
            opened.release()
        } catch (e: RuntimeException) {
            Timber.e(e, "Failed to release the camera")
        }
    }

    /**
     * True for 90 and 270, false for 0 and 180.
     */
    private fun isTurned() = cameraOrientation % 180 != 0

    /**
     * Reads the picture just drawn and hands it, upright, to every waiting callback on the main
     * thread.
     */
    private fun deliverBitmaps() {
        // The list is taken and cleared under its lock. Callbacks added while reading wait for the
        // next frame.
        val callbacks = synchronized(bitmapCallbacks) {
            bitmapCallbacks.toList().also { bitmapCallbacks.clear() }
        }
        if (callbacks.isEmpty()) return
        // Before onSurfaceChanged the size is 0 and every callback gets null.
        val bitmap = if (viewWidth > 0 && viewHeight > 0) {
            // Four bytes per RGBA pixel; for example, a 1080×1920 view needs 8,294,400 bytes.
            val pixels = ByteBuffer.allocateDirect(viewWidth * viewHeight * 4).order(ByteOrder.nativeOrder())
            GLES20.glReadPixels(0, 0, viewWidth, viewHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
            val upsideDown = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            upsideDown.copyPixelsFromBuffer(pixels)
            // GL rows start at the bottom.
            Bitmap.createBitmap(upsideDown, 0, 0, viewWidth, viewHeight, Matrix().apply { preScale(1f, -1f) }, false)
        } else {
            null
        }
        // The same bitmap goes to every waiting callback.
        mainHandler.post { callbacks.forEach { it(bitmap) } }
    }

    private fun updateViewShape() {
        // The same value that preview sizes are matched against (long side over short side)
        // becomes the view's height over width.
        val shape = cameraConfig.aspectRatio.value.toFloat()
        mainHandler.post { view?.setPreviewShape(shape) }
    }

    companion object {
        /**
         * Used when the config's maximum video height is 0 or less.
         */
        private const val DEFAULT_MAX_PREVIEW_SIDE = 1920
        /**
         * Largest shape distance still counted as the configured shape.
         */
        private const val ASPECT_TOLERANCE = 0.05

        private fun findCamera(facing: CameraFacing): Int {
            val wanted = when (facing) {
                CameraFacing.FRONT -> Camera.CameraInfo.CAMERA_FACING_FRONT
                CameraFacing.BACK -> Camera.CameraInfo.CAMERA_FACING_BACK
            }
            val info = Camera.CameraInfo()
            for (id in 0 until Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(id, info)
                // The first camera id with the wanted facing wins; -1 when none has it.
                if (info.facing == wanted) return id
            }
            return -1
        }

        private fun setFlash(parameters: Camera.Parameters, isFlashOn: Boolean) {
            // Torch keeps the light on for video. An unsupported mode leaves the flash mode as the
            // camera has it.
            val mode = if (isFlashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            if (mode in parameters.supportedFlashModes.orEmpty()) parameters.flashMode = mode
        }

        /**
         * The largest preview of the configured shape whose long side stays within the maximum
         * video height (1920 when none is set); without one of that shape, the largest of the
         * nearest shape.
         */
        internal fun choosePreviewSize(sizes: List<Camera.Size>, config: CameraConfig): Camera.Size? {
            val maxSide = if (config.maxVideoHeight > 0) config.maxVideoHeight else DEFAULT_MAX_PREVIEW_SIDE
            // When no size fits under the limit, all sizes are considered. An empty list ends in
            // null.
            val fitting = sizes.filter { maxOf(it.width, it.height) <= maxSide }.ifEmpty { sizes }
            fun shapeDistance(size: Camera.Size) =
                abs(maxOf(size.width, size.height).toDouble() / minOf(size.width, size.height) - config.aspectRatio.value)
            val sameShape = fitting.filter { shapeDistance(it) <= ASPECT_TOLERANCE }
            // Example with 16:9 and no maximum: of 3840×2160, 1920×1080, 1280×720 and 1440×1080,
            // the limit of 1920 drops 3840×2160. 1440×1080 (1.333) is not the same shape, so
            // 1920×1080 wins as the largest of the rest.
            return sameShape.maxByOrNull { it.width * it.height }
                ?: fitting.sortedWith(compareBy<Camera.Size> { shapeDistance(it) }.thenByDescending { it.width * it.height })
                    .firstOrNull()
        }
    }
}
