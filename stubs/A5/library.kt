// AboutLibraries' reading of one library of the bundled list (j_2 kind 7): its id, version, name,
// description, website, developers, organisation, source, licences (keys into [licenses]),
// funding and tag.
package A5

import app.flow.MappingFunction
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import org.json.JSONArray
import org.json.JSONObject

class j_2(private val kind: Int, private val licenses: Map<*, *>) : (JSONObject) -> Library {
    private fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name).ifEmpty { null }

    private fun <T> JSONArray?.forEachObject(block: (JSONObject) -> T): List<T> =
        if (this == null) emptyList() else (0 until length()).map { block(getJSONObject(it)) }

    override fun invoke(json: JSONObject): Library {
        val keys = json.optJSONArray("licenses") ?: JSONArray()
        return Library(
            json.getString("uniqueId"), json.text("artifactVersion"), json.optString("name", json.getString("uniqueId")),
            json.text("description"), json.text("website"),
            json.optJSONArray("developers").forEachObject { Developer(it.text("name"), it.text("organisationUrl")) }
                .toImmutableList(),
            json.optJSONObject("organization")?.let { Organization(it.getString("name"), it.text("url")) },
            json.optJSONObject("scm")?.let { Scm(it.text("connection"), it.text("developerConnection"), it.text("url")) },
            (0 until keys.length()).mapNotNull { licenses[keys.getString(it)] as License? }.toImmutableSet(),
            json.optJSONArray("funding").forEachObject { MappingFunction(13)(it) as Funding }.toImmutableSet(),
            json.text("tag"),
        )
    }
}
