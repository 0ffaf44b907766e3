/*
 * Wires up the scan screen. onCreate builds a ScanViewModel from the app container's repositories
 * and settings store, wraps ViewModel and activity methods in adapters, and hands them with the
 * current state to ScanScreen inside a ComposableLambda. A MutableState mirrors the ViewModel's
 * state flow through a coroutine in MainScope, so each new MainUiState reaches the screen, and
 * onDestroy cancels that scope. Permission answers arrive in onRequestPermissionsResult and go to
 * permissionLauncher.
 */
package net.eltarix.runyourfood

import activity.PermissionLauncher
import android.app.Activity
import android.os.Bundle
import app.focus.FocusActionAdapter
import app.focus.FocusEventAdapter
import app.focus.PairUpdateAdapter
import app.focus.PermissionResultHandler
import app.model.Product
import app.product.ProductRepository
import app.scan.MainUiState
import app.scan.ScanViewModel
import data.DataSourceFactory
import data.ProductDao
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lambda.ComposableLambda
import platform.ComposeHostView
import runtime.Composer
import runtime.MutableState
import scanning.BarcodeScanner
import screens.ScanScreen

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
        // The casts rely on the container's field layout; a different object in g, h or f fails
        // here with a ClassCastException.
        viewModel = ScanViewModel(container.g as ProductRepository, container.h as ProductDao, container.f as DataSourceFactory)
        val owner = ScanViewModel::class.java
        val self = MainActivity::class.java
        val changeWeight = FocusEventAdapter(1, viewModel, owner, "updateWeight", "updateWeight(Ljava/lang/String;)V", 0, 0)
        val changeSport = FocusEventAdapter(1, viewModel, owner, "updateSport", "updateSport(Ljava/lang/String;)V", 0, 1)
        val refresh = FocusActionAdapter(0, viewModel, owner, "refreshSports", "refreshSports()V", 0, 1)
        val scan = FocusActionAdapter(0, this, self, "scan", "scan()V", 0, 2)
        val openSettings = FocusActionAdapter(0, this, self, "openSettings", "openSettings()V", 0, 0)
        val retry = FocusActionAdapter(0, viewModel, owner, "retry", "retry()V", 0, 3)
        val dismiss = FocusActionAdapter(0, viewModel, owner, "dismiss", "dismiss()V", 0, 4)
        val addProduct = PairUpdateAdapter(4, 0, owner, viewModel, "addProduct", "addProduct(IILjava/lang/String;Ljava/lang/String;)V")
        // A typed product's calories are the second argument times the third over 100, in integer
        // math: 250 and 80 give 200, and 130 and 15 give 19.
        val typedProduct = { name: Any?, caloriesPer100g: Any?, quantity: Any? ->
            viewModel.selectProduct(Product("", name as String, null, (caloriesPer100g as Int) * (quantity as Int) / 100))
        }
        // Seeded with the current value so the first composition has a state before the collector
        // runs.
        val state = MutableState(viewModel.mutableState.value)
        val host = ComposeHostView(this)
        setContentView(host)
        host.setContent(ComposableLambda(-1347164525, { composer: Any?, _: Any? ->
            ScanScreen.scanScreen(
                state.value as MainUiState, changeWeight, changeSport, refresh, scan, openSettings, addProduct, retry,
                typedProduct, dismiss, scan, composer as Composer, 0, 0,
            )
        }, false))
        // Copies every emitted state into the MutableState and keeps running until scope is
        // cancelled.
        scope.launch { viewModel.mutableState.collect { state.value = it } }
    }

    /** Opens the barcode scanner; its result goes to PermissionResultHandler kind 0. */
    fun openCamera() {
        BarcodeScanner.open(this) { PermissionResultHandler(this, 0).onResult(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionLauncher.dispatch(requestCode, grantResults)
    }

    override fun onDestroy() {
        // Stops the collector so it no longer writes into state after the activity is destroyed.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        var marker = 0
    }
}
