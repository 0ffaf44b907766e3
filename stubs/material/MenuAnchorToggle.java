// Stand-in for the exposed dropdown box's anchor action: asks for the menu to open or close.
package material;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

public final class MenuAnchorToggle implements Function0<Object> {
    public final int kind;
    public final MutableState expandedState;
    public final Function1 onExpandedChange;
    public final boolean expanded;

    public MenuAnchorToggle(int kind, MutableState expandedState, Function1 onExpandedChange, boolean expanded) {
        this.kind = kind;
        this.expandedState = expandedState;
        this.onExpandedChange = onExpandedChange;
        this.expanded = expanded;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        onExpandedChange.invoke(!expanded);
        return Unit.INSTANCE;
    }
}
