package net.eltarix.runyourfood

import android.os.Looper
import apiserver.ProductApiServer
import java.net.URI
import org.robolectric.Shadows.shadowOf

/**
 * The stub API server at the URL the app reads; touch it before Robolectric creates the app.
 * stop() takes it down until restart().
 */
object TestServer {
    private var server = ProductApiServer()
    private val port: Int

    init {
        val url = server.start()
        port = URI(url).port
        System.setProperty("api.base.url", url)
    }

    fun stop() = server.shutdown()

    fun restart() {
        server.shutdown()
        server = ProductApiServer().also { it.start(port) }
    }

    /** Idles the main looper until [pick] gives a value, while network calls run on their threads. */
    fun <T : Any> await(pick: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            pick()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }
}
