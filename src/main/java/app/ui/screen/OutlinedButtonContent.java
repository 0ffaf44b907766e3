/*
 * Supplies the content of an outlined button: unless the composer may skip, it emits a single text
 * with the retry label. One stateless instance is shared.
 */
package app.ui.screen;

import res.UiHelpers;

import material.Text;

import runtime.Composer;

import kotlin.Unit;

import app.R;

import kotlin.jvm.functions.Function3;

import l2.i_2;

import layout.RowScope;

public final class OutlinedButtonContent implements Function3 {

    public static final OutlinedButtonContent INSTANCE = new OutlinedButtonContent();

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        RowScope $this$OutlinedButton = (RowScope)o1;
        Composer $composer = (Composer)o2;
        int $changed = ((Number)o3).intValue();
        i_2.e($this$OutlinedButton, "$this$OutlinedButton");
        // When the masked change flags read 16 and the composer allows skipping, the previous
        // output is kept and nothing is emitted.
        if(($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Text.text(UiHelpers.stringResource(R.string.screen_button_retry, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }
}
