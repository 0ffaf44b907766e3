package app.ui.dropdown;

import lambda.ComposableLambda;
import widgets.ContentLambda;

/**
 * Content of the sport dropdown's field: its label.
 */
public final class DropdownBoxContent {
    /**
     * Static, so every composition reuses this one label lambda.
     */
    public static final ComposableLambda labelContent = new ComposableLambda(-1951394471, new ContentLambda(0, R.string.sport_label), false);
}
