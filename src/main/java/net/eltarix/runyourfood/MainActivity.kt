package net.eltarix.runyourfood

import activity.PermissionLauncher
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.focus.FocusActionAdapter
import app.focus.PairUpdateAdapter
import app.focus.PermissionResultHandler
import app.model.Product
import app.product.ProductRepository
import app.scan.MainUiState
import app.scan.Result
import app.scan.ScanViewModel
import data.DataSourceFactory
import data.ProductDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lambda.ComposableLambda
import platform.ComposeHostView
import runtime.Composer
import runtime.MutableState
import scanning.BarcodeScanner
import ui.AmountChangedTask
import ui.TextChangedTask

/** The scan screen. */
class MainActivity : Activity() {
    lateinit var viewModel: ScanViewModel
        private set

    /** Asks for the camera; the answer goes to PermissionResultHandler kind 1. */
    @JvmField
    val permissionLauncher = PermissionLauncher(this) { granted -> PermissionResultHandler(this, 1).onResult(granted) }

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = (application as RunYourFoodApp).container
        viewModel = ScanViewModel(container.g as ProductRepository, container.h as ProductDao, container.f as DataSourceFactory)
        val owner = ScanViewModel::class.java
        val self = MainActivity::class.java
        val refresh = FocusActionAdapter(0, viewModel, owner, "refreshSports", "refreshSports()V", 0, 1)
        val scan = FocusActionAdapter(0, this, self, "scan", "scan()V", 0, 2)
        val openSettings = FocusActionAdapter(0, this, self, "openSettings", "openSettings()V", 0, 0)
        val retry = FocusActionAdapter(0, viewModel, owner, "retry", "retry()V", 0, 3)
        val dismiss = FocusActionAdapter(0, viewModel, owner, "dismiss", "dismiss()V", 0, 4)
        val addProduct = PairUpdateAdapter(4, 0, owner, viewModel, "addProduct", "addProduct(IILjava/lang/String;Ljava/lang/String;)V")
        val typedProduct = { name: Any?, caloriesPer100g: Any?, quantity: Any? ->
            viewModel.selectProduct(Product("", name as String, null, (caloriesPer100g as Int) * (quantity as Int) / 100))
        }
        val state = MutableState(viewModel.mutableState.value)
        val host = ComposeHostView(this)
        setContentView(host)
        host.setContent(ComposableLambda(-1347164525, { composer: Any?, _: Any? ->
            g0.c_2.c(
                state.value as MainUiState, ::changeWeight, ::changeSport, refresh, scan, openSettings, addProduct, retry,
                typedProduct, dismiss, scan, composer as Composer, 0, 0,
            )
        }, false))
        scope.launch { viewModel.mutableState.collect { state.value = it } }
    }

    // The weight and sport handlers: the state takes the new value, a weight that parses and the
    // sport are saved, and a shown estimate is computed again.
    private fun changeWeight(text: Any?) {
        updateState { MainUiState.copy(it, text as String, null, null, null, null, 30) }
        (text as String).toFloatOrNull()?.let { save(AmountChangedTask(viewModel, it, null)) }
        recalculate()
    }

    private fun changeSport(id: Any?) {
        updateState { MainUiState.copy(it, null, null, id as String, null, null, 27) }
        save(TextChangedTask(viewModel, id as String, null))
        recalculate()
    }

    private fun updateState(change: (MainUiState) -> MainUiState) {
        while (true) {
            val current = viewModel.mutableState.value
            if (viewModel.mutableState.compareAndSet(current, change(current as MainUiState))) return
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun save(task: Any) {
        viewModel.viewModelScope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    private fun recalculate() {
        if ((viewModel.mutableState.value as MainUiState).scanState is Result) viewModel.updateEstimate()
    }

    /** Opens the barcode scanner; its result goes to PermissionResultHandler kind 0. */
    fun openCamera() {
        BarcodeScanner.open(this) { PermissionResultHandler(this, 0).onResult(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionLauncher.dispatch(requestCode, grantResults)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        var marker = 0
    }
}
