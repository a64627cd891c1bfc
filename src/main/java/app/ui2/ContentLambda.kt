/*
 * Implements one Function1 that acts as several unrelated callbacks. An integer tag picks which
 * body invoke runs, and the nine untyped fields are cast back to the types that body needs. Tags 0
 * and 1 fill a LazyListScope with header, empty-state and row items. Tags 2, 3 and 5 take a
 * Result<JSONObject> from a request and write its fields into shared MutableState holders. Tag 4
 * accepts picked URIs and starts an upload, and any other tag draws a checkbox into a DrawScope.
 * The argument types a caller passes must match the casts in the chosen branch, or invoke throws
 * ClassCastException.
 */
package app.ui2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.actions.itemContent
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

// Several callbacks share this class; each constructor fixes the tag that picks the body invoke runs.
class ContentLambda(
    @JvmField val cachedContext: Any?,
    @JvmField val loading: State<*>,
    @JvmField val payload: Any?,
    @JvmField val items: State<*>,
    @JvmField val onDone: Any?,
    @JvmField val stateG: Any?,
    @JvmField val stateH: Any?,
    @JvmField val stateI: Any?,
    @JvmField val tag: Int
) : Function1<Any?, Any> {

    /**
     * Tag 5 is the group-creation result handler. Each secondary constructor passes its arguments
     * to the primary one by position, so its parameter order need not match the field order.
     */
    constructor(
        onDone: (Any?) -> Any?,
        loading: MutableState<*>,
        payload: MutableState<*>,
        items: MutableState<*>,
        cachedContext: MutableState<*>,
        stateG: MutableState<*>,
        stateH: MutableState<*>,
        stateI: MutableState<*>
    ) : this(cachedContext, loading, payload, items, onDone, stateG, stateH, stateI, 5)

    /**
     * Tag 1 builds the participant list. The JSONArray is stored in onDone and read back as the
     * participants.
     */
    constructor(
        onDone: JSONArray,
        loading: MutableState<*>,
        cachedContext: MutableIntState,
        payload: MutableState<*>,
        stateG: MutableIntState,
        items: MutableState<*>,
        stateH: MutableState<*>,
        stateI: MutableState<*>
    ) : this(cachedContext, loading, payload, items, onDone, stateG, stateH, stateI, 1)

    /**
     * Tag 2 handles the answer-submission result. The HapticFeedback is stored in onDone.
     */
    constructor(
        loading: MutableState<*>,
        onDone: HapticFeedback,
        cachedContext: MutableIntState,
        stateG: MutableIntState,
        payload: MutableState<*>,
        items: MutableState<*>,
        stateH: MutableState<*>,
        stateI: MutableState<*>
    ) : this(cachedContext, loading, payload, items, onDone, stateG, stateH, stateI, 2)

    /**
     * Tag 4 handles picked files. The Context is stored in cachedContext and later used to take
     * URI permissions.
     */
    constructor(
        loading: MutableState<*>,
        payload: MutableState<*>,
        items: MutableState<*>,
        cachedContext: Context,
        onDone: MutableState<*>,
        stateG: MutableState<*>,
        stateH: MutableFloatState,
        stateI: MutableState<*>
    ) : this(cachedContext, loading, payload, items, onDone, stateG, stateH, stateI, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Casts to generic types are unchecked at runtime. A MutableState holding the wrong
        // element type therefore fails only where a value is read, not at the cast.
        when (tag) {
            // Tag 0 lists questions: a header, an empty marker when the loaded array has no
            // entries, then one row per entry.
            0 -> {
                val roundState = cachedContext as MutableIntState
                val questionLoading = loading as MutableState<*>
                val questionError = payload as MutableState<*>
                val questionData = items as MutableState<JSONArray?>
                val onQuestionWrapped = onDone as (Any?) -> Any?
                val globalLoading = stateG as (Any?) -> Any?
                val globalError = stateH as (Any?) -> Any?
                val forceQuit = stateI as (Any?) -> Any?
                val listScope = p1 as LazyListScope
                // The header is added first in every load state, so it always sits at index 0.
                listScope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(505016897, true, HeaderItem(roundState, questionLoading, questionError, questionData))))
                val question = questionData.value
                // A null value means nothing is loaded yet and adds no empty marker. Only a loaded
                // array of length 0 adds it.
                if (question != null && question.length() == 0) {
                    listScope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(UiKit.emptyListItem))
                }
                // Null counts as 0 rows. For example, a loaded array of 3 gives the header plus 3
                // rows, while null gives the header alone.
                val questionCount = questionData.value?.length() ?: 0
                // The key is null, so rows are identified by position, and the content-type lambda
                // returns null for every row.
                listScope.items(
 questionCount, null, { null },
 itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-727754344, true, RowItem(
                        onQuestionWrapped, globalLoading, globalError, forceQuit, questionData, questionError, roundState
                    )))
                )
            }
            // Tag 1 lays out participants either one per row or in pairs. The choice depends on
            // the integer held in playerName.
            1 -> {
                val participants = onDone as JSONArray
                val showLogin = loading as MutableState<*>
                val playerName = cachedContext as MutableIntState
                val loginError = payload as MutableState<String>
                val selectedTitle = stateG as MutableIntState
                val leagueData = items as MutableState<*>
                val leagueLoading = stateH as MutableState<*>
                val leagueError = stateI as MutableState<*>
                val listScope = p1 as LazyListScope
                listScope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-209867668, true, StateItem(19, showLogin))))
                listScope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1196311261, true, IntStateItem(playerName, 5))))
                // The error item appears only when the message has a non-whitespace character. A
                // message of spaces adds nothing.
                if (!loginError.value.isBlank()) {
                    listScope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(360878407, true, StateItem(20, loginError))))
                }
                // An empty array adds one extra item built from the same integer state.
                if (participants.length() == 0) {
                    listScope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1829820222, true, IntStateItem(playerName, 6))))
                }
                // This branch and the next are complementary, so exactly one list is emitted. A
                // value of 3 or more gives one row per participant.
                if (playerName.intValue >= 3) {
                    val playerCount = participants.length()
                    listScope.items(
 playerCount, null, { null },
 itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-148965624, true, TitleListItems(
                            participants, playerName, selectedTitle, loginError, leagueData, showLogin, 0
                        )))
                    )
                }
                if (playerName.intValue < 3) {
                    // For example, 5 participants give indices 0..4, which chunk into
                    // [[0,1],[2,3],[4]]. That makes 3 rows, and the last row holds a single index.
                    val grouped = (0 until participants.length()).toList().chunked(2)
                    val groupedCount = grouped.size
                    // The key slot is null here as well. ListKey(grouped, 6) fills the
                    // content-type slot.
                    listScope.items(
                        groupedCount,
                        null,
                        ListKey(grouped, 6),
                        itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, SectionList2(
                            grouped, participants, playerName, selectedTitle, loginError, leagueData, showLogin, leagueLoading, leagueError
                        )))
                    )
                }
            }
            // Tag 2 applies a submitted answer's result to the round, score, question and
            // completion states.
            2 -> {
                val submissionPending = loading as MutableState<Boolean>
                val haptics = onDone as HapticFeedback
                val roundCount = cachedContext as MutableIntState
                val scoreState = stateG as MutableIntState
                val questionsPayload = payload as MutableState<String?>
                val courseData = items as MutableState<String?>
                val completionFlag = stateH as MutableState<Boolean>
                val errorMessage = stateI as MutableState<String?>
                val result = p1 as Result<JSONObject>
                // The pending flag is cleared before the outcome is inspected, so it drops on both
                // success and failure.
                submissionPending.value = false
                result.onSuccess { value ->
                    val data = value.getJSONObject("data")
                    roundCount.intValue = data.optInt("round")
                    scoreState.intValue = data.optInt("score")
                    // The whole data object is stored as a string, not only the question.
                    questionsPayload.value = data.toString()
                    val questionJson = data.optJSONObject("question")
                    // A missing "question" stores null.
                    courseData.value = questionJson?.toString()
                    completionFlag.value = data.optBoolean("finished")
                    // A correct answer maps to 16 and then Confirm; an incorrect one maps to 17
                    // and then Reject. So each successful reply fires exactly one haptic.
                    val answerType = if (data.optBoolean("correct")) 16 else 17
                    haptics.performHapticFeedback(if (answerType == 16) HapticFeedbackType.Confirm else HapticFeedbackType.Reject)
                }.onFailure { error ->
                    errorMessage.value = error.message ?: "Ответ не отправлен"
                }
            }
            // Tag 3 applies a media upload result to the composer's attachment list.
            3 -> {
                val wrappedCallback = cachedContext as () -> Any?
                val postingState = loading as MutableState<Boolean>
                val postingFailedFlag = payload as MutableState<Any?>
                val loadErrorFlag = items as MutableState<List<ComposerMedia>>
                val postingText = onDone as Uri
                val postInProgress = stateG as MutableState<Uri?>
                val postCoverState = stateH as MutableState<*>
                val postLoadingState = stateI as MutableState<*>
                val result = p1 as Result<JSONObject>
                // Both holders are reset before branching, so a previous failure does not linger
                // after a new result arrives.
                postingState.value = false
                postingFailedFlag.value = null
                result.onSuccess { value ->
                    val data = value.optJSONObject("data") ?: JSONObject()
                    // optInt yields 0 when "id" is missing or not numeric, and the id > 0 test
                    // then skips the append.
                    val itemId = data.optInt("id")
                    if (itemId > 0) {
                        // Adding to the list builds a new list, so the state's value is replaced
                        // and readers see the change. For example, a list of 2 becomes a new list
                        // of 3.
                        loadErrorFlag.value = loadErrorFlag.value + ComposerMedia(
                            itemId,
                            UiHelpers.optStringOrFallback(data, "url", ""),
                            UiHelpers.optStringOrFallback(data, "type", ""),
                            UiHelpers.optStringOrFallback(data, "name", "Медиа")
                        )
                    }
                }.onFailure { error ->
                    postInProgress.value = postingText
                    // On failure the Uri is put back into postInProgress. The error message, or a
                    // fixed fallback, is written with true through the helper.
                    UiHelpers.setStateValues(postCoverState as MutableState<Any?>, postLoadingState as MutableState<Any?>, error.message ?: "Не удалось загрузить файл", true)
                }
                // This callback runs after either outcome, so it is invoked once per result.
                wrappedCallback()
            }
            // Tag 4 accepts picked URIs up to a cap of 10 attachments and hands them to the upload
            // routine.
            4 -> {
                val attachments = loading as MutableState<List<*>>
                val coverWarning = payload as MutableState<*>
                val contentPayload = items as MutableState<*>
                val context = cachedContext as Context
                val onPostReady = onDone as MutableState<*>
                val postLoading = stateG as MutableState<*>
                val postError = stateH as MutableFloatState
                val postAttempts = stateI as MutableState<*>
                val uris = p1 as List<Uri>
                val maxAttachments = 10
                // For example, 8 existing attachments and 5 picked URIs give remaining 2, so the
                // first 2 URIs are accepted and the warning is set. With 12 existing, remaining is
                // -2 and is clamped to 0, so nothing is accepted.
                val remaining = maxAttachments - attachments.value.size
                val safeRemaining = if (remaining < 0) 0 else remaining
                val accepted: List<Uri> = uris.take(safeRemaining)
                // The warning is set whenever more URIs were picked than fit. Accepted URIs still
                // proceed.
                if (uris.size > safeRemaining) {
                    UiHelpers.setStateValues(coverWarning as MutableState<Any?>, contentPayload as MutableState<Any?>, "К публикации можно добавить не более 10 файлов", true)
                }
                for (uri in accepted) {
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. runCatching drops the
                    // failure for a URI that cannot be granted persistently, so one failure does
                    // not stop the loop.
                    runCatching {
                        context.contentResolver.takePersistableUriPermission(uri, 1)
                    }
                }
                // Only the first accepted URI goes to uploadMedia directly. UploadStep receives
                // index 0 and the whole accepted list. With no accepted URIs, nothing is uploaded.
                if (accepted.size > 0) {
                    UiKit.uploadMedia(
                        postLoading, postError, onPostReady, postAttempts, attachments, coverWarning, contentPayload, accepted[0],
                        UploadStep(0, onPostReady, accepted, postLoading, postError, postAttempts, attachments, coverWarning, contentPayload)
                    )
                }
            }
            // Tag 5 applies a group-creation result to the form.
            5 -> {
                val creating = loading as MutableState<Boolean>
                val formVisible = payload as MutableState<Boolean>
                val groupName = items as MutableState<String>
                val groupDescription = cachedContext as MutableState<String>
                val groupError = stateG as MutableState<String>
                val formState = stateH as MutableState<*>
                val formExtras = stateI as MutableState<*>
                val onCreated = onDone as (Any?) -> Any?
                val result = p1 as Result<JSONObject>
                // The creating flag is cleared before branching, so it drops on both outcomes.
                creating.value = false
                result.onSuccess { value ->
                    formVisible.value = false
                    groupName.value = ""
                    groupDescription.value = ""
                    GroupForm.reset(groupError, formState, formExtras)
                    val data = value.optJSONObject("data")
                    if (data != null) {
                        // takeIf turns 0, negative and missing ids into null, so the callback
                        // fires only for positive ids. An id of 42 passes the fixed prefix
                        // followed by "42".
                        val groupId = data.optInt("id").takeIf { it > 0 }
                        if (groupId != null) {
                            onCreated("Группа:" + groupId)
                        }
                    }
                }.onFailure { error ->
                    groupError.value = error.message ?: ""
                }
            }
            else -> {
                // Any tag other than 0 to 5 draws a checkbox: a box, then a check mark revealed by
                // progress and reshaped by morph.
                val fillColorState = cachedContext as State<*>
                val stroke = payload as Stroke
                val progressState = onDone as State<*>
                val morphState = stateG as State<*>
                val checkStroke = stateH as Stroke
                val pathHolder = stateI as s0.j0_2
                val drawScope = p1 as DrawScope

                // Color.value is a ULong. The round trip through Long keeps the same bits, so the
                // comparison and the draws use the original colors.
                val baseColor = (fillColorState.value as Color).value.toLong()
                val offsetColor = (loading.value as Color).value.toLong()
                // The checkbox's corner radius (material3's 2.dp).
                val outlinePx = with(drawScope) { 2.dp.toPx() }
                val strokeWidth = stroke.width
                val halfStroke = strokeWidth / 2.0f
                // The width of the drawing area for both sides makes the shape a square.
                val width = drawScope.size.width
                // When the fill and border colors match, one filled rounded square covers the box
                // and no ring is drawn.
                val sameColor = Color(baseColor.toULong()) == Color(offsetColor.toULong())
                val fill = Fill
                if (sameColor) {
                    drawScope.drawRoundRect(Color(baseColor.toULong()), Offset.Zero, Size(width, width), CornerRadius(outlinePx, outlinePx), style = fill)
                } else {
                    // For example, width 48 px, stroke 4 px and a 4 px radius give an inner square
                    // of 40 at offset 4 with radius max(0, 0) = 0. The ring is 44 at offset 2 with
                    // radius 2, so the stroke's centre line stays inside the box.
                    val inner = width - 2 * strokeWidth
                    val innerRadius = Math.max(0.0f, outlinePx - strokeWidth)
                    drawScope.drawRoundRect(Color(baseColor.toULong()), Offset(strokeWidth, strokeWidth), Size(inner, inner), CornerRadius(innerRadius, innerRadius), style = fill)
                    val ring = width - strokeWidth
                    val ringRadius = outlinePx - halfStroke
                    drawScope.drawRoundRect(Color(offsetColor.toULong()), Offset(halfStroke, halfStroke), Size(ring, ring), CornerRadius(ringRadius, ringRadius), style = stroke)
                }

                val checkColor = (items.value as Color).value.toLong()
                val progress = (progressState.value as Number).toFloat()
                val morph = (morphState.value as Number).toFloat()
                val side = drawScope.size.width
                // morph 0 gives the points (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) times the side,
                // which form a tick. morph 1 moves all three onto y 0.5, which makes a horizontal
                // bar.
                val midX = lerp(0.4f, 0.5f, morph)
                val midY = lerp(0.7f, 0.5f, morph)
                val startY = lerp(0.5f, 0.5f, morph)
                val endY = lerp(0.3f, 0.5f, morph)
                // The shared path is cleared before each rebuild, so earlier frames do not
                // accumulate into it.
                pathHolder.a.reset()
                val path = pathHolder.a
                path.moveTo(0.2f * side, startY * side)
                path.lineTo(midX * side, midY * side)
                path.lineTo(0.8f * side, side * endY)
                val measure = pathHolder.b
                // The path is measured as open (false), so its length covers only the two drawn
                // strokes and not a closing edge. Progress 0.5 takes the first half of that
                // length.
                measure.setPath(path, false)
                val segment = pathHolder.c
                segment.reset()
                // Only the part of the check mark up to the current progress is drawn.
                measure.getSegment(0.0f, measure.length * progress, segment, true)
                drawScope.drawPath(pathHolder.c, Color(checkColor.toULong()), style = checkStroke)
            }
        }
        return Unit
    }
}
