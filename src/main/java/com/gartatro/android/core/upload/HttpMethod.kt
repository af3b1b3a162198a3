/*
 * Lists the HTTP verbs an upload request may use; each name becomes the method string.
 */
package com.gartatro.android.core.upload

enum class HttpMethod { POST, PUT, PATCH, OPTIONS }
