/*
 * Lists everything the posting component hands out: presenter factories for each step screen, the
 * media view adapter factory, and members injection into the activities, fragments and helper
 * classes of the posting flow. It also inherits the location picker and post settings contracts.
 * Unlike EditPostSubcomponent, it does not narrow them, so its component must provide
 * LocationPickerPresenterFactory and PostSettingsPresenter at the declared interface types. The
 * interface is internal, so code outside this Kotlin module cannot reach it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.injectors.LocationPickerInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.injectors.PostSettingsInjector
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingActivity
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.CaptionEditPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.view.CaptionEditViewFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.ChannelPickerListActivity
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.ChooseTopicPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoActivity
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.PostGalleryPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaLibraryLauncherImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.PostGalleryFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.StoryGalleryFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview.PostingPermissionsFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaContentPreviewPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaContentPreviewFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaContentPreviewPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.MediaScaleViewImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapterFactory

internal interface PostingInjector : LocationPickerInjector, PostSettingsInjector {
    /**
     * Each factory property is read by the screen that needs a presenter. Dagger generates the
     * getter, and the instance it returns follows the factory's own binding.
     */
    val postGalleryPresenterFactory: PostGalleryPresenterFactory

    val postingPresenterFactory: PostingPresenterFactory

    val captionEditPresenterFactory: CaptionEditPresenterFactory

    val postMediaContentPreviewPresenterFactory: PostMediaContentPreviewPresenterFactory

    val storyMediaContentPreviewPresenterFactory: StoryMediaContentPreviewPresenterFactory

    val editVideoPresenterFactory: EditVideoPresenterFactory

    val locationSearchListPresenterFactory: LocationSearchListPresenterFactory

    val chooseTopicPresenterFactory: ChooseTopicPresenterFactory

    val mediaViewAdapterFactory: MediaViewAdapterFactory

    val recordPresenterFactory: RecordPresenterFactory

    fun inject(captionEditViewFragment: CaptionEditViewFragment)

    fun inject(postGalleryFragment: PostGalleryFragment)
    fun inject(activity: ChannelPickerListActivity)
    fun inject(activity: PostingActivity)
    fun inject(activity: EditVideoActivity)
    /**
     * Only the parameter type matters to Dagger, not its name.
     */
    fun inject(postingPermissionsFragment: PostingPermissionsFragment)
    fun inject(fragment: StorySettingsFragment)
    fun inject(fragment: RecordFragment)
    fun inject(postMediaPreviewFragment: PostMediaPreviewFragment)
    fun inject(storyGalleryFragment: StoryGalleryFragment)
    fun inject(postPreviewFragment: PostPreviewFragment)
    fun inject(storyPreviewFragment: StoryPreviewFragment)
    fun inject(storyMediaContentPreviewFragment: StoryMediaContentPreviewFragment)
    /**
     * Not every target is a screen: view delegates, launchers and widgets are injected the same
     * way. The caller must pass the object here before it uses any injected member.
     */
    fun inject(chooseLocationViewDelegateImpl: ChooseLocationViewDelegateImpl)
    fun inject(mediaLibraryLauncherImpl: MediaLibraryLauncherImpl)
    fun inject(activity: MediaScaleViewImpl)
}
