/*
 * Models each kind of post query as a serializable variant of a sealed class, each with its own
 * filters and sort and a limit that defaults to 30. Because the base class is sealed and
 * serializable, kotlinx.serialization writes each variant with a type discriminator, so a request
 * can be turned into a JSON string and rebuilt as the same subtype by the companion decoder.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.CoordinatesSerializer
import com.gartatro.android.common.location.PolygonLine
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
sealed class PostsSourceFactoryRequest {
	/**
	 * The channel key goes through ChannelKeySerializer instead of a generated serializer.
	 */
	@Serializable
	data class PostsForChannel(
		@ExperimentalSerializationApi
		@Serializable(with = ChannelKeySerializer::class)
		val channelKey: ChannelKey,
		val isWithinDay: Boolean = false,
		val limit: Int = 30
	) : PostsSourceFactoryRequest()

	@Serializable
	data class Spotlight(
		val limit: Int = 30,
	) : PostsSourceFactoryRequest()

	@Serializable
	data class PersonalLiked(
		val limit: Int = 30
	) : PostsSourceFactoryRequest()

	@Serializable
	data class PersonalSaved(
		val limit: Int = 30,
	) : PostsSourceFactoryRequest()

	/**
	 * finePostFilter and category have no defaults, so under the default Json settings they must
	 * be present in the JSON, even as null.
	 */
	@Serializable
	data class Trending(
		val finePostFilter: FinePostFilter?,
		val category: Long?,
		val sort: SortType = SortType.POPULAR,
		val limit: Int = 30,
	) : PostsSourceFactoryRequest()

	@Serializable
	data class PopularByMedia(
		val mediaType: MediaTypeV1,
		val limit: Int = 30
	) : PostsSourceFactoryRequest()

	/**
	 * The two corners use CoordinatesSerializer, and the sort defaults to TIME, where Trending
	 * defaults to POPULAR.
	 */
	@Serializable
	data class PostsForLocationArea(
		val finePostFilter: FinePostFilter? = null,
		@Serializable(with = CoordinatesSerializer::class)
		val northWest: Coordinates,
		@Serializable(with = CoordinatesSerializer::class)
		val southEast: Coordinates,
		val sort: SortType = SortType.TIME,
		val limit: Int = 30
	) : PostsSourceFactoryRequest()

	@Serializable
	data class PostsForPolygonLocationArea(
		val finePostFilter: FinePostFilter? = null,
		val onlyFollowed: Boolean,
		val polygonLine: PolygonLine,
		val limit: Int = 30
	) : PostsSourceFactoryRequest()

	/**
	 * Carries the same fields as PostsForPolygonLocationArea plus hotspotKey.
	 */
	@Serializable
	data class PostsForHotspot(
		val hotspotKey: String,
		val finePostFilter: FinePostFilter? = null,
		val onlyFollowed: Boolean,
		val polygonLine: PolygonLine,
		val limit: Int = 30
	) : PostsSourceFactoryRequest()

	@Serializable
	data class PopularByHashtag(
		val hashtag: String?,
		val limit: Int = 30
	) : PostsSourceFactoryRequest()

	@Serializable
	data class Search(
		val query: String? = null,
		val keywords: String,
		val sort: SortType = SortType.TIME,
		val limit: Int = 30,
	) : PostsSourceFactoryRequest()

	/**
	 * A plain class with no properties, so equality is by identity and two SinglePost() instances
	 * are never equal.
	 */
	@Serializable
	class SinglePost : PostsSourceFactoryRequest()

	companion object {
		/**
		 * Decodes into the base type, with the discriminator choosing the subtype; malformed JSON
		 * or unknown keys throw under the default Json settings.
		 */
		fun deSerializeFromString(json: String) = Json.decodeFromString<PostsSourceFactoryRequest>(json)
	}

}
