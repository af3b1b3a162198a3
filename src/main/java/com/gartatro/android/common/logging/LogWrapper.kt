/*
 * Routes log messages at five levels to Timber, each with a tag that is either passed in or
 * derived from the calling class. Every level has a plain and a Throwable overload, and each sets
 * the tag immediately before logging. The functions and autoTag are inline, so the stack trace
 * that autoTag reads belongs to the caller's code.
 */
package com.gartatro.android.common.logging

import timber.log.Timber

object LogWrapper {
    
    inline fun v(message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        // Timber applies a tag only to the next log call on the current thread, so it is set right
        // before each log call and then used up by it.
        Timber.tag(actualTag)
        Timber.v(message)
    }
    
    inline fun v(message: String, th: Throwable, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.v(th, message)
    }
    
    inline fun d(message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.d(message)
    }
    
    inline fun d(th: Throwable, message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.d(th, message)
    }
    
    inline fun i(message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.i(message)
    }
    
    inline fun i(th: Throwable, message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.i(th, message)
    }
    
    inline fun w(message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.w(message)
    }
    
    inline fun w(th: Throwable, message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.w(th, message)
    }
    
    inline fun e(message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.e(message)
    }
    
    inline fun e(th: Throwable, message: String, tag: String? = null) {
        val actualTag = tag ?: autoTag()
        Timber.tag(actualTag)
        Timber.e(th, message)
    }
    
    // Inlined into the caller, so the top stack frame is the calling class.
    inline fun autoTag(): String {
        val stackTrace = Throwable().stackTrace
        val callingClass = stackTrace[0].className
        
        // Strips the package, so "com.gartatro.android.Foo" becomes "Foo".
        var tag = callingClass.substringAfterLast('.')
        
        // Cutting at the first '$' gives nested, anonymous and lambda classes their outer class's
        // tag. For example, "Foo$Bar$1" from the package step becomes "Foo".
        val separator = tag.indexOf('$')
        if (separator != -1) {
            tag = tag.substring(0, separator)
        }
        
        // If stripping leaves nothing usable, a fixed tag is used so the log call still gets a
        // non-blank tag.
        return tag.takeIf { it.isNotBlank() } ?: "LogWrapper.AutoTag"
    }
}
