// The stub API server of a run on this machine: started on 127.0.0.1 on first use, with the
// setting api.base.url pointing the app at it. stop() takes it down until restart().
package start

import apiserver.ProductApiServer
import java.net.URI

object LocalApi {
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
}
