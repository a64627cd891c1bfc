// Stand-in for `search.SearchRes`, an invented name in neither names map that the first commit
// names only as the superclass of collections.sequence.AbstractNodeBase: no member of it is called
// anywhere, so it declares none.
package search

abstract class SearchRes
