package app.ui.screen;

import B.I0_2;
import B.c1_2;
import B.d1_2;
import B.e1_2;

import B2.A_2;

import E.X0_2;
import E.l_2;
import E.o0_2;
import E.p_2;

import Q.m_2;

import X1.z;

import app.R;

import app.catalog.model.Product;

import app.screen.model.Disabled;
import app.screen.model.Empty;
import app.screen.model.ErrorState;
import app.screen.model.Hidden;
import app.screen.model.Idle;
import app.screen.model.ImageMedia;
import app.screen.model.Loaded;
import app.screen.model.Loading;
import app.screen.model.Media;
import app.screen.model.Pending;
import app.screen.model.ScreenContent;
import app.screen.model.ScreenModel;
import app.screen.model.VideoMedia;
import app.screen.model.Warning;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import k2.f;
import k2.g_2;

import l2.i_2;

import o0.h_2;
import o0.n_2;

import r.C_2;
import r.G_2;
import r.I_2;
import r.j_2;
import r.q_2;
import r.r_2;

import x0.H_2;

/**
 * Screen body drawn inside the scaffold padding: a padded column with titles, actions, optional
 * media and a section chosen by the content state.
 */
public final class ScreenLayout implements f {

    public final ScreenModel state;
    public final k2.c_2 onAction;
    public final k2.c_2 onSettings;
    public final k2.a_2 onDismiss;
    public final k2.a_2 onRetry;
    public final k2.a_2 onOpen;
    public final f content;
    public final k2.a_2 onCancel;
    public final k2.a_2 onConfirm;
    public final k2.a_2 onHelp;
    public final g_2 onSkip;

