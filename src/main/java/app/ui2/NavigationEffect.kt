/*
 * Runs a one-shot coroutine body that reads and writes a shared set of Compose state holders: kind
 * 0 asks for the next catalog page when a trigger is on, and kind 1 resets status and starts the
 * load chosen by a CatalogCategory. invoke goes through create, so each run works on a fresh
 * instance bound to the caller's continuation, then calls invokeSuspend once. invokeSuspend
 * returns Unit directly in both branches and hands the work to UiHelpers.loadCatalogPage,
 * AppHelpers.catalog or AppState.api, with the state holders passed along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui2

import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A coroutine body. create makes a fresh copy bound to the given completion, and invoke runs
 * invokeSuspend on that copy once. kind 0 loads more pages, and kind 1 loads the data for a screen.
 */
class NavigationEffect : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * kind is 0 or 1 and selects the constructor, the create branch and the invokeSuspend branch;
   * create treats any value other than 0 like 1.
   */
  val kind: Int
  /**
   * Holds the trigger State for kind 0 or the CatalogCategory for kind 1.
   */
  val source: Any
  val statusState: MutableState<Any?>
  val flagState: MutableState<Any?>
  val textState: MutableState<Any?>
  val pathState: MutableState<Any?>
  val itemsState: MutableState<Any?>
  val pageState: MutableIntState
  val pageCountState: MutableIntState
  val counterState: MutableIntState
  val modeState: MutableState<Any?>
  val messageState: MutableState<Any?>
  val listState: MutableState<Any?>
  val extraState: MutableState<Any?>
  val queryState: Any

  constructor(
    screen: CatalogCategory,
    statusState: MutableState<Any?>,
    flagState: MutableState<Any?>,
    textState: MutableState<Any?>,
    pathState: MutableState<Any?>,
    itemsState: MutableState<Any?>,
    pageState: MutableIntState,
    pageCountState: MutableIntState,
    counterState: MutableIntState,
    modeState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    listState: MutableState<Any?>,
    extraState: MutableState<Any?>,
    queryState: MutableState<Any?>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    kind = 1
    source = screen
    this.statusState = statusState
    this.flagState = flagState
    this.textState = textState
    this.pathState = pathState
    this.itemsState = itemsState
    this.pageState = pageState
    this.pageCountState = pageCountState
    this.counterState = counterState
    this.modeState = modeState
    this.messageState = messageState
    this.listState = listState
    this.extraState = extraState
    this.queryState = queryState
  }

  constructor(
    trigger: State<Any?>,
    statusState: MutableState<Any?>,
    flagState: MutableState<Any?>,
    pageState: MutableIntState,
    pageCountState: MutableIntState,
    textState: MutableState<Any?>,
    pathState: MutableState<Any?>,
    counterState: MutableIntState,
    itemsState: MutableState<Any?>,
    modeState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    queryState: MutableIntState,
    listState: MutableState<Any?>,
    extraState: MutableState<Any?>,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    kind = 0
    source = trigger
    this.statusState = statusState
    this.flagState = flagState
    this.pageState = pageState
    this.pageCountState = pageCountState
    this.textState = textState
    this.pathState = pathState
    this.counterState = counterState
    this.itemsState = itemsState
    this.modeState = modeState
    this.messageState = messageState
    this.queryState = queryState
    this.listState = listState
    this.extraState = extraState
  }

  /**
   * The kind 0 constructor takes its arguments in a different order and expects queryState to be a
   * MutableIntState, so each branch must call its own constructor.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    when (kind) {
      0 -> {
        val trigger = source as State<Any?>
        val query = queryState as MutableIntState
        return NavigationEffect(
          trigger, statusState, flagState, pageState, pageCountState, textState, pathState,
          counterState, itemsState, modeState, messageState, query, listState, extraState, completion as Continuation<Any?>
        )
      }

      else -> {
        val screen = source as CatalogCategory
        return NavigationEffect(
          screen, statusState, flagState, textState, pathState, itemsState, pageState,
          pageCountState, counterState, modeState, messageState, listState, extraState, queryState as MutableState<Any?>, completion as Continuation<Any?>
        )
      }
    }
  }

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val coroutineScope = scope as CoroutineScope
    val completion = continuation as Continuation<Any?>
    // Both branches do the same thing: build a copy bound to completion, run its body once with a
    // successful Unit result, and return Unit whatever invokeSuspend returns.
    when (kind) {
      0 -> {
        val effect = create(coroutineScope, completion) as NavigationEffect
        effect.invokeSuspend(Result.success(Unit))
        return Unit
      }

      else -> {
        val effect = create(coroutineScope, completion) as NavigationEffect
        effect.invokeSuspend(Result.success(Unit))
        return Unit
      }
    }
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (kind) {
      0 -> {
        // getOrThrow rethrows the exception carried by a failed result before any state is read or
        // written.
        result.getOrThrow()
        // The trigger must hold true and statusState must hold false; both values are cast to
        // Boolean.
        if ((source as State<Any?>).value as Boolean && !(statusState.value as Boolean)) {
          val loading = flagState
          // Loads the next page while pages remain and the plan is not "Premium".
          if (!(loading.value as Boolean) && pageState.intValue < pageCountState.intValue &&
            (textState.value as String?) != "Premium"
          ) {
            // Example: loading false, page 2 of 5 and text "all" pass the test and load with the
            // current path value and true; at page 5 of 5, or with text "Premium", nothing is
            // requested.
            val query = queryState as MutableIntState
            val path = pathState
            val value = path.value as String?
            UiHelpers.loadCatalogPage(
              counterState, pageState, loading, statusState, itemsState, path, modeState,
              messageState, query, listState, extraState, pageCountState, value, true
            )
          }
        }
        return Unit
      }

      else -> {
        result.getOrThrow()
        // Before each screen load, statusState is cleared to null and flagState is set to false.
        statusState.value = null
        flagState.value = false
        // The branch uses the CatalogCategory ordinal, so reordering its constants changes what each
        // screen loads.
        when ((source as CatalogCategory).ordinal) {
          0 -> {
            val category = textState
            // Example: a category of "all" loads "home", and "news" loads "catalog?category=news".
            val path = if ((category.value as String?) == "all") "home" else "catalog?category=${category.value as String?}"
            AppHelpers.catalog(pathState, itemsState, pageState, pageCountState, counterState, modeState, messageState, listState, path)
          }

          1 -> {
            val query = queryState as MutableState<*>
            // When isBlank is true for the query, results are cleared locally and no request is
            // sent.
            if ((query.value as String).isBlank()) {
              listState.value = emptyList<MediaTitle>()
              UiHelpers.setBooleanState(modeState, false)
              messageState.value = ""
            } else {
              val value = query.value as String
              // URLEncoder uses form encoding, so "cats & dogs" becomes "search?q=cats+%26+dogs".
              val path = "search?q=" + URLEncoder.encode(value, "UTF-8")
              AppHelpers.catalog(pathState, itemsState, pageState, pageCountState, counterState, modeState, messageState, listState, path)
            }
          }

          2 -> {
            // The mode flag is set to true and the message cleared before the request;
            // AlbumRequestCallback receives modeState, extraState, listState and messageState.
            UiHelpers.setBooleanState(modeState, true)
            messageState.value = ""
            AppState.api.get("folders", AlbumRequestCallback(6, modeState, extraState, listState, messageState))
          }

          // Ordinals 3 to 5 load fixed paths; the history path asks for 100 entries per page
          // through its query string.
          3 -> AppHelpers.catalog(pathState, itemsState, pageState, pageCountState, counterState, modeState, messageState, listState, "favorites")
          4 -> AppHelpers.catalog(pathState, itemsState, pageState, pageCountState, counterState, modeState, messageState, listState, "history?per_page=100")
          5 -> AppHelpers.catalog(pathState, itemsState, pageState, pageCountState, counterState, modeState, messageState, listState, "premium/catalog")
          // Ordinals 6 and 7 load nothing; any other unlisted ordinal throws NoWhenBranchMatchedException.
          6, 7, 8 -> {}
          else -> throw NoWhenBranchMatchedException()
        }
        // Ordinals 6, 7 and 8 reach here with only the reset above applied; any other ordinal
        // throws before this point.
        return Unit
      }
    }
  }
}
