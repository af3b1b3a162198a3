/*
 * Default patterns used to find hashtags and mentions in text.
 */
@file:JvmName("TagClickTypeKt")

package com.gartatro.android.common.tags

val DEFAULT_HASHTAG_REGEX = Regex(pattern = """#\w+[^\s#$@]""")

val DEFAULT_MENTION_REGEX = Regex(pattern = """@\w+[^\s@$#]*""")
