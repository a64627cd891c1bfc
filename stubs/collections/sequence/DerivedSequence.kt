// Stand-in for Kotlin's internal kotlin.sequences.TransformingSequence and FilteringSequence (the
// sequences that map and filter steps derive; internal to the stdlib, with no public class), named
// DerivedSequence by the app's copies of their iterators in collections/sequence: the upstream
// sequence and the step's function, the fields those iterators read.
package collections.sequence

class DerivedSequence(@JvmField val source: Any?, @JvmField val function: Any?)
