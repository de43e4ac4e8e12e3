// A finder of text boundaries (words, characters): the boundary after or before an offset, and the
// strict forms that count the text's first and last boundaries as none.
package app.text

interface BoundaryFinder {
    fun followingBoundary(offset: Int): Int

    fun precedingBoundary(offset: Int): Int

    fun precedingBoundaryStrict(offset: Int): Int

    fun followingBoundaryStrict(offset: Int): Int
}
