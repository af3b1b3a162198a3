/*
 * Drives the camera screen of the media picker. A CAMERA/EDIT mode value decides whether the view
 * shows the live camera or the editor. Flash changes from the shooter are mapped onto the view's
 * flash control. A successful shot becomes the picker's only selection and moves the screen to
 * EDIT. Cancelling from EDIT asks for confirmation, and confirming returns to CAMERA. Done reports
 * the current selection through the interactor.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.CameraPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.CameraPresenterFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.CameraView
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.AvatarPhotoShooter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.FlashState
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.FlashState.FLASH_DISABLED
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.FlashState.FLASH_OFF
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.FlashState.FLASH_ON
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter.CameraViewMode.CAMERA
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter.CameraViewMode.EDIT
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable

/**
 * The interactor and camera config come through the assisted factory; the shooter and schedulers
 * come from injection.
 */
internal class CameraPresenterImpl @AssistedInject constructor(
	@Assisted private val mediaPickerInteractor: MediaPickerInteractor,
	@Assisted private val config: MediaPickerConfig.CameraConfig,

	private val avatarPhotoShooter: AvatarPhotoShooter,
	schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<CameraView>(), CameraPresenter, RxContext {


	@AssistedFactory
	interface Factory : CameraPresenterFactory {
		override fun create(
			mediaPickerInteractor: MediaPickerInteractor,
			config: MediaPickerConfig.CameraConfig
		): CameraPresenterImpl
	}


	/**
	 * Starts in CAMERA, so the first emission after attach shows the camera.
	 */
	private var cameraViewMode = ObservableAny(CAMERA)

	override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

	/**
	 * Rx subscriptions started with launch are collected into the presenter's own disposables.
	 */
	override val rxDisposables: CompositeDisposable = disposables

	override fun onAttached() {
		avatarPhotoShooter.observeFlashState().launch(
			onNext = ::onFlashStateChanged
		)

		// Each mode emission, including the initial one, switches the view between camera and
		// editor.
		cameraViewMode.observe().launch(onNext = {
			when (it) {
				CAMERA -> view?.apply {
					showCamera()
				}

				EDIT -> view?.apply {
					showEditor()
				}
			}
		})
		view?.apply {
			// Hands the shooter's renderer controller to the view after the subscriptions are set
			// up.
			attachRendererController(avatarPhotoShooter.provideRendererController())
		}
	}

	override fun onFlashClick() {
		avatarPhotoShooter.toggleFlash()
	}

	override fun onFlipCameraClick() {
		avatarPhotoShooter.toggleCamera()
	}

	override fun onCancelClicked() {
		// take(1) reads only the current mode, so one click acts once rather than on later mode
		// changes.
		cameraViewMode.observe().take(1).launch(onNext = {
			when (it) {
				CAMERA -> {
					mediaPickerInteractor.cancel().launch()
				}

				EDIT -> {
					view?.showCancelDialog()
				}
			}
		})
	}

	override fun onDoneClicked() {

		// Only the selection present at click time is taken before reporting, so later selection
		// changes do not trigger another report.
		mediaPickerInteractor.strategy.observeSelection().take(1)
				.flatMapCompletable { mediaPickerInteractor.reportSelection() }.launch()
	}

	override fun onCancelConfirmedClicked() {
		cameraViewMode.update { CAMERA }
	}

	override fun onTakeShotClicked() {
		view?.apply {
			showProgress()
		}

		// The same configured max frame size is passed as both size arguments.
		avatarPhotoShooter.takePicture(
				config.targetMediaMaxFrameSize,
				config.targetMediaMaxFrameSize
			).launch(
			onSuccess = {
				mediaPickerInteractor.strategy.setSelection(listOf(it))

				view?.apply {
					hideProgress()
				}
				cameraViewMode.update {
					EDIT
				}
			},
			onError = {
				view?.apply {
					hideProgress()
				}
			})
	}

	override fun onBackClicked() {
		// Reads the current mode directly; in EDIT it reuses the cancel path, so back shows the
		// confirmation dialog.
		when (cameraViewMode.value()) {
			CAMERA -> {
				mediaPickerInteractor.cancel().launch()
			}

			EDIT -> {
				onCancelClicked()
			}
		}
	}

	/**
	 * FLASH_ON and FLASH_OFF show the flash control and set its state; FLASH_DISABLED only hides
	 * it.
	 */
	private fun onFlashStateChanged(flashState: FlashState) {
		when (flashState) {
			FLASH_ON -> {
				view?.apply {
					setFlashVisibility(true)
				}
				view?.apply {
					setFlashOnState()
				}
			}

			FLASH_OFF -> {
				view?.apply {
					setFlashVisibility(true)
				}
				view?.apply {
					setFlashOffState()
				}

			}

			FLASH_DISABLED -> {
				view?.apply {
					setFlashVisibility(false)
				}
			}
		}
	}

}
