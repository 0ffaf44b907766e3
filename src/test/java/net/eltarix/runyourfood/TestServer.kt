package net.eltarix.runyourfood

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import start.LocalApi

/**
 * The stub API server of the run ([LocalApi]); touch it before Robolectric creates the app.
 * stop() takes it down until restart().
 */
object TestServer {
    init {
        // Touching LocalApi starts it; an object's init runs once, on first access.
        LocalApi
    }

    fun stop() = LocalApi.stop()

    fun restart() = LocalApi.restart()

    /** Idles the main looper until [pick] gives a value, while network calls run on their threads. */
    fun <T : Any> await(pick: () -> T?): T {
        // 250 tries at 20 ms give about 5 seconds before failing.
        repeat(250) {
            // Idling first runs main-thread work posted by finished calls before pick reads the
            // state.
            shadowOf(Looper.getMainLooper()).idle()
            pick()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }
}
