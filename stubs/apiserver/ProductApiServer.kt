// Stand-in for the product API server: a small HTTP server on this machine (okhttp's
// MockWebServer) that keeps products and sports, seeded from catalog.json beside it, and answers
// the app's ProductApi calls: GET products/{ean} (404 when unknown, 400 when the EAN is not
// digits), POST products/{ean} (creates it; calories = calories per 100 g x quantity in g / 100)
// and GET sports.
package apiserver

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy

class ProductApiServer {
    private val products = ConcurrentHashMap<String, JsonObject>()
    private val catalog = Json.parseToJsonElement(ProductApiServer::class.java.getResource("catalog.json")!!.readText()).jsonObject
    private val sports: JsonArray = catalog.getValue("sports").jsonArray
    private val server = MockWebServer()

    /** While down, every connection is dropped at once, as by a server that can't be reached. */
    @Volatile
    var down = false

    init {
        reset()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    /** Starts on a free port of 127.0.0.1 and gives the base URL, ending in a slash. */
    fun start(): String {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString()
    }

    /** Keeps only the products of the catalog. */
    fun reset() {
        products.clear()
        for (product in catalog.getValue("products").jsonArray) {
            products[product.jsonObject.getValue("ean").jsonPrimitive.content] = product.jsonObject
        }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        if (down) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        val path = request.requestUrl?.encodedPath ?: ""
        if (request.method == "GET" && path == "/sports") return json(200, sports.toString())
        if (!path.startsWith("/products/")) return MockResponse().setResponseCode(404)
        val ean = path.removePrefix("/products/")
        if (ean.isEmpty() || !ean.all { it.isDigit() }) return MockResponse().setResponseCode(400)
        return when (request.method) {
            "GET" -> products[ean]?.let { json(200, it.toString()) } ?: MockResponse().setResponseCode(404)
            "POST" -> create(ean, request.body.readUtf8())
            else -> MockResponse().setResponseCode(405)
        }
    }

    private fun create(ean: String, body: String): MockResponse {
        val fields = try {
            Json.parseToJsonElement(body).jsonObject
        } catch (e: IllegalArgumentException) {
            return MockResponse().setResponseCode(400)
        }
        val name = fields["product_name"]?.jsonPrimitive?.content
        val caloriesPer100g = fields["calories_per_100g"]?.jsonPrimitive?.int
        val quantityG = fields["quantity_g"]?.jsonPrimitive?.int
        if (name == null || caloriesPer100g == null || quantityG == null) return MockResponse().setResponseCode(400)
        val product = JsonObject(
            mapOf(
                "ean" to JsonPrimitive(ean),
                "product_name" to JsonPrimitive(name),
                "calories" to JsonPrimitive(caloriesPer100g * quantityG / 100),
            )
        )
        products[ean] = product
        return json(201, product.toString())
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
}
