package app.host

import app.nornenor.android.MainActivity
import org.robolectric.Robolectric

/**
 * Starts MainActivity, logs in as the seed's user (demo / demo123) and opens the dock's [tab], once
 * [shown] is on screen; gives back the activity and its screen.
 */
fun openLoggedIn(tab: String, shown: String): Pair<MainActivity, Screen> {
    Screen.animationsOff()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val screen = Screen(activity)
    screen.settle()
    screen.type("Логин или email", "demo")
    screen.type("Пароль", "demo123")
    screen.tap("Войти")
    screen.waitUntil { screen.describe().contains(tab) }
    screen.tap(tab)
    screen.waitUntil { screen.texts().contains(shown) }
    return activity to screen
}

/** Opens the Профиль tab's menu [entry] on this screen (the tap scrolls it clear of the dock) and waits until [ready]. */
fun Screen.openEntry(entry: String, ready: () -> Boolean) {
    tap(entry)
    waitUntil(condition = ready)
}
