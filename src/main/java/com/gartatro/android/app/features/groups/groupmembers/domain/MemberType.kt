/*
 * Maps the role reported on a user group view to the local member type, with one strict variant
 * and one lenient variant.
 */
package com.gartatro.android.app.features.groups.groupmembers.domain

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupView.Role

enum class MemberType {
    OWNER, ADMIN, WRITER, READER;

    companion object {
        /**
         * Any role outside the four listed, including null, becomes null. For example,
         * Role.ALL_MEMBERS gives READER and null gives null.
         */
        fun convertToMemberTypeNullable(
            role: UserGroupView.Role?
        ): MemberType? {
            return when (role) {
                Role.ADMIN -> ADMIN
                Role.WRITER -> WRITER
                Role.OWNER -> OWNER
                Role.ALL_MEMBERS -> READER
                else -> null
            }
        }

        /**
         * There is no else branch, so this when must cover every Role value. A new Role then fails
         * compilation here, while the nullable variant maps it to null.
         */
        fun convertToMemberType(role: UserGroupView.Role): MemberType {
            return when (role) {
                Role.ADMIN -> ADMIN
                Role.WRITER -> WRITER
                Role.OWNER -> OWNER
                Role.ALL_MEMBERS -> READER
            }
        }
    }
}
