package com.gartatro.android.app.features.posting_new.posting_ui.impl.utils

import android.content.Context
import android.net.Uri
import java.io.FileDescriptor

/**
 * Throws IllegalStateException when the resolver returns no descriptor for this Uri.
 */
fun Uri.getFileDescriptor(context: Context): FileDescriptor {
  val assetFileDescriptor = context.contentResolver.openAssetFileDescriptor(this, "r")
  return assetFileDescriptor?.fileDescriptor
    ?: throw IllegalStateException("Can not get file descriptor for the $this")
}
