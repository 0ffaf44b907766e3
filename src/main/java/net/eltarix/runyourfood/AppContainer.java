package net.eltarix.runyourfood;

/**
 * The app's container, filled by RunYourFoodApp.onCreate: d the AppDatabase, e the ProductApi,
 * f the DataSourceFactory, g the ProductRepository, h the sports repository (data.ProductDao).
 * RunYourFoodApp also uses it as the Retrofit holder (d service cache, e client, f base URL,
 * g converter factories, h call adapter factories), so its fields are Object and readers cast.
 */
public final class AppContainer {
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /**
     * The kind argument is not kept; every field stays null until it is assigned.
     */
    public AppContainer(int kind) {
    }
}
