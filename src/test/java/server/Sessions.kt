package server

/** Test code only: the seed of the last session of game [id] that the stand-in started. */
fun ApiServer.lastSeed(id: String): Long = store().games.let { games ->
    synchronized(games) { games.sessions.entries.filter { it.value.optString("game") == id }.maxBy { it.key.drop(1).toInt() }.value.getLong("seed") }
}

/** Test code only: closes the last session of game [id], as a result saved from elsewhere does. */
fun ApiServer.closeLastSession(id: String) = store().games.let { games ->
    synchronized(games) { games.sessions.entries.filter { it.value.optString("game") == id }.maxBy { it.key.drop(1).toInt() }.value.put("done", true) }
}
