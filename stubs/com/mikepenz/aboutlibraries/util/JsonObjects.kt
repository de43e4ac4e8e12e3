// Stand-ins for aboutlibraries' forEachObject of a JSON object and of a JSON array, which are internal in
// aboutlibraries-core (util/AndroidParser.kt).
package com.mikepenz.aboutlibraries.util

import org.json.JSONArray
import org.json.JSONObject

/** Maps each object of this JSON object by its key. */
fun <T> JSONObject.forEachObject(transform: (JSONObject, String) -> T): List<T> =
    keys().asSequence().map { transform(getJSONObject(it), it) }.toList()

/** Maps each object of this JSON array. */
fun <T> JSONArray.forEachObject(transform: (JSONObject) -> T): List<T> =
    (0 until length()).map { transform(getJSONObject(it)) }
