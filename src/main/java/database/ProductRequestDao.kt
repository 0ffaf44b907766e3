package database

import app.model.Sport

/** The sports cache: the last list the API gave, in its order. */
interface ProductRequestDao {
    /**
     * loadSports calls it after each successful fetch and calls getAll when the fetch fails.
     */
    suspend fun replaceAll(sports: List<Sport>)

    suspend fun getAll(): List<Sport>
}
