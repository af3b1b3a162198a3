/*
 * Converts a list of media uris into one output file, emitting the new file's Uri.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator

import android.net.Uri
import io.reactivex.Single

interface VideoCreator {
  fun createVideoFromUris(uris: List<Uri>, outputFilePath: String): Single<Uri>
}
