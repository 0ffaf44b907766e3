// Stand-in for Compose's node constructor.
package node;

import android.content.Context;

public interface NodeFactory {
    LayoutNode create(Context context);
}
