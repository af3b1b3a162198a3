/*
 * Takes avatar photos with the camera and media recorder supplied by RecorderProvider, saves each
 * shot as a JPEG file, and tracks the flash state for the UI. Every facing or flash change is
 * written to the camera controller as a copied config and mirrored into an ObservableAny that
 * observeFlashState exposes. Construction runs toggleCamera once, so the shooter starts facing
 * away from whatever the controller held. takePicture saves the bitmap and then turns the flash
 * off before it emits the result.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter

import android.graphics.Bitmap
import android.net.Uri

import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider.RecorderProvider
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.recorder.CameraController.CameraFacing
import com.gartatro.android.domain.recorder.RendererController

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.FileOutputStream

import javax.inject.Inject

class AvatarPhotoShooterImpl @Inject constructor(
    private val recorderProvider: RecorderProvider,
    private val mediaResultFileProvider: MediaResultFileProvider
) : AvatarPhotoShooter {

    /**
     * FLASH_DISABLED is only the value before init, since toggleCamera replaces it at
     * construction.
     */
    private val flashOnState = ObservableAny(FlashState.FLASH_DISABLED)

    init {
        // For example, if the controller starts on BACK, the shooter begins on FRONT with the
        // flash off and the state set to FLASH_DISABLED.
        toggleCamera()
    }

    override fun provideRendererController(): RendererController {
        return recorderProvider.provideRendererController()
    }

    override fun observeFlashState(): Observable<FlashState> {
        return flashOnState.observe()
    }

    override fun toggleFlash() {
        val cameraController = recorderProvider.provideCameraController()
        // The inverted flag is both applied to the controller and used for the published state, so
        // the two agree after each toggle.
        val isFlashOn = !cameraController.cameraConfig.isFlashOn
        cameraController.applyConfig(
            config = cameraController.cameraConfig.copy(isFlashOn = isFlashOn)
        )
        flashOnState.update {
            if (isFlashOn) FlashState.FLASH_ON else FlashState.FLASH_OFF
        }
    }

    override fun toggleCamera() {
        val cameraController = recorderProvider.provideCameraController()
        val cameraFacing = when (cameraController.cameraConfig.facing) {
            CameraFacing.FRONT -> CameraFacing.BACK
            CameraFacing.BACK -> CameraFacing.FRONT
        }
        // The front camera has no flash
        val isFlashOn = when (cameraFacing) {
            CameraFacing.FRONT -> false
            // Switching to the back camera keeps whatever flash flag the config already held.
            CameraFacing.BACK -> cameraController.cameraConfig.isFlashOn
        }
        cameraController.applyConfig(
            config = cameraController.cameraConfig.copy(
                facing = cameraFacing,
                isFlashOn = isFlashOn
            )
        )
        // The published state follows the new facing: FRONT is always FLASH_DISABLED, while BACK
        // reflects the flag that was just applied.
        when (cameraFacing) {
            CameraFacing.FRONT -> flashOnState.update { FlashState.FLASH_DISABLED }
            CameraFacing.BACK -> flashOnState.update {
                if (isFlashOn) FlashState.FLASH_ON else FlashState.FLASH_OFF
            }
        }
    }

    /**
     * The same width and height are passed to the recorder and stored in the metadata, with
     * rotation set to 0.
     */
    override fun takePicture(width: Int, height: Int, quality: Int): Single<MediaSource> {
        return recorderProvider
            .provideMediaRecorder()
            .takePicture(width, height)
            .flatMap { bitmap ->
                Single.fromCallable {
                    // Each shot gets a new file from MediaResultFileProvider; any failure in
                    // creating or writing it reaches the subscriber as an error from the Single.
                    val destination = mediaResultFileProvider.createPhotoFile()
                    // use closes the stream even if compress throws.
                    FileOutputStream(destination).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                        out.flush()
                    }

                    // Uri.fromFile produces a file-scheme URI that points at the saved JPEG.
                    MediaSource.SingleImageSource(
                        MediaUri(Uri.fromFile(destination)),
                        ImageSourceMetadata(width, height, 0)
                    )
                }
            }
            .flatMap { mediaSource ->
                Completable.fromAction {
                    // The flash is switched off after every shot, and the state becomes FLASH_OFF
                    // (or stays FLASH_DISABLED on the front camera).
                    // The shot's media source is passed through once this completes.
                    val cameraController = recorderProvider.provideCameraController()
                    cameraController.applyConfig(
                        config = cameraController.cameraConfig.copy(isFlashOn = false)
                    )
                    flashOnState.update {
                        // Facing is read after the flash-off config has been applied, so the
                        // published state matches the current camera.
                        if (cameraController.cameraConfig.facing == CameraFacing.FRONT) {
                            FlashState.FLASH_DISABLED
                        } else {
                            FlashState.FLASH_OFF
                        }
                    }
                }.toSingleDefault(mediaSource)
            }
    }
}
