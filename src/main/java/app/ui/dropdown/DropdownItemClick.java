/*
 * Handles a click on one dropdown option by reporting the option's id to the selection callback
 * and then setting the expanded state to false, which closes the menu. Selection runs first, so
 * the callback runs while expanded is still true.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.model.Sport;

import runtime.MutableState;

public final class DropdownItemClick implements Function0 {
    public final Function1 onSelect;
    public final Sport option;
    public final MutableState expanded;

    public DropdownItemClick(Function1 onSelect, Sport option, MutableState expanded) {
        this.onSelect = onSelect;
        this.option = option;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        String id = this.option.id;
        this.onSelect.invoke(id);
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
