package O2;

import api.ProductApi;
import app.product.ProductRepository;
import data.DataSourceFactory;
import data.ProductDao;
import net.eltarix.runyourfood.data.local.room.AppDatabase;

/**
 * The app's container, filled by RunYourFoodApp.onCreate: the database, the API, the settings
 * source and the two repositories built from them.
 */
public final class a_2 {
    public AppDatabase d;
    public ProductApi e;
    public DataSourceFactory f;
    public ProductRepository g;
    public ProductDao h;

    public a_2(int kind) {
    }
}
