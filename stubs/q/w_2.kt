// Shim for the scrambled class q.w_2 = androidx.compose.foundation.BorderStroke (the type of a
// border that q.n_2.a makes).
package q

typealias w_2 = androidx.compose.foundation.BorderStroke
