package app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lambda.ComposableLambda
import platform.ComposeHostView
import org.robolectric.Robolectric
import runtime.Composer

/** Composes content in a ComposeHostView shown by a Robolectric activity. */
fun compose(content: (Composer) -> Unit): ComposeHostView {
    // setup() takes the activity through its start-up, so the host gets a window once it is set as
    // content.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val host = ComposeHostView(activity)
    activity.setContentView(host)
    host.setContent(ComposableLambda(1, { composer: Any?, _: Any? -> content(composer as Composer) }, false))
    return host
}

/** Every View under view, depth first. */
fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** The texts of the TextViews (and Buttons) under view. */
fun View.texts(): List<String> = all().filterIsInstance<TextView>().map { it.text.toString() }

/**
 * Throws NoSuchElementException when no T shows exactly text; a T that is not a TextView never
 * matches.
 */
inline fun <reified T : View> View.find(text: String): T =
    all().filterIsInstance<T>().first { it is TextView && it.text.toString() == text }
