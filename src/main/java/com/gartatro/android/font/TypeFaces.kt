/*
 * Holds one shared medium-weight sans-serif Typeface, created at load.
 */
package com.gartatro.android.font

import android.graphics.Typeface

val TYPE_FACE_SANS_SERIF_MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL)
