package com.gartatro.android.app.features.posting_new.posting_ui.impl.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri

/**
 * Throws IllegalStateException when the resolver returns no descriptor for this Uri. The caller
 * closes the descriptor once it has read it.
 */
fun Uri.getFileDescriptor(context: Context): AssetFileDescriptor {
  val assetFileDescriptor = context.contentResolver.openAssetFileDescriptor(this, "r")
  return assetFileDescriptor
    ?: throw IllegalStateException("Can not get file descriptor for the $this")
}
