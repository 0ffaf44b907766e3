/*
 * Holds the scan screen's MainUiState in a MutableStateFlow, exposed as state, and changes it only
 * through compare-and-set loops that copy the latest value with a mask. The constructor starts
 * InitialLoadJob and then refreshSports. searchEan and addProduct store a replay callback in
 * pendingAction, mark the scan in progress and launch their job. selectProduct either reports
 * missing calories or stores the product and calls updateEstimate, which turns calories, the
 * chosen sport and the weight into a Result.
 */
package app.scan;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import data.DataSourceFactory;
import data.ProductDao;
import app.model.Product;
import app.model.Sport;
import app.product.ProductRepository;
import app.util.CallbackLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScanViewModel extends ViewModel {
    public final ProductRepository productRepository;
    public final ProductDao sportsRepository;
    public final DataSourceFactory settingsDataStore;

    /**
     * Callback that repeats the last searchEan or addProduct request; each such call replaces it.
     */
    public Function0<?> pendingAction;

    /**
     * Product the estimate is computed for; null after a product without calories is selected,
     * which turns updateEstimate into a no-op.
     */
    public Product selectedProduct;

    public final MutableStateFlow mutableState;
    /**
     * Same object as mutableState.
     */
    public final MutableStateFlow state;

    public ScanViewModel(ProductRepository productRepository, ProductDao sportsRepository, DataSourceFactory settingsDataStore) {
        this.productRepository = productRepository;
        this.sportsRepository = sportsRepository;
        this.settingsDataStore = settingsDataStore;

        // Starts with empty weight, sports loading, no sport chosen, idle scan and permission not
        // requested.
        this.mutableState = StateFlowKt.MutableStateFlow(
                new MainUiState(
                        "",
                        SportsLoading.INSTANCE,
                        null,
                        ScanIdle.INSTANCE,
                        PermissionNotRequested.INSTANCE
                )
        );
        this.state = this.mutableState;

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new InitialLoadJob(this, null)
        );

        refreshSports();
    }

    public void selectProduct(Product product) {
        if (product.calories == null) {
            selectedProduct = null;
            // Mask 23 keeps every field but scanState; the loop retries until no other update
            // slipped in between the read and compareAndSet.
            while (true) {
                Object current = mutableState.getValue();
                MainUiState state = (MainUiState) current;
                MainUiState newState = MainUiState.copy(
                        state,
                        null,
                        null,
                        null,
                        new CaloriesMissing(product),
                        null,
                        23
                );
                if (mutableState.compareAndSet(current, newState)) {
                    return;
                }
            }
        } else {
            selectedProduct = product;
            updateEstimate();
        }
    }

    /**
     * Returns without touching the scan state when there is no product, no calories, sports are
     * not Loaded, no sport matches selectedSportId or the weight does not parse.
     */
    public void updateEstimate() {
        Product product = selectedProduct;
        if (product == null) return;

        Integer caloriesVal = product.calories;
        if (caloriesVal == null) return;
        int calories = caloriesVal;

        MainUiState state = (MainUiState) mutableState.getValue();
        SportsState sportsState = state.sportsState;
        Loaded loaded = sportsState instanceof Loaded ? (Loaded) sportsState : null;
        Sport selectedSport = null;

        if (loaded != null) {
            for (Object elem : loaded.sports) {
                if (Intrinsics.areEqual(((Sport) elem).id, state.selectedSportId)) {
                    selectedSport = (Sport) elem;
                    break;
                }
            }
        }

        if (selectedSport == null) return;

        // Access weight from the fresh state
        String weightInput = ((MainUiState) mutableState.getValue()).weightInput;
        Float weightVal = StringsKt.toFloatOrNull(weightInput);
        if (weightVal == null) return;
        double weight = weightVal;

        // Example: met 8 and weight 70 give 8 × 70 × 0.0175 = 9.8 per minute, so 245 calories take
        // 245 / 9.8 = 25 minutes.
        double caloriesPerMinute = selectedSport.met * weight * 0.0175;
        // A rate of zero or less, such as weight "0", yields 0 minutes instead of dividing by it.
        int minutes = caloriesPerMinute <= 0.0 ? 0 : MathKt.roundToInt(calories / caloriesPerMinute);

        // Rounded to one decimal: at 10 km/h, 25 minutes give 4.1667 km, times 10 rounds to 42, so
        // 4.2 km.
        double distanceKm = ((double) MathKt.roundToInt((selectedSport.speedKmh * minutes / 60.0) * 10.0)) / 10.0;

        Result result = new Result(product, minutes, distanceKm);

        // Retry until the new scan state is applied on top of the latest value
        while (true) {
            Object current = mutableState.getValue();
            MainUiState s = (MainUiState) current;
            MainUiState newState = MainUiState.copy(s, null, null, null, result, null, 23);
            if (mutableState.compareAndSet(current, newState)) {
                break;
            }
        }
    }

    public void refreshSports() {
        while (true) {
            Object current = mutableState.getValue();
            MainUiState state = (MainUiState) current;
            // Mask 29 replaces only sportsState, so the state shows loading before
            // RefreshSportsJob is launched.
            MainUiState newState = MainUiState.copy(state, null, SportsLoading.INSTANCE, null, null, null, 29);
            if (mutableState.compareAndSet(current, newState)) break;
        }

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new RefreshSportsJob(this, null)
        );
    }

    public void searchEan(String ean) {
        Intrinsics.checkNotNullParameter(ean, "ean");
        // Replaces any earlier pendingAction with a callback built from this EAN.
        pendingAction = new CallbackLambda(this, 2, ean);

        while (true) {
            Object current = mutableState.getValue();
            MainUiState state = (MainUiState) current;
            // The scan state becomes ScanInProgress before SearchEanJob is launched.
            MainUiState newState = MainUiState.copy(state, null, null, null, ScanInProgress.INSTANCE, null, 23);
            if (mutableState.compareAndSet(current, newState)) break;
        }

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SearchEanJob(this, ean, null)
        );
    }

    public void addProduct(int amount, int duration, String ean, String productName) {
        Intrinsics.checkNotNullParameter(ean, "ean");
        Intrinsics.checkNotNullParameter(productName, "productName");

        // Invoking it repeats this call with the same four values.
        pendingAction = new AddProductAction(this, ean, productName, amount, duration);

        while (true) {
            Object current = mutableState.getValue();
            MainUiState state = (MainUiState) current;
            MainUiState newState = MainUiState.copy(state, null, null, null, ScanInProgress.INSTANCE, null, 23);
            if (mutableState.compareAndSet(current, newState)) break;
        }

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new AddProductJob(this, ean, productName, amount, duration, null)
        );
    }
}
