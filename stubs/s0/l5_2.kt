// Stand-in for material3's ScaffoldLayoutContent (internal), under the scrambled name s0.l5_2 that
// app/ui2/ScaffoldLayout.java variant 1 (material3's Scaffold layout) uses: the slot ids it
// subcomposes the scaffold's parts under.
package s0

enum class l5_2 { TopBar, MainContent, Snackbar, Fab, BottomBar }
