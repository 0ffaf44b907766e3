// Stand-in for Material's Typography: the styles the app uses.
package material;

import style.TextStyle;

public final class Typography {
    public final TextStyle titleStyle = new TextStyle(22, true);
    public final TextStyle bodyStyle = new TextStyle(16, false);
    public final TextStyle labelStyle = new TextStyle(14, false);
}
