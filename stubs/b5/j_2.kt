// Stand-in for the floating action button's placement that app/ui2/ScaffoldLayout.java variant 1
// (material3's Scaffold layout) makes, under its scrambled name b5.j_2: the button's left edge (a)
// and height (b).
package b5

class j_2(@JvmField val a: Int, @JvmField val b: Int)
