/*
 * Wraps the shared retry-label button content in one static composable lambda.
 */
package app.ui.screen;

import lambda.ComposableLambda;

public abstract class OutlinedButtonLambdas {

    public static final ComposableLambda outlinedButtonLambda = new ComposableLambda(1661166017, OutlinedButtonContent.INSTANCE, false);

}
