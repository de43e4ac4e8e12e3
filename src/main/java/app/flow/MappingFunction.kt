/*
 * Gathers many unrelated one-argument mappings into one class: the constructor's [i] picks a
 * branch, and invoke casts the untyped input to whatever that branch needs and returns its result.
 * The branches cover sound and session keys, serializer lookup, chart defaults, parsing of bundled
 * library metadata, context unwrapping, navigation helpers and screen transitions. Only [i] is
 * kept, so an instance maps the same way on every call, and a wrong input type fails with a
 * ClassCastException from the cast. The file-level suppression lets the code use library
 * declarations that are normally not visible outside their module.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.License
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerPadding
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializerOrNull
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import settings.SoundData
import com.mikepenz.aboutlibraries.util.forEachObject
import com.patrykandpatrick.vico.core.common.gcdWith
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import dao.SessionEntity

// Selects one of several small mappings by [i].
@OptIn(InternalSerializationApi::class)
class MappingFunction(val i: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Any i without a listed branch, including negatives and values above 28, falls to else
        // and is treated as a NavBackStackEntry.
        when (i) {
            0 -> {
                val soundData = input as SoundData
                // The prefix keeps this key apart from branch 1, which returns the bare id: an id
                // of 5 gives "user5" here and 5 there.
                return "user" + soundData.id
            }

            1 -> {
                val soundData = input as SoundData
                return soundData.id
            }

            2 -> {
                val type = input as KClass<*>
                // Gives null rather than throwing when the class has no serializer.
                return type.serializerOrNull()
            }

            3 -> {
                // Only the first component is used; the second is ignored.
                val item = input as Pair<*, *>
                return item.first
            }

            4 -> {
                val session = input as SessionEntity
                return session.id
            }

            5 -> {
                // Branches 5 to 9, 14, 17, 18, 21, 26 and 28 ignore the input and return a fixed
                // value or a new object.
                return "sessions"
            }

            6 -> {
                return Unit
            }

            7 -> {
                return 30.0
            }

            8 -> {
                return 5.0
            }

            9 -> {
                return ColumnCartesianLayer.MergeMode.Grouped()
            }

            10 -> {
                // Reads the bundled `aboutlibraries` raw resource and parses it.
                val context = input as Context
                // getIdentifier returns 0 when the resource is absent, and opening id 0 then
                // throws, which the catch below turns into null.
                val identifier: Int = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
                val json: String? = try {
                    context.resources.openRawResource(identifier).bufferedReader(Charsets.UTF_8).use { it.readText() }
                } catch (e: Throwable) {
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ")
                    println("Could not retrieve libraries")
                    null
                }

                if (json == null) {
                    // A missing file is fatal, whereas unparseable JSON further down only produces
                    // empty lists.
                    throw IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.")
                }

                val result: I2.l_2 = try {
                    val metaData = JSONObject(json)
                    val licenses = metaData.getJSONObject("licenses").forEachObject(G3.Q(13, 0.toByte()))
                    // Keying by hash lets each library entry look up its licenses; with duplicate
                    // hashes, associateBy keeps the last license.
                    val licensesByKey = licenses.associateBy { (it as License).hash }
                    val libraries = metaData.getJSONArray("libraries").forEachObject(A5.j_2(7, licensesByKey))
                    I2.l_2(3, libraries, licenses)
                } catch (e: Throwable) {
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $e")
                    val empty = emptyList<Any?>()
                    I2.l_2(3, empty, empty)
                }

                val libraries = (result.g as Iterable<Any?>).sortedWith(D4.c_2(0)).toImmutableList()
                // Converting to a set drops licenses that compare equal.
                val licenses = (result.h as Iterable<Any?>).toImmutableSet()
                return D4.e_2(libraries, licenses)
            }

            11 -> {
                val license = input as License
                // Newlines become HTML breaks, so "a\nb" gives "a<br />b"; a license without text
                // gives an empty string.
                return license.licenseContent?.replace("\n", "<br />") ?: ""
            }

            12 -> {
                val element = input as CoroutineContext.Element
                // Keeps only a dispatcher element, and every other context element maps to null.
                return if (element is CoroutineDispatcher) element else null
            }

            13 -> {
                val json = input as JSONObject
                // getString throws JSONException when either key is missing, so a funding entry
                // needs both platform and url.
                val platform: String = json.getString("platform")
                val url: String = json.getString("url")
                return Funding(platform, url)
            }

            14 -> {
                return CartesianLayerPadding(0.0F, 0.0F, 0.0F, 0.0F)
            }

            15 -> {
                val data = input as CartesianChartModel
                var result: Double? = null
                for (entry in data.models) {
                    // Folds every model's x-step GCD into one: deltas of 4.0 and 6.0 give 2.0, and
                    // 2.0 and 3.0 give 1.0; with no models the result stays null and 1.0 is
                    // returned.
                    var value = entry.getXDeltaGcd()
                    if (result != null) {
                        value = result.gcdWith(value)
                    }
                    result = value
                }
                return result ?: 1.0
            }

            16 -> {
                return input
            }

            17 -> {
                return 1
            }

            18 -> {
                return 0
            }

            19 -> {
                val context = input as Context
                // Unwraps a single wrapper layer; a context that is not a ContextWrapper gives
                // null. Branch 20 does the same.
                return if (context is ContextWrapper) context.baseContext else null
            }

            20 -> {
                val context = input as Context
                return if (context is ContextWrapper) context.baseContext else null
            }

            21 -> {
                return NavOptionsBuilder()
            }

            22 -> {
                val destination = input as NavDestination
                // Null for a destination with no parent graph.
                return destination.parent
            }

            23 -> {
                val destination = input as NavDestination
                // Resolves a graph to its start node, which can be null if that id is not found; a
                // non-graph destination gives null.
                return if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
            }

            24 -> {
                (input as PopUpToBuilder).inclusive = true
                return Unit
            }

            25 -> {
                // createSavedStateHandle needs the extras to carry the saved-state owner and
                // view-model store owner, and throws otherwise.
                val handle: SavedStateHandle = (input as CreationExtras).createSavedStateHandle()
                return U1.a(handle)
            }

            26 -> {
                // Fades in over 700 ms, matching the exit fade in branch 28.
                return fadeIn(tween(700))
            }

            27 -> {
                // The casts require the initial state to be a back-stack entry whose destination
                // is a composable destination.
                val destination = ((input as AnimatedContentTransitionScope<*>).initialState as NavBackStackEntry).destination as ComposeNavigator.Destination

                // Walks the destination hierarchy; no transition is supplied from it.
                for (node in destination.hierarchy) {
                    node as NavDestination
                }

                return null
            }

            28 -> {
                return fadeOut(tween(700))
            }

            else -> {
                // Returns the entry's own id, which is unique per back-stack entry even when
                // several share a destination.
                return (input as NavBackStackEntry).id
            }
        }
    }
}
