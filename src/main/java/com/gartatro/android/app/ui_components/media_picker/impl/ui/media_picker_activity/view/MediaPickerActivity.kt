/*
 * Hosts the media picker screen. start serializes a MediaPickerConfig into the launching intent,
 * and onCreate parses it back to build the fragment factory that picks the first fragment. On a
 * fresh start the activity injects and attaches its presenter, whose close call finishes it. An
 * instance recreated from saved state finishes at once instead.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.serializeToString
import com.gartatro.android.app.ui_components.media_picker.databinding.PickerActivityBinding
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.MediaPickerActivityPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.MediaPickerActivityView
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.tintStatusBarIcons
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

import javax.inject.Inject

private const val MEDIA_PICKER_CONFIG_EXTRA_KEY = "MEDIA_PICKER_CONFIG_EXTRA_KEY"

class MediaPickerActivity : GartatroViewBindingActivity<PickerActivityBinding>(),
    MediaPickerActivityView {

    companion object {
        fun start(
            context: Context,
            config: MediaPickerConfig,
        ) {
            val starter = Intent(context, MediaPickerActivity::class.java)
            starter.putExtra(MEDIA_PICKER_CONFIG_EXTRA_KEY, config.serializeToString())
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // from an Activity the picker joins the caller's task.
            if (context !is Activity) starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

    @Inject
    lateinit var mediaPickerActivityPresenter: MediaPickerActivityPresenter

    override val bindingInflater: (layoutInflater: LayoutInflater) -> PickerActivityBinding =
        PickerActivityBinding::inflate

    /**
     * The config is parsed on first access, so the intent must carry the extra written by start; a
     * missing extra throws IllegalStateException.
     */
    private val mediaPickerConfig: MediaPickerConfig by lazy {
        val config = intent.getStringExtra(MEDIA_PICKER_CONFIG_EXTRA_KEY) ?: throw IllegalStateException("MEDIA_PICKER_CONFIG_EXTRA_KEY must be set!!!")
        MediaPickerConfig.deSerializeFromString(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Injection must come before the presenter is attached below.
            MediaPickerComponentHolder.injector.inject(this)
            // The factory is installed before super.onCreate, which inflates the layout and
            // creates its fragment through this factory.
            supportFragmentManager.fragmentFactory = MediaPickerFragmentFactory(
                mediaPickerConfig = mediaPickerConfig,
            )
            super.onCreate(savedInstanceState)
            window.tintStatusBarIcons(StatusBarIconTintMode.DEFAULT)
            mediaPickerActivityPresenter.attach(this)
        } else {
            // Recreated from saved state: close instead of restoring. super.onCreate still inflates
            // the layout, whose placeholder fragment name only this factory can resolve.
            supportFragmentManager.fragmentFactory = MediaPickerFragmentFactory(mediaPickerConfig = mediaPickerConfig)
            // Passing null instead of savedInstanceState keeps the fragment manager from restoring
            // the old fragments before finish.
            super.onCreate(null)
            finish()
        }
    }

    override fun close() {
        // Called by the presenter when a picker result arrives.
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is injected only on the fresh-start branch, so an instance that finished
        // early has nothing to detach.
        if (::mediaPickerActivityPresenter.isInitialized) mediaPickerActivityPresenter.detach()
    }
}
