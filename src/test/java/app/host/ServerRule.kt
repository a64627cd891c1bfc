package app.host

import app.ui2.AppState
import java.nio.file.Paths
import org.junit.rules.ExternalResource
import server.ApiServer

/**
 * For each test: the API server's stand-in on a free port, seeded from stubs/server/seed.json, with
 * the app pointed at it through its own API-address setting; stopped after the test.
 */
class ServerRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() = start("stubs/server/seed.json")

    /** (Re)starts the stand-in seeded from [seed]; several files separated by commas add up their sections. */
    fun start(seed: String) {
        if (::server.isInitialized) server.stop()
        server = ApiServer.start(0, Paths.get(seed), Paths.get("target/server/truststore.p12"))
        AppState.session.setApiUrl(server.baseUrl())
    }

    override fun after() = server.stop()
}