    public ScreenLayout(ScreenModel state, k2.c_2 onAction, k2.c_2 onSettings, k2.a_2 onDismiss, k2.a_2 onRetry, k2.a_2 onOpen, f content, k2.a_2 onCancel, k2.a_2 onConfirm, k2.a_2 onHelp, g_2 onSkip) {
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
    public Object h(Object o1, Object o2, Object o3) {
        C_2 innerPadding = (C_2)o1;
        p_2 $composer = (p_2)o2;
        int $changed = ((Number)o3).intValue();
        i_2.e(innerPadding, "innerPadding");
        // Records whether the padding changed only when the caller left its bits unknown.
        if(($changed & 6) == 0) {
            int i2 = $composer.f(innerPadding) ? 4 : 2;
            $changed |= i2;
        }
        if(($changed & 19) == 18 && $composer.x()) {
            $composer.L();
        } else {
            m_2 companion = m_2.a;
            Q.p_2 fillNoPadding = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.b_2.b, innerPadding);
            // 16 is used both as outer padding and as the spacing between column children.
            float padding = 16;
            Q.p_2 inner = i3.d_2.P(androidx.compose.foundation.layout.a_2.d(fillNoPadding, padding), i3.d_2.K($composer));
            r.b_2 verticalArrangement = j_2.a;
            r_2 spacedBy$default = q_2.a(new r.f(padding), $composer, 6);
            int compositeKey = $composer.P_3;
            o0_2 localMap = $composer.m();
            Q.p_2 columnModifier = Q.a_2.d($composer, inner);
            o0.j_2.b.getClass();
            n_2 nodeFactory = o0.i_2.b;
            // Each layout node is created when inserting and reused otherwise, then its policy,
            // locals, key and modifier are set in this order; the key is written only when new or
            // changed.
            $composer.T();
            if($composer.O_3) {
                $composer.l(nodeFactory);
            } else {
                $composer.c0();
            }
            h_2 setMeasurePolicy = o0.i_2.e;
            E.d_2.P($composer, spacedBy$default, setMeasurePolicy);
            h_2 setLocalMap = o0.i_2.d;
            E.d_2.P($composer, localMap, setLocalMap);
            h_2 setCompositeKey = o0.i_2.f;
            if($composer.O_3 || !i_2.a($composer.G(), compositeKey)) {
                D0.r_2.m(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            h_2 setModifier = o0.i_2.c;
            E.d_2.P($composer, columnModifier, setModifier);
            String title = g0.c_2.P(R.string.screen_hero_title, $composer);
            X0_2 typographyLocal = e1_2.a;
            H_2 titleStyle = ((d1_2)$composer.k(typographyLocal)).e;
            c1_2.b(title, null, 0L, 0L, null, C0.m_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196608, 0, 65502);
            c1_2.b(g0.c_2.P(R.string.screen_hero_description, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((d1_2)$composer.k(typographyLocal)).k, $composer, 0, 0, 65534);
            a.a_2.J(state.title, onAction, state.subtitle, state.caption, onSettings, onDismiss, null, $composer, 0);
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            float gap = 8;
            r.H_2 rowPolicy = G_2.a(new r.f(gap), Q.b_2.m, $composer, 6);
            int rowKey = $composer.P_3;
            o0_2 rowLocalMap = $composer.m();
            Q.p_2 rowModifier = Q.a_2.d($composer, fillWidth);
            $composer.T();
            if($composer.O_3) {
                $composer.l(nodeFactory);
            } else {
                $composer.c0();
            }
            E.d_2.P($composer, rowPolicy, setMeasurePolicy);
            E.d_2.P($composer, rowLocalMap, setLocalMap);
            if($composer.O_3 || !i_2.a($composer.G(), rowKey)) {
                D0.r_2.m(rowKey, $composer, rowKey, setCompositeKey);
            }
            E.d_2.P($composer, rowModifier, setModifier);
            // Enabled state is read separately for each button so both follow the current state.
            final boolean z2 = state.isEnabled();
            i3.m_2.e(0, $composer, I_2.a(), onConfirm, z2);
            final boolean z = state.isEnabled();
            final Q.p_2 enabled = I_2.a();
            final M.a_2 outlinedButtonLambda = OutlinedButtonLambdas.outlinedButtonLambda;
            I0_2.c(onHelp, enabled, z, null, null, null, null, null, null, $composer, 805306368);
            $composer.p(true);
            // Media is shown only for image or video; any other media adds nothing.
            $composer.Q(134674175);
            Media media = state.media;
            if((media instanceof ImageMedia) || (media instanceof VideoMedia)) {
                g0.c_2.e(media, onRetry, onOpen, null, $composer, 0);
            }
            $composer.p(false);
            ScreenContent screenContent = state.content;
            // Every content branch opens and closes its own group with a distinct key, so
            // switching states does not mix remembered values between branches.
            if(i_2.a(screenContent, Idle.INSTANCE)) {
                $composer.Q(134689334);
                $composer.p(false);
            } else if(i_2.a(screenContent, Loading.INSTANCE)) {
                $composer.Q(134690724);
                a.a_2.G(null, $composer, 0);
                $composer.p(false);
            } else if(i_2.a(screenContent, Empty.INSTANCE)) {
                $composer.Q(134692956);
                i3.m_2.a(g0.c_2.P(R.string.screen_empty_title, $composer), g0.c_2.P(R.string.screen_empty_message, $composer), content, null, null, false, $composer, 196608, 24);
                $composer.p(false);
            } else if(screenContent instanceof Loaded) {
                $composer.Q(134703704);
                Loaded loaded = (Loaded)screenContent;
                Product product = loaded.product;
                double amount = loaded.amount;
                i3.d_2.c(product, loaded.details, amount, null, $composer, 0);
                $composer.p(false);
            } else if(screenContent instanceof ErrorState) {
                $composer.Q(134711844);
                r_2 spacedBy$default2 = q_2.a(new r.f(gap), $composer, 6);
                int errorKey = $composer.P_3;
                o0_2 errorLocalMap = $composer.m();
                Q.p_2 errorModifier = Q.a_2.d($composer, companion);
                $composer.T();
                if($composer.O_3) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.c0();
                }
                E.d_2.P($composer, spacedBy$default2, setMeasurePolicy);
                E.d_2.P($composer, errorLocalMap, setLocalMap);
                if($composer.O_3 || !i_2.a($composer.G(), errorKey)) {
                    D0.r_2.m(errorKey, $composer, errorKey, setCompositeKey);
                }
                E.d_2.P($composer, errorModifier, setModifier);
                // The error message fills the placeholder of the summary string.
                final Object[] args = {((ErrorState)screenContent).message};
                $composer.k(AndroidCompositionLocals_androidKt.a);
                String orThrow = ((Context)$composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(R.string.dialog_error_summary, Arrays.copyOf(args, 1));
                n2.a_2.c(orThrow, null, null, $composer, 0, 6);
                String retryLabel = g0.c_2.P(R.string.dialog_error_retry, $composer);
                String cancelLabel = g0.c_2.P(R.string.dialog_error_dismiss, $composer);
                // The notifier is rebuilt only when the skip handler or the content changes,
                // otherwise the remembered one is reused.
                $composer.Q(1637221055);
                // Reuse the remembered handler unless its inputs changed
                boolean changed = $composer.f(onSkip) | $composer.h(screenContent);
                Object errorNotifier = $composer.G();
                if(changed || errorNotifier == l_2.a) {
                    errorNotifier = new ItemClickHandler(onSkip, screenContent, 0);
                    $composer.Z(errorNotifier);
                }
                f createErrorNotifier = (f)errorNotifier;
                $composer.p(false);
                i3.m_2.a(retryLabel, cancelLabel, createErrorNotifier, null, null, false, $composer, 0, 56);
                $composer.p(true);
                $composer.p(false);
            } else if(screenContent instanceof Warning) {
                $composer.Q(134730531);
                r_2 spacedBy$default3 = q_2.a(new r.f(gap), $composer, 6);
                int warningKey = $composer.P_3;
                o0_2 warningLocalMap = $composer.m();
                Q.p_2 warningModifier = Q.a_2.d($composer, companion);
                $composer.T();
                if($composer.O_3) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.c0();
                }
                E.d_2.P($composer, spacedBy$default3, setMeasurePolicy);
                E.d_2.P($composer, warningLocalMap, setLocalMap);
                if($composer.O_3 || !i_2.a($composer.G(), warningKey)) {
                    D0.r_2.m(warningKey, $composer, warningKey, setCompositeKey);
                }
                E.d_2.P($composer, warningModifier, setModifier);
                n2.a_2.c(g0.c_2.P(R.string.dialog_warning_summary, $composer), null, null, $composer, 0, 6);
                final String message3 = g0.c_2.P(R.string.dialog_error_retry, $composer);
                final String cancelLabel2 = g0.c_2.P(R.string.dialog_error_dismiss, $composer);
                String detail = ((Warning)screenContent).info.detail;
                // A missing warning detail is shown as empty text.
                if(detail == null) {
                    detail = "";
                }
                $composer.Q(1637241819);
                boolean changed = $composer.f(onSkip) | $composer.h(screenContent);
                Object warningNotifier = $composer.G();
                if(changed || warningNotifier == l_2.a) {
                    warningNotifier = new ItemClickHandler(onSkip, screenContent, 1);
                    $composer.Z(warningNotifier);
                }
                f createWarningNotifier = (f)warningNotifier;
                $composer.p(false);
                i3.m_2.a(message3, cancelLabel2, createWarningNotifier, null, detail, false, $composer, 0, 40);
                $composer.p(true);
                $composer.p(false);
            } else if(i_2.a(screenContent, Hidden.INSTANCE)) {
                $composer.Q(134752449);
                n2.a_2.c(g0.c_2.P(R.string.ingress_state_unavailable, $composer), null, onCancel, $composer, 0, 2);
                $composer.p(false);
            } else if(i_2.a(screenContent, Pending.INSTANCE)) {
                $composer.Q(134758400);
                n2.a_2.c(g0.c_2.P(R.string.ingress_state_loading, $composer), null, onCancel, $composer, 0, 2);
                $composer.p(false);
            } else if(i_2.a(screenContent, Disabled.INSTANCE)) {
                $composer.Q(134764305);
                n2.a_2.c(g0.c_2.P(R.string.ingress_state_disabled, $composer), null, null, $composer, 0, 6);
                $composer.p(false);
            } else {
                $composer.Q(134689423);
                $composer.p(false);
                throw new A_2();
            }
            // Closes the outer column node.
            $composer.p(true);
        }
        return z.a;
    }
}
