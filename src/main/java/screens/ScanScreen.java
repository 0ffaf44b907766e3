package screens;

import app.scan.MainUiState;
import app.ui.screen.ScreenContentFunction;
import app.ui.screen.ScreenLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import lambda.ComposableLambdas;
import layout.PaddingValues;
import node.NodeCompanion;
import runtime.Composer;
import runtime.RuntimeHelpers;
import runtime.ScopeUpdateScope;

public final class ScanScreen {
    /**
     * The scan screen: ScreenLayout in a scaffold filling the window, which gives it no inner
     * padding. Handlers: the weight and the sport changes, refreshing the sports, asking for the
     * camera, opening the app's settings, adding a product (EAN, name, calories per 100 g,
     * quantity), retrying, the typed-product form's submit, dismissing, scanning.
     */
    public static void scanScreen(MainUiState state, Function1 onWeightChange, Function1 onSportChange, Function0 onRefresh, Function0 onRequestCamera,
                                  Function0 onOpenSettings, Function4 onAddProduct, Function0 onRetry, Function3 onTypedProduct, Function0 onDismiss,
                                  Function0 onScan, Composer $composer, int $changed, int $changed1) {
        // The restart group's scope below calls back with the handlers in scanScreen's own order.
        Composer composer = $composer.startRestartGroup(-1262379446);
        // Reusable node, closed by endGroup(true) below. The first composition creates the node
        // and later ones reuse it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeCompanion.constructor);
        } else {
            composer.useNode();
        }
        // The node is given the fill-max-size modifier, so the screen takes the whole window.
        RuntimeHelpers.set(composer, androidx.compose.foundation.layout.FillElement.MAX_SIZE, NodeCompanion.setModifier);
        // ScreenLayout takes the handlers in its own order: onTypedProduct before onRetry, onScan
        // before onDismiss, and onAddProduct last. Keep this call matched to that constructor. The
        // zero padding gives the layout no inset.
        ComposableLambdas.composableLambda(-1913432586, new ScreenLayout(state, onWeightChange, onSportChange, onRefresh, onRequestCamera,
                onOpenSettings, onTypedProduct, onRetry, onScan, onDismiss, onAddProduct), composer).invoke(new PaddingValues(0, 0, 0, 0), composer, 6);
        composer.endGroup(true);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenContentFunction takes the handlers in scanScreen's order, unlike ScreenLayout
            // above.
            scope.updateScope(new ScreenContentFunction(state, onWeightChange, onSportChange, onRefresh, onRequestCamera, onOpenSettings,
                    onAddProduct, onRetry, onTypedProduct, onDismiss, onScan, $changed, $changed1));
        }
    }
}
