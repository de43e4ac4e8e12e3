// Stand-ins for Compose UI's modifier node and its layout (internal to the library): the node (f,
// whose s_3 tells whether it is attached), its size (v, packed), and the layout node's coordinator
// (K.b: attached R.s_3, N maps a local offset to the window).
package k0

class Attachment(@JvmField var s_3: Boolean)

class Coordinator(@JvmField val R: Attachment, private val windowOffset: Long) {
    /**
     * The local offset is ignored; Compose's localToWindow adds it to the result.
     */
    fun N(local: Long): Long = windowOffset
}

class Coordinators(@JvmField val b: Coordinator)

class LayoutNode(@JvmField val K: Coordinators)

class e_2(@JvmField val f: Attachment, @JvmField val v: Long, @JvmField val layoutNode: LayoutNode)
