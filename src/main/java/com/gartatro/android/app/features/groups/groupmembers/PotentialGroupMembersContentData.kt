/*
 * Carries what the potential-members content is built from: the candidate list, the current
 * selection, the keys of existing group members, and an optional load-more callback that defaults
 * to null.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember

data class PotentialGroupMembersContentData(internal val potentialMembers: List<PotentialUserGroupMember>,
                                            internal val selectedMembers: Set<PotentialUserGroupMember>,
                                            internal val groupMemberKeys: Set<String>,
                                            internal val loadMore: (() -> Unit)? = null)
