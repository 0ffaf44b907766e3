package net.eltarix.runyourfood.data.local.room;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import database.ProductDao;
import database.ProductRequestDao;

/**
 * The app's database: the part of Room's database class that RunYourFoodApp's builder fills, and
 * the two DAOs. AppDatabase_Impl beside it is the implementation the builder loads.
 */
public abstract class AppDatabase {
    /** The open helper. */
    public SQLiteOpenHelper d;
    /** The query executor. */
    public Executor b;
    /** The transaction executor. */
    public m1.t_2 c;
    /** The callbacks. */
    public List<Object> f;
    /** The auto migration specs by class. */
    public final Map<Class<?>, Object> g = new LinkedHashMap<>();
    /** The type converters by class. */
    public final Map<Class<?>, Object> k = new LinkedHashMap<>();

    /** Creates the open helper. */
    public abstract SQLiteOpenHelper c(m1.d_2 configuration);

    /** The auto migrations. */
    public List<Object> d(Map<Class<?>, Object> autoMigrationSpecs) {
        // No auto migrations by default; a subclass overrides this to supply them from the specs
        // in g.
        return Collections.emptyList();
    }

    /**
     * Returns d as it stands, so this is null until the builder assigns the helper.
     */
    public SQLiteOpenHelper e() {
        return d;
    }

    /** The auto migration specs required. */
    public Set<Class<?>> f() {
        // Empty, so no auto migration spec has to be registered in g.
        return Collections.emptySet();
    }

    /** The type converters required, by the class that needs them. */
    public Map<Class<?>, List<Class<?>>> g() {
        // Empty, so no type converter has to be registered in k.
        return Collections.emptyMap();
    }

    /** The helper as the given type, or null when it is not one. */
    public static <T> T m(Class<T> type, SQLiteOpenHelper helper) {
        // Gives null instead of throwing when the helper is of another type; isInstance is also
        // false for a null helper.
        return type.isInstance(helper) ? type.cast(helper) : null;
    }

    public abstract ProductDao productDao();

    public abstract ProductRequestDao productRequestDao();
}
