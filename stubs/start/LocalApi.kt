// The stub API server of a run on this machine: started on 127.0.0.1 on first use, with the
// setting api.base.url pointing the app at it. stop() takes it down (connections drop) until
// restart(), which also brings back the catalog's products alone.
package start

import apiserver.ProductApiServer

object LocalApi {
    private val server = ProductApiServer()

    init {
        System.setProperty("api.base.url", server.start())
    }

    fun stop() {
        server.down = true
    }

    fun restart() {
        server.reset()
        server.down = false
    }
}
