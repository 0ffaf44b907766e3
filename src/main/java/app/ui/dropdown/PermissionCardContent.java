package app.ui.dropdown;

import lambda.ComposableLambda;
import widgets.ContentLambda;

/**
 * Labels of the permission card's buttons: ask for the camera again, or open the app's settings.
 */
public final class PermissionCardContent {
    /**
     * Both are static, so each button's label lambda is built once.
     */
    public static final ComposableLambda rationaleButtonContent = new ComposableLambda(-708318830, new ContentLambda(0, R.string.permission_allow), false);
    public static final ComposableLambda permanentButtonContent = new ComposableLambda(1399426899, new ContentLambda(0, R.string.permission_open_settings), false);
}
