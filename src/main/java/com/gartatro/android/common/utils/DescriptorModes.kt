/*
 * Pairs each descriptor mode with the short access string it carries.
 */
package com.gartatro.android.common.utils

enum class DescriptorModes(val mode: String) {

    READ("r"),
    WRITE("w"),
    READ_WRITE("rw"),
    READ_WRITE_TRUNCATE("rwt")

}
