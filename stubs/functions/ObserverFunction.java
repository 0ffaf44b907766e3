// Stand-in for the host's snapshot apply observer: a change schedules a recomposition.
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import platform.ComposeHostView;

@SuppressWarnings("rawtypes")
public final class ObserverFunction extends Lambda implements Function2 {
    private final ComposeHostView host;

    public ObserverFunction(ComposeHostView host) {
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        host.scheduleRecompose();
        return Unit.INSTANCE;
    }
}
