/*
 * Packs the arguments of four different callbacks into one Function1, and kind picks how the
 * generic fields are cast back and what the argument must be. Kind 0 ignores its argument. It puts
 * an Activity into fullscreen landscape for a WebView and returns a FullscreenViewCleanup holding
 * those same objects. Kinds 1 and 2 take a LazyListScope and add list items. Any other kind takes
 * a Result and updates progress, pending and message states. Each constructor stores its
 * parameters in a fixed slot order, and invoke must cast every slot back in that same order.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.actions.itemContent
import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import shim.runIn

class ContentBuilder private constructor(
    @JvmField val kind: Int,
    @JvmField val host: Any?,
    @JvmField val onChange: Any?,
    @JvmField val stateA: Any?,
    @JvmField val stateB: Any?,
    @JvmField val stateC: Any?,
    @JvmField val count: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 slots: onExit goes to onChange, webView to stateA, container to stateB and
     * layoutParams to stateC, matching the casts in the first branch.
     */
    constructor(
        count: Int,
        activity: Activity?,
        layoutParams: ViewGroup.LayoutParams?,
        container: ViewGroup?,
        webView: WebView?,
        onExit: Function1<*, *>?,
    ) : this(0, activity, onExit, webView, container, layoutParams, count)

    /**
     * Kind 1 slots: onBack, errorText, intState, itemsState and selectedState fill host, onChange,
     * stateA, stateB and stateC in that order, and count becomes the row chunk size.
     */
    constructor(
        count: Int,
        onBack: Function0<*>?,
        errorText: MutableState<Any?>?,
        intState: MutableIntState?,
        itemsState: MutableState<Any?>?,
        selectedState: MutableState<Any?>?,
    ) : this(1, onBack, errorText, intState, itemsState, selectedState, count)

    /**
     * Used for kind 2 and the Result kinds, with kind passed last. Each slot must hold the type
     * its branch casts to, or invoke throws on the cast.
     */
    constructor(
        host: Any?,
        onChange: Any?,
        count: Int,
        stateA: MutableState<Any?>?,
        stateB: MutableState<Any?>?,
        stateC: Any?,
        kind: Int,
    ) : this(kind, host, onChange, stateA, stateB, stateC, count)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = host as Activity?
                val onExit = onChange as Function1<*, *>?
                val webView = stateA as WebView?
                val container = stateB as ViewGroup?
                val layoutParams = stateC as ViewGroup.LayoutParams?

                // Альбомная ориентация и экран не гаснет
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                if (activity != null) {
                    val window = activity.window
                    val decorView = activity.window.decorView
                    // The insets controller picks its implementation by SDK level itself (35 and
                    // up, 30 and up, older): the system bars are hidden and come back only
                    // transiently on a swipe.
                    val controller = WindowInsetsControllerCompat(window, decorView)
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }

                // webView is force-unwrapped even when activity is null, so kind 0 always needs a
                // WebView. The other values pass through as given.
                return FullscreenViewCleanup(
                    count,
                    activity,
                    layoutParams,
                    container,
                    webView!!,
                    onExit as (Any?) -> Any?
                )
            }

            1 -> {
                val onBack = host as Function0<*>
                val errorText = onChange as MutableState<Any?>
                val intState = stateA as MutableIntState
                val itemsState = stateB as MutableState<Any?>
                val selectedState = stateC as MutableState<Any?>
                val scope = arg as LazyListScope
                // The header's callback calls onBack whatever argument it receives.
                val headerComposable = ItemContent(
                    { _ -> onBack() },
                    2
                )
                scope.item(
                    null, null,
                    itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1839240528, true, headerComposable))
                )
                scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.AnimationEnter))
                // errorText must hold a String or null. A non-null message adds one error item
                // built from errorText and intState.
                if (errorText.value as String? != null) {
                    val errorComposable = MediaArchiveItem(errorText, intState, 1)
                    scope.item(
                        null, null,
                        itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1299409269, true, errorComposable))
                    )
                }
                // For an empty list exactly one of the error item and this exit item is added: the
                // error item when a message is set, and this item otherwise.
                if ((itemsState.value as List<*>).isEmpty() && errorText.value as String? == null) {
                    scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.AnimationExit))
                }
                // chunked needs count above zero and throws IllegalArgumentException otherwise.
                // For example, 7 items with count 3 give chunks of 3, 3 and 1, so rows 0, 1 and 2
                // are added, and row 2 gets one item.
                val chunks = (itemsState.value as List<*>).chunked(count)
                var i = 0
                for (item in chunks) {
                    val next = i + 1
                    if (i >= 0) {
                        val chunk = item as List<*>?

                        val row = i
                        val gridContent = { itemScope: LazyItemScope, composer: Composer, _: Int ->
                            runIn(composer) {
                                itemScope.ThumbnailListContent(
                                    chunk as List<JSONObject>,
                                    count,
                                    row,
                                    selectedState,
                                )
                            }
                        }
                        // The row index is the item key, and it is unique because it rises by one
                        // per chunk. The header, animation and error items above have null keys.
                        scope.item(
                            i, null,
                            itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1276801111, true, gridContent))
                        )
                        i = next
                    } else {
                        // индекс переполнился
                        throw ArithmeticException("Index overflow has happened.")
                    }
                }
                return Unit
            }

            2 -> {
                val array = host as JSONArray
                val header = onChange as JSONObject
                val emptyState = stateA as MutableState<Any?>
                val reloadState = stateB as MutableState<Any?>
                val onItemClick = stateC as Function2<*, *, *>
                val scope = arg as LazyListScope
                val imageComposable = ItemContent3(
                    12,
                    header
                )
                scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-29638237, true, imageComposable)))
                // Only an array with no elements at all adds the empty-state item, which gets
                // emptyState, reloadState and count.
                if (array.length() == 0) {
                    val contentComposable = ChatRowComposer(
                        emptyState,
                        count,
                        reloadState,
                        0
                    )
                    scope.item(
 null, null,
 itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1835693250, true, contentComposable))
                    )
                }
                val range = 0 until array.length()
                val objects = ArrayList<JSONObject>()
                val iterator = range.iterator()
                while (iterator.hasNext()) {
                    // optJSONObject returns null for elements that are not objects, so those are
                    // skipped, and [obj, 5, obj] yields two items. The empty check above counts
                    // raw elements, so an array holding only non-objects adds neither the empty
                    // item nor any rows.
                    val item = array.optJSONObject(iterator.nextInt())
                    if (item != null) {
                        objects.add(item)
                    }
                }
                // The contentType function and the row content both get the same filtered objects
                // list, so an index means the same element in both. These items carry no key.
                scope.items(
                    objects.size, null,
                    ListIndexAccessor(
                        objects,
                        9
                    ),
                    itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, WallPageItem(
                            objects,
                            onItemClick,
                            count
                        )))

                )
                return Unit
            }

            else -> {
                // In the Result branch, host holds progressState, onChange holds pendingState, and
                // stateA, stateB and stateC hold the three states handed to AppHelpers.loadGroup.
                val progressState = host as MutableState<Any?>
                val pendingState = onChange as MutableState<Any?>
                val messageState = stateA as MutableState<Any?>
                val loadingState = stateB as MutableState<Any?>
                val membersState = stateC as MutableState<Any?>
                val result = (arg as Result<*>).getOrNull()
                // progressState turns false before the outcome is checked, so it clears on success
                // and failure alike.
                progressState.value = false
                if ((arg as Result<*>).isSuccess) {
                    val jsonObject = result as JSONObject
                    // When the result is not a failure it must be a JSONObject. pendingState then
                    // clears, and AppHelpers.loadGroup is called with count and the three states.
                    pendingState.value = false
                    AppHelpers.loadGroup(
                        count,
                        messageState,
                        loadingState,
                        membersState
                    )
                }
                // A Result is either a success or a failure, so only one of the two blocks runs. A
                // failure with no message stores an empty string in messageState.
                val exceptionOrNull = (arg as Result<*>).exceptionOrNull()
                if (exceptionOrNull != null) {
                    messageState.value = exceptionOrNull.message ?: ""
                }
                return Unit
            }
        }
    }
}
