// Stand-in for the scrambled Compose animation type o.f1_2 (an animated value's State, which
// PlayersLoader kind 2 reads as a number): the State it is.
package o

import androidx.compose.runtime.State

interface f1_2 : State<Any?>
