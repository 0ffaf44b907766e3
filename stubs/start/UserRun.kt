// The start command (not a test): runs the app in Robolectric, its host here, with the stub API
// server on 127.0.0.1; plays the script of user steps (the file named by -Dscript, else
// script.txt beside this file), prints the screen after each step and saves target/screen.png.
package start

import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
class UserRun {
    @Test
    fun run() {
        val steps = UserSteps()
        println("== start\n  " + steps.screen())
        for (line in File(System.getProperty("script", "stubs/start/script.txt")).readLines()) {
            if (line.isBlank() || line.startsWith("#")) continue
            steps.perform(line)
            println("== $line\n  " + steps.screen())
        }
        steps.savePng(File("target/screen.png"))
        println("== saved target/screen.png")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            LocalApi
        }

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(UserRun::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
