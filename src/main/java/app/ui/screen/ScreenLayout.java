/*
 * Draws the main scan screen body inside the given inner padding. A scrolling column holds a
 * title, a description, the weight and sport input form, a row with a toggle button and the
 * retry-labelled outlined button, an optional permission card, and one block chosen by the current
 * scan state. Every widget reads from the shared MainUiState and reports back through the
 * callbacks captured at construction. Node and group starts and ends are paired in the order
 * written, because the composer tracks them as one nested structure.
 */
package app.ui.screen;

import helpers.ComposeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambda.ComposableLambda;
import layout.SpacedBy;
import layout.VerticalArrangement;
import modifier.ComposedModifiers;
import modifier.Modifier;
import node.ComposeUiNode;
import node.NodeCompanion;
import res.UiHelpers;
import results.ActionCards;
import results.ResultCards;
import results.ToggleButtons;
import runtime.RuntimeHelpers;
import screens.ProductForms;
import screens.Screens;
import text.FontWeights;

import material.OutlinedButton;
import material.ProgressIndicator;
import material.Text;
import material.Typography;
import material.Typographies;

import kotlin.NoWhenBranchMatchedException;

import runtime.StaticCompositionLocal;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.Composer;

import modifier.ModifierCompanion;

import kotlin.Unit;

import app.R;

import app.model.Product;

import app.screen.model.Disabled;
import app.screen.model.Empty;
import app.scan.EanNotFound;
import app.screen.model.Hidden;
import app.scan.ScanIdle;
import app.scan.ShowRationale;
import app.scan.Result;
import app.scan.ScanInProgress;
import app.scan.PermissionState;
import app.screen.model.Pending;
import app.scan.ScanState;
import app.scan.MainUiState;
import app.scan.PermanentlyDenied;
import app.scan.CaloriesMissing;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import l2.i_2;

import node.KeyHashSetter;
import node.NodeFactory;

import layout.PaddingValues;
import layout.RowLayout;
import layout.RowScope;
import layout.Alignment;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowMeasurePolicy;
import layout.Scrolling;

import style.TextStyle;

public final class ScreenLayout implements Function3 {

    public final MainUiState state;
    public final Function1 onAction;
    public final Function1 onSettings;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onOpen;
    /**
     * Used as the action of the product form in the Empty state.
     */
    public final Function3 content;
    public final Function0 onCancel;
    /**
     * Run by the toggle button in the action row.
     */
    public final Function0 onConfirm;
    /**
     * Run by the retry-labelled outlined button.
     */
    public final Function0 onHelp;
    /**
     * Wrapped in a remembered ItemClickHandler for the EanNotFound and CaloriesMissing states;
     * that handler passes the item's EAN as the first argument.
     */
    public final Function4 onSkip;

