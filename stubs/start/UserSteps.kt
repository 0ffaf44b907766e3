// The user's part of a run (not a test): drives MainActivity under Robolectric as a person would,
// one step at a time, and reads the screen back. Steps:
//   weight 72 | sport Cycling | scan | allow | deny | deny-forever | hold 4000417025005 |
//   form NAME KCAL GRAMS | tap LABEL | restart | server down | server up |
//   focus FIELD (a tap at the field's end) | key KEYCODE_7 KEYCODE_DEL ... (pressed in the focused
//   field) | dpad up|down
package start

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream
import net.eltarix.runyourfood.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import scanning.BarcodeScanner

class UserSteps {
    private var controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    init {
        LocalApi
        settle()
    }

    fun perform(step: String) {
        val words = step.trim().split(Regex("\\s+"))
        val rest = step.trim().substringAfter(' ', "")
        when (words[0]) {
            "weight" -> fields()[0].setText(rest)
            "sport" -> {
                fields()[1].performClick()
                settle()
                views().filterIsInstance<TextView>().first { it !is EditText && it.text.toString() == rest }.performClick()
            }
            "scan" -> button("Scan").performClick()
            "allow" -> answerCamera(true, false)
            "deny" -> answerCamera(false, true)
            "deny-forever" -> answerCamera(false, false)
            "hold" -> BarcodeScanner.holdUp(rest)
            "form" -> {
                val form = fields().takeLast(3)
                form.zip(words.drop(1)).forEach { (field, value) -> field.setText(value) }
                views().filterIsInstance<Button>().last().performClick()
            }
            "tap" -> button(rest).performClick()
            "restart" -> {
                controller.pause().stop().destroy()
                controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            }
            "server" -> if (rest == "down") LocalApi.stop() else LocalApi.restart()
            "focus" -> fields().first { it.hint == rest }.run { requestFocus(); setSelection(length()) }
            "key" -> words.drop(1).forEach { press(KeyEvent.keyCodeFromString(it)) }
            "dpad" -> press(if (rest == "up") KeyEvent.KEYCODE_DPAD_UP else KeyEvent.KEYCODE_DPAD_DOWN)
            else -> throw IllegalArgumentException("unknown step: $step")
        }
        settle()
    }

    /** Presses and releases a key, as a hardware keyboard sends it to the window. */
    private fun press(keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        settle()
    }

    private fun answerCamera(granted: Boolean, rationale: Boolean) {
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale)
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(if (granted) 0 else -1))
    }

    /** Runs the main looper while network calls finish on their threads. */
    fun settle() {
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun views(): List<View> = all(activity.window.decorView)

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun fields(): List<EditText> = views().filterIsInstance<EditText>()

    fun button(label: String): Button = views().filterIsInstance<Button>().first { it.text.toString() == label }

    /** The screen's text: texts, fields as name=[value], buttons as <label> (disabled ones marked). */
    fun screen(): String {
        val parts = views().filter { it.isShown }.mapNotNull {
            when (it) {
                is EditText -> "${it.hint}=[${it.text}]"
                is Button -> "<${it.text}>" + if (it.isEnabled) "" else "(off)"
                is TextView -> it.text.toString().takeIf { text -> text.isNotEmpty() }
                else -> null
            }
        }
        val started = shadowOf(activity).nextStartedActivity?.action
        val focused = fields().firstOrNull { it.isFocused }
        return parts.joinToString(" | ") + (if (started != null) "\n  (opened $started)" else "") +
            if (focused != null) "\n  (focus on ${focused.hint})" else ""
    }

    fun savePng(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
