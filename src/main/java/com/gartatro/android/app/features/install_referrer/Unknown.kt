/*
 * A DeferredMetaData subclass that only overrides toString to return "Unknown".
 */
package com.gartatro.android.app.features.install_referrer

internal class Unknown : DeferredMetaData() {
  override fun toString(): String = "Unknown"
}
