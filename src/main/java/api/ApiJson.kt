/*
 * Shared JSON parser that skips fields the target classes lack.
 */
package api

import kotlinx.serialization.json.Json

object ApiJson {
    val json = Json { ignoreUnknownKeys = true }
}
