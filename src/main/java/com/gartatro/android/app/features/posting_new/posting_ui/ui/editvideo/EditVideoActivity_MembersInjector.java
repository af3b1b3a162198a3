/*
 * Fills the two adapter fields of an EditVideoActivity after the activity exists: one
 * EditVideoMediaViewAdapter and one VideoCoverViewAdapter. injectMembers pulls one value from each
 * Provider and assigns it through the static inject methods, which write the activity's fields
 * directly.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview.VideoCoverViewAdapter;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter.EditVideoMediaViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditVideoActivity_MembersInjector implements MembersInjector<EditVideoActivity> {
  private final Provider<EditVideoMediaViewAdapter> editVideoMediaViewAdapterProvider;

  private final Provider<VideoCoverViewAdapter> videoCoverViewAdapterProvider;

  public EditVideoActivity_MembersInjector(
      Provider<EditVideoMediaViewAdapter> editVideoMediaViewAdapterProvider,
      Provider<VideoCoverViewAdapter> videoCoverViewAdapterProvider) {
    this.editVideoMediaViewAdapterProvider = editVideoMediaViewAdapterProvider;
    this.videoCoverViewAdapterProvider = videoCoverViewAdapterProvider;
  }

  public static MembersInjector<EditVideoActivity> create(
      Provider<EditVideoMediaViewAdapter> editVideoMediaViewAdapterProvider,
      Provider<VideoCoverViewAdapter> videoCoverViewAdapterProvider) {
    return new EditVideoActivity_MembersInjector(editVideoMediaViewAdapterProvider, videoCoverViewAdapterProvider);
  }

  @Override
  public void injectMembers(EditVideoActivity instance) {
    // The media view adapter is assigned before the cover view adapter; the two assignments are
    // independent, so the order only affects when each Provider is asked for its value.
    injectEditVideoMediaViewAdapter(instance, editVideoMediaViewAdapterProvider.get());
    injectVideoCoverViewAdapter(instance, videoCoverViewAdapterProvider.get());
  }

  /**
   * Static so other code can set this field without a Provider; it overwrites any value the field
   * already holds.
   */
  public static void injectEditVideoMediaViewAdapter(EditVideoActivity instance,
      EditVideoMediaViewAdapter editVideoMediaViewAdapter) {
    instance.editVideoMediaViewAdapter = editVideoMediaViewAdapter;
  }

  public static void injectVideoCoverViewAdapter(EditVideoActivity instance,
      VideoCoverViewAdapter videoCoverViewAdapter) {
    instance.videoCoverViewAdapter = videoCoverViewAdapter;
  }
}
