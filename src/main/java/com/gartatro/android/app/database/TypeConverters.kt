/*
 * Converts the enum, nullable enum and string-list columns used by both Room databases into Int or
 * String values and back. Most enums are stored by their numeric id and read back through each
 * enum's findById or by scanning values(). SourceType alone is stored by its constant name. Tag
 * and location-term lists are kept as JSON arrays of their raw strings via Jackson. Each from/to
 * pair must stay inverse, since changing an id or constant name leaves stored rows unreadable or
 * mapped to another constant.
 */
package com.gartatro.android.app.database

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.gartatro.android.app.deferredaction.database.SourceType
import com.gartatro.android.app.features.post.database.posts.DbPostMediaType
import com.gartatro.android.app.features.post.model.PostLocationTerm
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_service.model.PostTag
import com.gartatro.android.app.features.search.SuggestionsType
import com.gartatro.android.common.FollowUserStatus

class TypeConverters {
    @TypeConverter
    fun fromSuggestionsType(value: SuggestionsType): Int = value.id

    @TypeConverter
    fun toSuggestionType(id: Int): SuggestionsType {
        return SuggestionsType.values()
            .firstOrNull { it.id == id }
            ?: throw IllegalArgumentException("unknown type id: $id")
    }

    @TypeConverter
    fun fromSourceType(value: SourceType): String = value.name

    @TypeConverter
    fun toSourceType(value: String): SourceType = SourceType.valueOf(value)

    @TypeConverter
    fun fromMediaError(value: MediaError): Int = value.id

    @TypeConverter
    fun toMediaError(id: Int): MediaError = MediaError.findById(id)

    @TypeConverter
    fun fromPostReadinessType(value: PostReadinessType): Int = value.id

    @TypeConverter
    fun toPostReadinessType(id: Int): PostReadinessType = PostReadinessType.findById(id)

    @TypeConverter
    fun fromPostPublishingError(value: PostPublishingError): Int = value.id

    @TypeConverter
    fun toPostPublishingError(id: Int): PostPublishingError = PostPublishingError.findById(id)

    @TypeConverter
    fun fromMediaStatusStage(value: MediaStatusStage): Int = value.id

    @TypeConverter
    fun toMediaStatusStage(id: Int): MediaStatusStage = MediaStatusStage.findById(id)

    @TypeConverter
    fun fromPostRoleType(value: PostRoleType): Int = value.id

    @TypeConverter
    fun toPostRoleType(id: Int): PostRoleType = PostRoleType.findById(id)

    @TypeConverter
    fun fromPostPublishingStatus(value: PostPublishingStatus): Int = value.id

    @TypeConverter
    fun toPostPublishingStatus(id: Int): PostPublishingStatus = PostPublishingStatus.findById(id)

    /**
     * Null maps to a NULL column and back in both directions; findById runs only for a non-null
     * id.
     */
    @TypeConverter
    fun fromPostSharingAccess(value: PostSharingAccess?): Int? = value?.id

    @TypeConverter
    fun toPostSharingAccess(id: Int?): PostSharingAccess? =
        id?.let { PostSharingAccess.findById(id) }

    @TypeConverter
    fun fromPostTagList(value: List<PostTag>): String {
        // A new ObjectMapper is created on each call. Only each tag's tagValue is written, so tags
        // with values a and b become the text ["a","b"] and an empty list becomes [].
        val mapper = ObjectMapper()
        return mapper.writeValueAsString(value.map { it.tagValue })
    }

    @TypeConverter
    fun toPostTagList(value: String): List<PostTag> {
        val mapper = ObjectMapper()
        // The declared List<String> type tells readValue what to parse. Text that is not a JSON
        // array of strings makes Jackson throw, failing the read.
        val list: List<String> = mapper.readValue(value)
        return list.map { PostTag(it) }
    }

    @TypeConverter
    fun fromPostLocationTermList(value: List<PostLocationTerm>): String {
        val mapper = ObjectMapper()
        // Same scheme as the tag list, using termValue; terms x and y become ["x","y"].
        return mapper.writeValueAsString(value.map { it.termValue })
    }

    @TypeConverter
    fun toPostLocationTermList(value: String): List<PostLocationTerm> {
        val mapper = ObjectMapper()
        val list: List<String> = mapper.readValue(value)
        return list.map { PostLocationTerm(it) }
    }

    @TypeConverter
    fun fromDbPostMediaType(dbPostMediaType: DbPostMediaType): Int = dbPostMediaType.id

    @TypeConverter
    fun toDbPostMediaType(id: Int): DbPostMediaType =
        DbPostMediaType.values().firstOrNull { it.id == id }
            ?: throw IllegalArgumentException("Wrong DbPostMediaType value: $id")

    @TypeConverter
    fun fromFollowUserStatus(followUserStatus: FollowUserStatus?): Int? = followUserStatus?.id

    @TypeConverter
    fun toFollowUserStatus(id: Int?): FollowUserStatus? {
        // An id with no matching constant yields null instead of throwing, unlike toSuggestionType
        // and toDbPostMediaType.
        return FollowUserStatus.values().firstOrNull { it.id == id }
    }
}
