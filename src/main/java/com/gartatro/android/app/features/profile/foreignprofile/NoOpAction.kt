/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.gartatro.android.app.features.profile.foreignprofile

private object NoOpAction : Function0<Unit> {
  override fun invoke() {
  }
}
