// Stand-in for the anchor's semantics: its description tells whether the menu is open.
package material;

import keyboard.KeyboardController;

public final class AnchorSemantics {
    public final String description;

    public AnchorSemantics(boolean expanded, String expandedDescription, String collapsedDescription, String toggleDescription,
                           MenuAnchorToggle toggle, KeyboardController keyboardController) {
        this.description = expanded ? expandedDescription : collapsedDescription;
    }
}
