@file:JvmName("ResponseRepositoriesKt")

package com.gartatro.android.core.generic.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.gartatro.android.app.common_models.ServerError
import com.gartatro.android.common.GartatroException
import com.gartatro.android.core.rest.Response
import retrofit2.HttpException

fun HttpException.findGartatroException(): GartatroException? {
    // A missing error body falls back to an empty JSON object. It still parses, and findByCode
    // then receives a null code. The body is peeked, not consumed, so every check of the same
    // error reads it again.
    val emptyJson = "{}"
    val jsonObject =
        this.response()?.errorBody()?.source()?.peek()?.readUtf8() ?: emptyJson

    val mapper = ObjectMapper()

    val type = object :
        TypeReference<Response<String>>() {}

    // Any parse failure returns null, so callers keep the original HttpException.
    try {
        val response =
            mapper.readValue(jsonObject, type)

        return GartatroException.APIException(
            serverError = ServerError.findByCode(response.error?.code),
            cause = Throwable(response.error?.message)
        )

    } catch (e: Exception) {
        return null
    }
}
