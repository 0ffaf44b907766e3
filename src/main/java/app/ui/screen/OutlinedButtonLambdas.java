package app.ui.screen;

/**
 * Holds the retry button content wrapped once with a fixed key, so it is shared instead of rebuilt
 * on each composition.
 */
public abstract class OutlinedButtonLambdas {

    public static final M.a_2 outlinedButtonLambda = new M.a_2(1661166017, OutlinedButtonContent.INSTANCE, false);

}