    public ScreenLayout(MainUiState state, Function1 onAction, Function1 onSettings, Function0 onDismiss, Function0 onRetry, Function0 onOpen, Function3 content, Function0 onCancel, Function0 onConfirm, Function0 onHelp, Function4 onSkip) {
        this.state = state;
        this.onAction = onAction;
        this.onSettings = onSettings;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.content = content;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onHelp = onHelp;
        this.onSkip = onSkip;

    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        PaddingValues innerPadding = (PaddingValues)o1;
        Composer $composer = (Composer)o2;
        int $changed = ((Number)o3).intValue();
        i_2.e(innerPadding, "innerPadding");
        // When the caller supplied neither bit of mask 6, the composer is asked whether
        // innerPadding changed, and 4 (changed) or 2 (unchanged) is merged in.
        if(($changed & 6) == 0) {
            int i2 = $composer.changed(innerPadding) ? 4 : 2;
            $changed |= i2;
        }
        // Skips the whole body only while the composer allows skipping and the masked flags read
        // 18; for instance, a caller passing 16 with unchanged padding gets 16|2 = 18.
        if(($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillNoPadding = PaddingKt.padding(FillElement.MAX_SIZE, innerPadding);
            float padding = 16;
            // The inner padding is applied to the full-size fill first, then 16 more on every
            // side, and scrolling is added last, so the scrolled content sits inside both
            // paddings.
            Modifier inner = Scrolling.verticalScroll(PaddingKt.padding(fillNoPadding, padding), Scrolling.rememberScrollState($composer));
            VerticalArrangement verticalArrangement = Arrangement.TOP;
            // Children are spaced 16 apart.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(padding), $composer, 6);
            // Node emission runs in this order: capture the key hash and composition locals,
            // resolve the modifier, then open a reusable node, creating it on first insertion and
            // reusing it otherwise. The same steps repeat for the row and for the error and
            // warning columns.
            int compositeKey = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize($composer, inner);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeCompanion.constructor;
            $composer.startReusableNode();
            if($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // These setters are fetched once and reused for every node emitted below.
            KeyHashSetter setMeasurePolicy = NodeCompanion.setMeasurePolicy;
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            KeyHashSetter setLocalMap = NodeCompanion.setCompositionLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            KeyHashSetter setCompositeKey = NodeCompanion.setCompositeKeyHash;
            // The key hash is written when inserting, or when the remembered value fails the
            // comparison with the current key.
            if($composer.inserting || !i_2.a($composer.rememberedValue(), compositeKey)) {
                ComposeHelpers.applyKeyHash(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            KeyHashSetter setModifier = NodeCompanion.setModifier;
            RuntimeHelpers.set($composer, columnModifier, setModifier);
            // The title uses the title weight and the typography's title style, both read through
            // the composer.
            String title = UiHelpers.stringResource(R.string.screen_hero_title, $composer);
            StaticCompositionLocal typographyLocal = Typographies.local;
            TextStyle titleStyle = ((Typography)$composer.consume(typographyLocal)).titleStyle;
            Text.text(title, null, 0L, 0L, null, FontWeights.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196608, 0, 65502);
            Text.text(UiHelpers.stringResource(R.string.screen_hero_description, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)$composer.consume(typographyLocal)).bodyStyle, $composer, 0, 0, 65534);
            // The input form reads the weight input and sport selection from state and reports
            // edits through onAction, onSettings and onDismiss.
            Screens.inputForm(state.weightInput, onAction, state.sportsState, state.selectedSportId, onSettings, onDismiss, null, $composer, 0);
            FillElement fillWidth = FillElement.MAX_WIDTH;
            float gap = 8;
            // The action row fills the width, centres its children vertically and spaces them 8
            // apart.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedBy(gap), Alignment.CENTER_VERTICALLY, $composer, 6);
            int rowKey = $composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize($composer, fillWidth);
            $composer.startReusableNode();
            if($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, rowPolicy, setMeasurePolicy);
            RuntimeHelpers.set($composer, rowLocalMap, setLocalMap);
            if($composer.inserting || !i_2.a($composer.rememberedValue(), rowKey)) {
                ComposeHelpers.applyKeyHash(rowKey, $composer, rowKey, setCompositeKey);
            }
            RuntimeHelpers.set($composer, rowModifier, setModifier);
            // Both buttons are enabled only while state.isReady() is true, and both get the same
            // weight modifier.
            final boolean scanEnabled = state.isReady();
            ToggleButtons.toggleButton(0, $composer, RowScope.weight(), onConfirm, scanEnabled);
            final boolean retryEnabled = state.isReady();
            final Modifier retryModifier = RowScope.weight();
            final ComposableLambda outlinedButtonLambda = OutlinedButtonLambdas.outlinedButtonLambda;
            // Its content is the shared lambda that shows the retry label.
            OutlinedButton.outlinedButton(onHelp, retryModifier, retryEnabled, null, null, null, null, null, null, outlinedButtonLambda, $composer, 805306368);
            // Closes the row node opened above; the outer column stays open until the end.
            $composer.endGroup(true);
            // The permission card sits in its own replace group, which is started and ended on
            // every pass, so the slots that follow keep their position whether or not the card is
            // shown.
            $composer.startReplaceGroup(134674175);
            PermissionState media = state.permissionState;
            // Only the rationale and permanently-denied states show the card, with onRetry and
            // onOpen as its actions.
            if((media instanceof ShowRationale) || (media instanceof PermanentlyDenied)) {
                UiHelpers.permissionCard(media, onRetry, onOpen, null, $composer, 0);
            }
            $composer.endGroup(false);
            ScanState screenContent = state.scanState;
            // Each scan state gets a replace group with its own key, so switching states replaces
            // the previous block instead of reusing its slots; the idle state shows nothing.
            if(i_2.a(screenContent, ScanIdle.INSTANCE)) {
                $composer.startReplaceGroup(134689334);
                $composer.endGroup(false);
            } else if(i_2.a(screenContent, ScanInProgress.INSTANCE)) {
                $composer.startReplaceGroup(134690724);
                ProgressIndicator.progressIndicator(null, $composer, 0);
                $composer.endGroup(false);
            } else if(i_2.a(screenContent, Empty.INSTANCE)) {
                $composer.startReplaceGroup(134692956);
                // The empty state shows a product form with the empty title and message and the
                // content callback.
                ProductForms.productForm(UiHelpers.stringResource(R.string.screen_empty_title, $composer), UiHelpers.stringResource(R.string.screen_empty_message, $composer), content, null, null, false, $composer, 196608, 24);
                $composer.endGroup(false);
            } else if(screenContent instanceof Result) {
                $composer.startReplaceGroup(134703704);
                // A result shows the product card with durationMinutes and distanceKm taken from
                // the result.
                Result loaded = (Result)screenContent;
                Product product = loaded.product;
                double amount = loaded.distanceKm;
                ResultCards.productCard(product, loaded.durationMinutes, amount, null, $composer, 0);
                $composer.endGroup(false);
            } else if(screenContent instanceof EanNotFound) {
                $composer.startReplaceGroup(134711844);
                // The not-found column uses 8 spacing and no extra modifier, and is emitted with
                // the same node steps as the outer column.
                ColumnMeasurePolicy errorPolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(gap), $composer, 6);
                int errorKey = $composer.compoundKeyHash;
                CompositionLocalMap errorLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier errorModifier = ComposedModifiers.materialize($composer, companion);
                $composer.startReusableNode();
                if($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set($composer, errorPolicy, setMeasurePolicy);
                RuntimeHelpers.set($composer, errorLocalMap, setLocalMap);
                if($composer.inserting || !i_2.a($composer.rememberedValue(), errorKey)) {
                    ComposeHelpers.applyKeyHash(errorKey, $composer, errorKey, setCompositeKey);
                }
                RuntimeHelpers.set($composer, errorModifier, setModifier);
                // The EAN is the single format argument; Arrays.copyOf passes a fresh one-element
                // array as the varargs.
                final Object[] args = {((EanNotFound)screenContent).ean};
                $composer.consume(AndroidCompositionLocals_androidKt.a);
                // The summary is formatted through the resources of the Context read from the
                // composition, not through the stringResource helper.
                String errorSummary = ((Context)$composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(R.string.dialog_error_summary, Arrays.copyOf(args, 1));
                ActionCards.actionCard(errorSummary, null, null, $composer, 0, 6);
                String retryLabel = UiHelpers.stringResource(R.string.dialog_error_retry, $composer);
                String cancelLabel = UiHelpers.stringResource(R.string.dialog_error_dismiss, $composer);
                $composer.startReplaceGroup(1637221055);
                // Reuse the remembered handler unless its inputs changed
                boolean changed = $composer.changed(onSkip) | $composer.changedInstance(screenContent);
                Object errorNotifier = $composer.rememberedValue();
                // Both change checks always run, because | does not short-circuit. A new handler
                // of kind 0 is built on the first pass, when EMPTY comes back, or when onSkip or
                // the state instance changed.
                if(changed || errorNotifier == ComposerCompanion.EMPTY) {
                    errorNotifier = new ItemClickHandler(onSkip, screenContent, 0);
                    $composer.updateRememberedValue(errorNotifier);
                }
                Function3 createErrorNotifier = (Function3)errorNotifier;
                $composer.endGroup(false);
                // The form's action is the handler, which forwards the EAN and the form's three
                // values to onSkip.
                ProductForms.productForm(retryLabel, cancelLabel, createErrorNotifier, null, null, false, $composer, 0, 56);
                // The first endGroup closes the error column node and the second closes the
                // replace group, and they must close in this order.
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else if(screenContent instanceof CaloriesMissing) {
                $composer.startReplaceGroup(134730531);
                ColumnMeasurePolicy warningPolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(gap), $composer, 6);
                int warningKey = $composer.compoundKeyHash;
                CompositionLocalMap warningLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier warningModifier = ComposedModifiers.materialize($composer, companion);
                $composer.startReusableNode();
                if($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set($composer, warningPolicy, setMeasurePolicy);
                RuntimeHelpers.set($composer, warningLocalMap, setLocalMap);
                if($composer.inserting || !i_2.a($composer.rememberedValue(), warningKey)) {
                    ComposeHelpers.applyKeyHash(warningKey, $composer, warningKey, setCompositeKey);
                }
                RuntimeHelpers.set($composer, warningModifier, setModifier);
                ActionCards.actionCard(UiHelpers.stringResource(R.string.dialog_warning_summary, $composer), null, null, $composer, 0, 6);
                final String retryLabel = UiHelpers.stringResource(R.string.dialog_error_retry, $composer);
                final String cancelLabel = UiHelpers.stringResource(R.string.dialog_error_dismiss, $composer);
                // A missing product title becomes an empty string, so the form always gets a
                // non-null detail.
                String detail = ((CaloriesMissing)screenContent).product.title;
                if(detail == null) {
                    detail = "";
                }
                $composer.startReplaceGroup(1637241819);
                boolean changed = $composer.changed(onSkip) | $composer.changedInstance(screenContent);
                Object warningNotifier = $composer.rememberedValue();
                if(changed || warningNotifier == ComposerCompanion.EMPTY) {
                    // Kind 1 makes the handler read the EAN from the CaloriesMissing product
                    // instead.
                    warningNotifier = new ItemClickHandler(onSkip, screenContent, 1);
                    $composer.updateRememberedValue(warningNotifier);
                }
                Function3 createWarningNotifier = (Function3)warningNotifier;
                $composer.endGroup(false);
                // This is the same form as in the not-found case, plus the product title as
                // detail.
                ProductForms.productForm(retryLabel, cancelLabel, createWarningNotifier, null, detail, false, $composer, 0, 40);
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else if(i_2.a(screenContent, Hidden.INSTANCE)) {
                $composer.startReplaceGroup(134752449);
                // The hidden and pending states show a card whose action is onCancel; the disabled
                // state's card has no action.
                ActionCards.actionCard(UiHelpers.stringResource(R.string.ingress_state_unavailable, $composer), null, onCancel, $composer, 0, 2);
                $composer.endGroup(false);
            } else if(i_2.a(screenContent, Pending.INSTANCE)) {
                $composer.startReplaceGroup(134758400);
                ActionCards.actionCard(UiHelpers.stringResource(R.string.ingress_state_loading, $composer), null, onCancel, $composer, 0, 2);
                $composer.endGroup(false);
            } else if(i_2.a(screenContent, Disabled.INSTANCE)) {
                $composer.startReplaceGroup(134764305);
                ActionCards.actionCard(UiHelpers.stringResource(R.string.ingress_state_disabled, $composer), null, null, $composer, 0, 6);
                $composer.endGroup(false);
            } else {
                // A state outside the listed kinds still opens and closes its group before the
                // exception is thrown.
                $composer.startReplaceGroup(134689423);
                $composer.endGroup(false);
                throw new NoWhenBranchMatchedException();
            }
            // Closes the outer scrolling column node opened at the top.
            $composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
