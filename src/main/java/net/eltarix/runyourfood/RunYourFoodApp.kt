/*
 * Builds the app's shared object graph once, when the process starts, and keeps it in container
 * for the rest of the app. onCreate fills one AppContainer in stages. First it creates the Room
 * database from its generated _Impl class and checks its auto migration specs and type converters.
 * Then it assembles an HTTP client and a proxy-backed ProductApi, then a settings-backed data
 * source, and last two repositories that join the API with DAOs from the database. Later stages
 * read values stored by earlier ones, so the order inside onCreate must be kept.
 */
package net.eltarix.runyourfood

import C0.p_2
import a3.n_2
import a3.u_2
import android.app.ActivityManager
import android.app.Application
import androidx.lifecycle.U_2
import api.ApiJson
import api.ProductApi
import data.DataSourceFactory
import data.ProductDao
import h.b_2
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.BitSet
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import l1.j_2
import m1.d_2
import m1.q_2
import m1.t_2
import net.eltarix.runyourfood.data.local.room.AppDatabase
import p3.M_2
import p3.c_2
import app.product.ProductRepository
import settings.SettingFlow
import settings.SettingsStore

class RunYourFoodApp : Application() {
    /**
     * Assigned only at the very end of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: AppContainer

    override fun onCreate() {
        super.onCreate()
        val component = AppContainer(0)
        val context = applicationContext
        if ("runyourfood.db".isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        val callbacks = ArrayList<Any>()
        val typeConverters = ArrayList<Any>()
        val autoMigrationSpecs = ArrayList<Any>()
        val migrationContainer = U_2(2)
        val excludedVersions = LinkedHashSet<Int>()
        val openHelperFactory = j_2()
        // The safe cast yields null when the lookup returns nothing or another type, and a null
        // manager selects the low-RAM journal mode.
        val manager = context.getSystemService("activity") as? ActivityManager
        // Journal mode: write-ahead logging unless the device is low on RAM
        val journalMode = if (manager != null && !manager.isLowRamDevice) 3 else 2
        // The journal mode chosen above travels in this configuration and is read back later to
        // decide whether write-ahead logging is enabled, so both places rely on the value 3.
        val configuration = d_2(context, openHelperFactory, migrationContainer, callbacks, journalMode, excludedVersions, typeConverters, autoMigrationSpecs)

        // Locate and instantiate the generated database implementation
        val databasePackage = AppDatabase::class.java.getPackage()!!
        val fullPackage = databasePackage.name
        var canonicalName = AppDatabase::class.java.canonicalName!!
        // Strips the package prefix and its dot: package net.eltarix.runyourfood.data.local.room
        // and canonical name net.eltarix.runyourfood.data.local.room.AppDatabase leave
        // AppDatabase, which becomes AppDatabase_Impl.
        if (fullPackage.length != 0) {
            canonicalName = canonicalName.substring(fullPackage.length + 1)
        }
        // Dots left over from nesting become underscores, so a nested Outer.Db would be looked up
        // as Outer_Db_Impl.
        val implName = canonicalName.replace('.', '_') + "_Impl"
        // The class is loaded through AppDatabase's own class loader and built with its
        // no-argument constructor; each reflective failure is rethrown as a RuntimeException
        // naming the database class.
        val instance = try {
            val implClass = Class.forName(
                if (fullPackage.length == 0) implName else "$fullPackage.$implName",
                true,
                AppDatabase::class.java.classLoader
            )
            implClass.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for " + AppDatabase::class.java.canonicalName + ". " + implName + " does not exist")
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java.canonicalName)
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java.canonicalName)
        }
        val database = instance as AppDatabase
        database.d = database.c(configuration)

        // Match every required auto migration spec against the configured ones
        val requiredSpecs = database.f()
        val usedSpecs = BitSet()
        // Each required spec class is matched by scanning the configured list from the end, so
        // when two configured entries both fit, the later one wins and the earlier stays unmarked
        // in usedSpecs. No match at all fails through require with IllegalArgumentException.
        for (specClass in requiredSpecs) {
            val specs = configuration.f
            var foundIndex = -1
            for (index in specs.size - 1 downTo 0) {
                if (specClass.isAssignableFrom(specs[index].javaClass)) {
                    usedSpecs.set(index)
                    foundIndex = index
                    break
                }
            }
            require(foundIndex >= 0) {
                "A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration."
            }
            database.g[specClass] = specs[foundIndex]
        }
        // Every configured spec must have been claimed above; with entries at indexes 0 and 1 that
        // both fit a single required class, index 1 is taken, index 0 stays unset and this check
        // fails.
        for (index in configuration.f.size - 1 downTo 0) {
            require(usedSpecs.get(index)) {
                "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
            }
        }
        val migrationIterator = database.d(database.g).iterator()
        if (migrationIterator.hasNext()) {
            migrationIterator.next()
            throw ClassCastException()
        }
        AppDatabase.m(q_2::class.java, database.e()) as q_2?
        AppDatabase.m(m1.a_2::class.java, database.e()) as m1.a_2?
        val writeAheadLogging = configuration.d == 3
        database.e().setWriteAheadLoggingEnabled(writeAheadLogging)
        database.f = configuration.c
        database.b = b_2.e
        database.c = t_2()

        // Match every required type converter against the configured ones
        val requiredConverters = database.g()
        val usedConverters = BitSet()
        // Same rule as for migration specs, applied per owner class: each converter class listed
        // for an owner is found by a backward scan, and the match is recorded keyed by that
        // converter class.
        for (entry in requiredConverters.entries) {
            val owner = entry.key
            for (converterClass in entry.value) {
                val converters = configuration.e
                var foundIndex = -1
                for (index in converters.size - 1 downTo 0) {
                    if (converterClass.isAssignableFrom(converters[index].javaClass)) {
                        usedConverters.set(index)
                        foundIndex = index
                        break
                    }
                }
                require(foundIndex >= 0) {
                    "A required type converter (" + converterClass + ") for " + owner.canonicalName + " is missing in the database configuration."
                }
                database.k[converterClass] = converters[foundIndex]
            }
        }
        // Any configured converter not claimed by some required class raises
        // IllegalArgumentException.
        for (index in configuration.e.size - 1 downTo 0) {
            if (!usedConverters.get(index)) {
                throw IllegalArgumentException(
                    "Unexpected type converter " + configuration.e[index] + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                )
            }
        }
        // Kept in the container here because the DAO lookups at the end cast it back to
        // AppDatabase.
        component.d = database

        // HTTP client and API
        val clientBuilder = a3.t_2()
        val unit = TimeUnit.SECONDS
        clientBuilder.r = b3.b_2.b(unit)
        clientBuilder.s = b3.b_2.b(unit)
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<Any>()
        val urlBuilder = n_2()
        // The base URL comes from the api.base.url system property and falls back to the given
        // default when that property is not set.
        urlBuilder.c(null, System.getProperty("api.base.url", "https://api.example/"))
        val baseUrl = urlBuilder.a()
        val pathSegments = baseUrl.f
        // Requires the last entry of the parsed path list to be empty; as the message says, this
        // means the URL must end in a slash.
        require("" == pathSegments[pathSegments.size - 1]) { "baseUrl must end in /: $baseUrl" }
        val client = u_2(clientBuilder)
        val json = ApiJson.json
        val mediaType = i3.d_2.w("application/json")
        val serializer = p_2()
        serializer.a = json
        converterFactories.add(U1.a_2(mediaType, serializer))
        val callbackExecutor = M_2.a
        val platform = M_2.c
        val adapterFactories = ArrayList<Any>(callAdapterFactories)
        val defaultAdapterFactories = platform.a(callbackExecutor)
        adapterFactories.addAll(defaultAdapterFactories)
        val defaultConverterFactories = platform.b()
        // Capacity is sized exactly. The order is the c_2(0) entry first, then the JSON converter
        // added above, then the platform defaults.
        val allConverterFactories = ArrayList<Any>(converterFactories.size + 1 + defaultConverterFactories.size)
        allConverterFactories.add(c_2(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        // Both factory lists are wrapped read-only before they are stored in the holder below.
        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories)
        val retrofit = AppContainer(0)
        retrofit.d = ConcurrentHashMap<Any, Any>()
        retrofit.e = client
        retrofit.f = baseUrl
        retrofit.g = unmodifiableConverterFactories
        retrofit.h = unmodifiableAdapterFactories
        // Proxy.newProxyInstance accepts only interfaces, so this require reports a non-interface
        // with a clearer message before the proxy is built.
        require(ProductApi::class.java.isInterface) { "API declarations must be interfaces." }
        // The API interface and all its super-interfaces must not be generic
        val interfaces = ArrayDeque<Class<*>>(1)
        interfaces.add(ProductApi::class.java)
        // Breadth-first walk over ProductApi and every super-interface; the first one that
        // declares type parameters aborts. If ProductApi extended a generic Base<T>, the message
        // would name Base and add that it is an interface of ProductApi.
        while (!interfaces.isEmpty()) {
            val candidate = interfaces.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != ProductApi::class.java) {
                    builder.append(" which is an interface of ")
                    builder.append(ProductApi::class.java.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(interfaces, *candidate.interfaces)
        }
        // Every call on the returned api object is routed to the invocation handler built from the
        // holder above, which carries the client, base URL and both factory lists.
        val api = Proxy.newProxyInstance(
            ProductApi::class.java.classLoader,
            arrayOf<Class<*>>(ProductApi::class.java),
            p3.U_2(retrofit)
        ) as ProductApi
        component.e = api

        // Data source backed by the settings store
        val appContext = applicationContext
        val dataSource = DataSourceFactory()
        dataSource.context = appContext
        // Each flow gets its own c() result from the settings store, tagged 0 for the primary flow
        // and 1 for the secondary one.
        val firstData = (SettingsStore.get(appContext).a as a1.h_2).c()
        dataSource.primaryFlow = SettingFlow(firstData, 0)
        val secondData = (SettingsStore.get(appContext).a as a1.h_2).c()
        dataSource.secondaryFlow = SettingFlow(secondData, 1)
        component.f = dataSource

        // These repositories need both the database stored earlier and the API built above, so
        // they must stay after both.
        val productDao = (component.d as AppDatabase).productDao()
        component.g = ProductRepository(api, productDao)
        val requestDao = (component.d as AppDatabase).productRequestDao()
        component.h = ProductDao(api, requestDao)
        // Published last, so container is set only once every part was built; an exception earlier
        // in onCreate leaves it unset.
        this.container = component
    }
}
