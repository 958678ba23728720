package io.privonor.wave

/*
 * The code names Moshi under two sets of names; both end at the real Moshi classes.
 */
typealias Moshi = com.squareup.moshi.Moshi
typealias JsonFactory = com.squareup.moshi.Moshi
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonAdapterBase<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Types = com.squareup.moshi.Types
typealias JsonTypes = com.squareup.moshi.Types
typealias Util = com.squareup.moshi.internal.Util
typealias JsonUtil = com.squareup.moshi.internal.Util
typealias JsonClass = com.squareup.moshi.JsonClass
