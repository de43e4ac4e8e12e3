// AboutLibraries' reading of one licence of the bundled list (Q kind 13): the object under its key
// gives the licence's name, url, year, SPDX id and text; the key is its hash.
package G3

import com.mikepenz.aboutlibraries.entity.License
import org.json.JSONObject

class Q(private val kind: Int, private val flag: Byte) : (JSONObject, String) -> License {
    override fun invoke(json: JSONObject, key: String): License = License(
        json.getString("name"), json.optString("url").ifEmpty { null }, json.optString("year").ifEmpty { null },
        json.optString("spdxId").ifEmpty { null }, json.optString("content").ifEmpty { null }, key,
    )
}
