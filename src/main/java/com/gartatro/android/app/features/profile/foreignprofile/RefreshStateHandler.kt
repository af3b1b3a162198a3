/*
 * After a refresh result arrives, resets the view's data-pager scroll listener and then hides the
 * swipe-refresh indicator.
 */
package com.gartatro.android.app.features.profile.foreignprofile

internal class RefreshStateHandler(
  private val view: ForeignProfileView
) : Function1<Boolean, Unit> {

  override fun invoke(isEmpty: Boolean) {
    with(view) {
      invalidateDataPagerRecyclerScrollListener()
      hideSwipeRefreshLayout()
    }
  }
}
