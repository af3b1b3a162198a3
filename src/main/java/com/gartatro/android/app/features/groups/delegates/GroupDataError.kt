/*
 * Typed failures raised by group field validation, one subclass per rejected rule.
 */
package com.gartatro.android.app.features.groups.delegates

/**
 * Extends Error, so each instance is a Throwable that can be passed to an Rx emitter's onError.
 */
sealed class GroupDataError : Error() {
    class EmptyGroupNameError : GroupDataError()
    class GroupNameTooLongError : GroupDataError()
    class GroupDescriptionTooLongError : GroupDataError()
    class GroupWebsiteTooLongError : GroupDataError()
    class GroupLocationTooLongError : GroupDataError()
}
