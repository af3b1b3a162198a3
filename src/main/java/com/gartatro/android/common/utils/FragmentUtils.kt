package com.gartatro.android.common.utils

import androidx.fragment.app.Fragment

/**
 * Checks if any parent fragment is hidden and recursively checks the parent too.
 *
 * @return true if any of the parent fragments are hidden.
 */
fun Fragment.isAnyParentFragmentHidden(): Boolean {
  var parentFragment = parentFragment
  // Walks up to the root and stops at the first hidden ancestor. This fragment's own hidden state
  // is ignored.
  while (parentFragment != null) {
    if (parentFragment.isHidden) return true
    parentFragment = parentFragment.parentFragment
  }
  return false
}
