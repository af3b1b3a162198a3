/*
 * Holds one file-private constant, DEFAULT_MEMBER_WEIGHT, with value zero.
 */
@file:JvmName("GroupMembersContentBuilderImplKt")

package com.gartatro.android.app.features.groups.groupmembers

private const val DEFAULT_MEMBER_WEIGHT = 0
