/*
 * Opens the media library as a dialog fragment chosen by the config type and returns the stream of
 * picked results. The result bus is field-injected in init through the posting subcomponent
 * injector, which is read lazily from the holder on first use. Callers receive results only
 * through the returned observable, which drops consecutive duplicate results.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl

import androidx.fragment.app.FragmentActivity

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.GalleryResultBus
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryConfig
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.PostGalleryFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.StoryGalleryFragment

import io.reactivex.Observable

import javax.inject.Inject

internal class MediaLibraryLauncherImpl(
    private val activity: FragmentActivity
) : MediaLibraryLauncher {

    @Inject
    lateinit var galleryResultMonitor: GalleryResultBus

    /**
     * Declared above init because property initializers and init blocks run in declaration order;
     * otherwise the delegate would not exist yet when inject is called.
     */
    private val postingUiComponentInjector: PostingInjector by lazy { PostingSubcomponentHolder.injector }

    init {
        postingUiComponentInjector.inject(this)
    }

    override fun openMediaLibrary(config: MediaLibraryConfig): Observable<MediaLibraryResult> {
        // Each fragment is shown with its class's simple name as tag; any other config shows
        // nothing but still gets the bus stream.
        when {
            config is MediaLibraryConfig.Post -> {
                PostGalleryFragment.newInstance()
                    .show(activity.supportFragmentManager, "${PostGalleryFragment::class.java.simpleName}")
            }
            config is MediaLibraryConfig.Story -> {
                StoryGalleryFragment.newInstance()
                    .show(activity.supportFragmentManager, "${StoryGalleryFragment::class.java.simpleName}")
            }
        }

        return galleryResultMonitor.observeResult().distinctUntilChanged()
    }
}
