/*
 * Stores products and sports in two SQLite tables and serves them through two DAO objects. Both
 * DAOs share the open helper held in the base class's d. The product DAO upserts one row by EAN
 * and looks it up; the sports DAO swaps the whole list in one transaction and reads it back in
 * insertion order. Each call opens the database through d when it runs, so d must hold the helper
 * before any DAO is used.
 */
package net.eltarix.runyourfood.data.local.room

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.model.Sport
import database.ProductDao
import database.ProductEntity
import database.ProductRequestDao
import m1.d_2

/** The database on the framework's SQLite: its two tables and their DAOs. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Opens runyourfood.db at version 1. The block creates both tables, and IF NOT EXISTS makes it
     * harmless on a file that already has them.
     */
    override fun c(configuration: d_2): SQLiteOpenHelper =
        configuration.b.a(configuration.a, "runyourfood.db", 1) { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS products (ean TEXT NOT NULL PRIMARY KEY, product_name TEXT, brand TEXT, calories INTEGER)")
            db.execSQL("CREATE TABLE IF NOT EXISTS sports (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, met REAL NOT NULL, speed_kmh REAL NOT NULL)")
        }

    private val products = object : ProductDao {
        override suspend fun insert(product: ProductEntity) {
            val values = ContentValues()
            values.put("ean", product.ean)
            values.put("product_name", product.productName)
            values.put("brand", product.brand)
            values.put("calories", product.calories)
            // CONFLICT_REPLACE makes this an upsert: saving an EAN again replaces the whole row,
            // so a null brand overwrites a stored one.
            d.writableDatabase.insertWithOnConflict("products", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        // No matching row gives null. The isNull guard keeps a NULL calories as null rather than
        // the 0 that getInt would return.
        override suspend fun findById(ean: String): ProductEntity? =
            d.readableDatabase.rawQuery("SELECT ean, product_name, brand, calories FROM products WHERE ean = ?", arrayOf(ean)).use {
                if (!it.moveToFirst()) null
                else ProductEntity(it.getString(0), it.stringOrNull(1), it.stringOrNull(2), if (it.isNull(3)) null else it.getInt(3))
            }
    }

    private val sports = object : ProductRequestDao {
        override suspend fun replaceAll(sports: List<Sport>) {
            val db = d.writableDatabase
            // Clearing and inserting share one transaction. If anything in the try throws,
            // endTransaction runs without the success mark and the old list stays. An empty list
            // just empties the table.
            db.beginTransaction()
            try {
                db.delete("sports", null, null)
                for (sport in sports) {
                    val values = ContentValues()
                    values.put("id", sport.id)
                    values.put("name", sport.label)
                    values.put("met", sport.met)
                    values.put("speed_kmh", sport.speedKmh)
                    db.insert("sports", null, values)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

        // Ordering by rowid returns the sports in the order replaceAll inserted them.
        override suspend fun getAll(): List<Sport> =
            d.readableDatabase.rawQuery("SELECT id, name, met, speed_kmh FROM sports ORDER BY rowid", null).use {
                val list = ArrayList<Sport>()
                while (it.moveToNext()) list.add(Sport(it.getString(0), it.getString(1), it.getDouble(2), it.getDouble(3)))
                list
            }
    }

    override fun productDao(): ProductDao = products

    override fun productRequestDao(): ProductRequestDao = sports

    private fun Cursor.stringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)
}
