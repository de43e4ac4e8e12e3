// Room's schema reading: a stand-in for a foreign key row with its sequence (n_2; the library keeps it
// internal; rows sort by id, then sequence).
package l2

data class n_2(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<n_2> {
    override fun compareTo(other: n_2): Int = compareValuesBy(this, other, n_2::id, n_2::sequence)
}
