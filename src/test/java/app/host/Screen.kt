package app.host

import androidx.activity.ComponentActivity
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.util.concurrent.TimeUnit
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.shadows.ShadowLooper
import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.res.Configuration
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * Drives the headless scene that an activity's setContent made, as a user would: frames, taps,
 * typing, and the screen read back as text.
 */
class Screen(private val activity: ComponentActivity) {
    companion object {
        /**
         * Turns the system's animations off (animator duration scale 0), as on a device with
         * animations disabled, so that endless animations don't keep every frame busy. Call it
         * before the activity starts.
         */
        fun animationsOff() = ValueAnimator.setDurationScale(0f)

        /**
         * Makes the device a television (the "television" qualifier and the UI mode manager's mode
         * type), as MotionUtils.isTelevisionMode checks it, with a television's landscape screen
         * (960 x 540 dp). Call it before the activity starts.
         */
        fun television() {
            RuntimeEnvironment.setQualifiers("+w960dp-h540dp-land-television")
            val modes = RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java)
            Shadows.shadowOf(modes).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        }
    }

    private var frameNanos = 0L
    private val scene: ImageComposeScene get() = checkNotNull(activity.composeScene) { "setContent was not called" }

    /** Renders frames 16 ms apart, running the main looper between them, until nothing changes. */
    fun settle(maxFrames: Int = 240) {
        var quiet = 0
        for (i in 0 until maxFrames) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            // Each rendered frame is a native bitmap; it is closed at once so frames don't pile up.
            scene.render(frameNanos).close()
            frameNanos += 16_000_000L
            quiet = if (scene.hasInvalidations() || !ShadowLooper.shadowMainLooper().isIdle) 0 else quiet + 1
            if (quiet >= 3) return
        }
    }

    /** Waits (in real time) for work on other threads, such as network calls, settling as it goes. */
    fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting; on screen:\n${describe()}" }
            Thread.sleep(20)
            settle(10)
        }
        settle()
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.label(): String = listOfNotNull(
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
        config.getOrNull(SemanticsProperties.EditableText)?.text,
    ).joinToString(" ")

    /** Every text on the screen, in tree order. */
    fun texts(): List<String> = nodes().mapNotNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
    }

    /** The screen as lines of text: texts, buttons (clickable nodes, with the texts inside them) and fields. */
    fun describe(): String = buildString {
        val shown = mutableSetOf<Int>()
        for (node in nodes()) {
            if (node.id in shown) continue
            val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
            val field = node.config.getOrNull(SemanticsActions.SetText) != null
            var text = node.label()
            if (clickable && !field && text.isBlank()) {
                text = node.inside().map { it.label() }.filter(String::isNotBlank).joinToString(" ")
                shown += node.inside().map { it.id }
            }
            val toggle = node.config.getOrNull(SemanticsProperties.ToggleableState)
            val kind = when {
                field -> "field"
                toggle != null -> if (toggle == ToggleableState.On) "switch on" else "switch off"
                clickable -> "button"
                text.isNotBlank() -> "text"
                else -> continue
            }
            val disabled = if (node.config.contains(SemanticsProperties.Disabled)) " (disabled)" else ""
            appendLine("[$kind$disabled] $text")
        }
    }

    /** The nodes below this one. */
    private fun SemanticsNode.inside(): List<SemanticsNode> {
        val inside = mutableListOf<SemanticsNode>()
        fun walk(child: SemanticsNode) { inside += child; child.children.forEach(::walk) }
        children.forEach(::walk)
        return inside
    }

    private fun find(label: String, nth: Int = 0, predicate: (SemanticsNode) -> Boolean): SemanticsNode =
        findOrNull(label, nth, predicate) ?: error("nothing on screen matches \"$label\":\n${describe()}")

    private fun findOrNull(label: String, nth: Int = 0, predicate: (SemanticsNode) -> Boolean): SemanticsNode? {
        val candidates = nodes().filter(predicate)
        return candidates.filter { it.label() == label }.getOrNull(nth)
            ?: candidates.filter { node -> node.label().isBlank() && node.inside().map { it.label() }.filter(String::isNotBlank).joinToString(" ").let { it == label || it.trim() == label } }.getOrNull(nth)
            ?: candidates.firstOrNull { it.label().contains(label) }
            ?: nodes().firstOrNull { it.label().contains(label) }?.let { node ->
                generateSequence(node) { it.parent }.firstOrNull(predicate)
            }
    }

    /**
     * The node that [locate] finds, brought clear first as a user scrolls it: on the screen, and no
     * button drawn over its centre (the dock's or the header's). One that a lazy list hasn't
     * composed is looked for first back towards the top (swipes down, while a list is scrolled away
     * from it and moves), then on (swipes up). A node that no scroll brings there is an error that
     * prints the screen.
     */
    private fun reveal(label: String, locate: () -> SemanticsNode?): SemanticsNode {
        val height = scene.constraints.maxHeight.toFloat()
        // How far each vertical list is scrolled from its top.
        fun offsets() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.value?.invoke() }
        var towardsTop = offsets().any { it > 0f }
        repeat(16) {
            val node = locate()
            if (node != null && node.clear()) return node
            // Where the node lies, scrolled out of sight or not; null when a lazy list hasn't composed it yet.
            val y = node?.let { it.positionInRoot.y + it.size.height / 2f }
            if (y != null && y in height * 0.2f..height * 0.75f) error("\"$label\" lies covered, or off the side of the screen:\n${describe()}")
            val distance = (height * 0.45f - (y ?: if (towardsTop) 0f else height)).coerceIn(-height / 2, height / 2)
            val steps = Math.ceil(Math.abs(distance) / 40.0).toInt().coerceAtLeast(1)
            val before = offsets()
            drag(Offset(scene.constraints.maxWidth / 2f, height / 2 - distance / 2), Offset(0f, distance / steps), steps, hold = true)
            if (y == null && towardsTop) offsets().let { towardsTop = it != before && it.any { offset -> offset > 0f } }
        }
        return locate()?.takeIf { it.clear() } ?: error("no scroll brings \"$label\" into view:\n${describe()}")
    }

    /** On the screen, with no clickable drawn later (over it), other than its own ancestors and descendants, at its centre. */
    private fun SemanticsNode.clear(): Boolean {
        val bounds = boundsInRoot
        if (bounds.isEmpty) return false
        val all = nodes()
        val own = (generateSequence(this) { it.parent } + inside()).map { it.id }.toSet()
        return all.drop(all.indexOfFirst { it.id == id } + 1).none {
            it.id !in own && it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.contains(bounds.center)
        }
    }

    /** Presses and releases the pointer at the centre of the clickable node that shows label (the [nth] such one), scrolled clear first. */
    fun tap(label: String, nth: Int = 0) {
        val node = reveal(label) { findOrNull(label, nth) { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val centre: Offset = node.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, centre)
        scene.sendPointerEvent(PointerEventType.Release, centre)
        settle()
    }

    /** Taps the switch in the row of the text label (the switch nearest to its line), the row scrolled clear first. */
    fun toggle(label: String) {
        val text = reveal(label) { nodes().firstOrNull { it.label() == label } }
        val switch = nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) }
            .minByOrNull { kotlin.math.abs(it.boundsInRoot.center.y - text.boundsInRoot.center.y) } ?: error("no switch on screen")
        scene.sendPointerEvent(PointerEventType.Press, switch.boundsInRoot.center)
        scene.sendPointerEvent(PointerEventType.Release, switch.boundsInRoot.center)
        settle()
    }

    /**
     * Taps the [nth] clickable that shows nothing (no text or description on or in it), counted
     * from the end when negative: an icon without a label, such as the dock's create button (-1).
     */
    fun tapBlank(nth: Int = -1) {
        val blank = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.label().isBlank() && it.inside().all { c -> c.label().isBlank() } }
        val node = blank.getOrNull(if (nth < 0) blank.size + nth else nth) ?: error("no unlabelled button $nth:\n${describe()}")
        scene.sendPointerEvent(PointerEventType.Press, node.boundsInRoot.center)
        scene.sendPointerEvent(PointerEventType.Release, node.boundsInRoot.center)
        settle()
    }

    /** Taps the edge (just inside its top left corner) of the clickable that holds the clickable showing label: a card around it. */
    fun tapAround(label: String) {
        val clickable: (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val inner = find(label, 0, clickable)
        val card = generateSequence(inner.parent) { it.parent }.first(clickable)
        val corner = card.boundsInRoot.topLeft + Offset(12f, 12f)
        scene.sendPointerEvent(PointerEventType.Press, corner)
        scene.sendPointerEvent(PointerEventType.Release, corner)
        settle()
    }

    /** A long press on the node that shows label (its long-click action, as a held finger ends it), scrolled clear first. */
    fun longPress(label: String) {
        val node = reveal(label) { findOrNull(label) { it.config.getOrNull(SemanticsActions.OnLongClick) != null } }
        node.config[SemanticsActions.OnLongClick].action?.invoke()
        settle()
    }

    /** Drags a finger up the middle of the screen (from 3/4 of its height to 1/4), scrolling the list there. */
    fun swipeUp() {
        val top = scene.constraints.maxHeight / 4f
        drag(Offset(scene.constraints.maxWidth / 2f, top * 3), Offset(0f, -40f), Math.ceil(top * 2 / 40.0).toInt())
    }

    /** Drags a finger 320 px [direction] (left, right, up or down) from the centre of the node that shows label (a 2048 board's tile). */
    fun swipe(direction: String, label: String) {
        val node = nodes().firstOrNull { it.label() == label } ?: error("nothing on screen matches \"$label\":\n${describe()}")
        val step = when (direction) { "left" -> Offset(-40f, 0f); "right" -> Offset(40f, 0f); "up" -> Offset(0f, -40f); else -> Offset(0f, 40f) }
        drag(node.boundsInRoot.center, step, 8)
    }

    /** Drags from [from] by [step] [steps] times; with [hold] the finger rests before it lifts, so the list doesn't fling. */
    private fun drag(from: Offset, step: Offset, steps: Int, hold: Boolean = false) {
        var at = from
        fun send(type: PointerEventType) {
            frameNanos += 8_000_000L
            scene.sendPointerEvent(type, at, timeMillis = frameNanos / 1_000_000L, type = PointerType.Touch)
        }
        send(PointerEventType.Press)
        repeat(steps) {
            at += step
            send(PointerEventType.Move)
        }
        if (hold) {
            frameNanos += 300_000_000L
            send(PointerEventType.Move)
        }
        send(PointerEventType.Release)
        settle()
    }

    /**
     * Swipes up (at most [times] times) until the text shows in the upper part of the screen, clear
     * of the dock and the header; a swipe that took it out of sight or under the header at the top is
     * followed by a quarter one down.
     */
    fun scrollTo(label: String, times: Int = 8) {
        var placed = false
        repeat(times) {
            // A node composed ahead of the scroll (not placed yet) or scrolled out of sight has empty bounds.
            val bounds = nodes().firstOrNull { it.label() == label }?.boundsInRoot
            val shown = bounds != null && !bounds.isEmpty
            if (shown && bounds!!.center.y in scene.constraints.maxHeight * 0.2f..scene.constraints.maxHeight * 0.75f) return
            val quarter = scene.constraints.maxHeight / 4f
            if (placed && !shown || shown && bounds!!.center.y < scene.constraints.maxHeight * 0.2f) {
                drag(Offset(scene.constraints.maxWidth / 2f, quarter), Offset(0f, 40f), Math.ceil(quarter / 40.0).toInt(), hold = true)
            } else {
                placed = shown
                drag(Offset(scene.constraints.maxWidth / 2f, quarter * 3), Offset(0f, -40f), Math.ceil(quarter * 2 / 40.0).toInt(), hold = true)
            }
        }
    }

    /** Replaces the text of the field that shows label. */
    fun type(label: String, value: String) {
        val field: (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsActions.SetText) != null }
        // A placeholder drawn beside its field (not inside it): the field next to the text.
        val node = findOrNull(label, 0, field) ?: nodes().firstOrNull { it.label() == label }
            ?.let { text -> generateSequence(text.parent) { it.parent }.firstNotNullOfOrNull { it.inside().firstOrNull(field) } }
            ?: find(label, 0, field)
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        settle()
    }

    /**
     * Presses and releases a remote's key (DPAD_UP, DPAD_DOWN, DPAD_LEFT, DPAD_RIGHT, DPAD_CENTER,
     * BACK) in the scene, which moves the focus or acts on the focused node; true when a press or
     * release was handled there.
     */
    // The scene takes Compose key events; their factory is marked internal to compose-ui.
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    fun key(name: String): Boolean {
        val key = when (name) {
            "DPAD_UP" -> Key.DirectionUp
            "DPAD_DOWN" -> Key.DirectionDown
            "DPAD_LEFT" -> Key.DirectionLeft
            "DPAD_RIGHT" -> Key.DirectionRight
            "DPAD_CENTER" -> Key.DirectionCenter
            "BACK" -> Key.Back
            else -> error("unknown key $name")
        }
        val field = focusedField()
        var down = scene.sendKeyEvent(KeyEvent(key, KeyEventType.KeyDown))
        // A direction no node consumed moves the focus that way, as the platform does on a device.
        val direction = when (key) {
            Key.DirectionUp -> FocusDirection.Up
            Key.DirectionDown -> FocusDirection.Down
            Key.DirectionLeft -> FocusDirection.Left
            Key.DirectionRight -> FocusDirection.Right
            else -> null
        }
        // So does one that reached a text field (Android's text field moves the focus on a D-pad's
        // arrows; the desktop one here moves its cursor).
        if (field != null && direction != null) {
            settle()
            if (focusedField() == field) down = false
        }
        if (!down && direction != null) down = activity.focusManager?.moveFocus(direction) == true
        val up = scene.sendKeyEvent(KeyEvent(key, KeyEventType.KeyUp))
        settle()
        return down || up
    }

    /** The focused text field's node id, or null. */
    private fun focusedField(): Int? = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
        ?.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }?.id

    /** What the focused node shows (the texts inside it when it shows none itself), or null when nothing has the focus. */
    fun focused(): String? = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }?.let { node ->
        node.label().ifBlank { node.inside().map { it.label() }.filter(String::isNotBlank).joinToString(" ") }
    }

    fun writePng(file: File) {
        file.parentFile?.mkdirs()
        scene.render(frameNanos).use { image ->
            file.writeBytes(checkNotNull(image.encodeToData(EncodedImageFormat.PNG)).bytes)
        }
    }
}
