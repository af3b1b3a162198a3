/*
 * View callbacks a presenter can call, each of which does nothing by default.
 */
package com.gartatro.android.common.generic

interface GenericView {

    fun showProgress() {}

    fun hideProgress() {}

    fun showError(message: String? = null) {}

    fun onBackToTopClick() {}

    fun showSnackbar(message: String, actionLabel: String, duration: Int? = null) {}
}
