/*
 * Drives the app under Robolectric, with ServerRule serving the seed's data, through another
 * user's profile opened over the feed. It covers the profile's header stats, its follow and
 * sympathy buttons, its paged wall, a series card and the back gesture. Most tests start from
 * miraProfile, which logs in on the feed, taps the post's author and waits for the profile's bio
 * line. It returns the activity, used for back presses, and the Screen, used for taps, waits and
 * checks. Checks read texts() for plain strings, or describe(), whose lines tag each node with its
 * role, such as [text] or [button].
 */
package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openLoggedIn
import app.nornenor.android.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user's profile over the tabs, opened from a post's author in the feed, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileOverlayTest {
    /**
     * JUnit applies the rule around each test method, so every test here runs against its own
     * server setup.
     */
    @get:Rule
    val serverRule = ServerRule()

    /**
     * The feed's first post; openLoggedIn waits for it, and later its return shows that the
     * profile has closed back onto the feed.
     */
    private val ownPost = "Что посмотреть из тайских лакорнов на выходных?"

    /** Logs in as the seed's user and taps the author of Мира's first post in the feed. */
    private fun miraProfile(): Pair<MainActivity, Screen> {
        val (activity, screen) = openLoggedIn(MenuSection.Feed.label, ownPost)
        screen.tap("Мира")
        // Waiting for the bio line means the profile has loaded before any caller checks or taps
        // it.
        screen.waitUntil { screen.texts().contains("Смотрю лакорны по вечерам") }
        return activity to screen
    }

    @Test
    fun aPostsAuthorOpensTheirProfileWithItsStatsAndBackClosesIt() {
        val (activity, screen) = miraProfile()
        val shown = screen.describe()
        assertTrue(shown.contains("[text] Мира"))
        // describe() puts each node on its own line, so the count and its label must be adjacent
        // [text] nodes: 3, then Постов.
        assertTrue(shown.contains("[text] 3\n[text] Постов"))
        assertTrue(shown.contains("[button] 1 Друзей"))

        // Back closes only the profile overlay; the feed post returning and the bio vanishing
        // confirm it.
        activity.onBackPressed()
        screen.waitUntil { screen.texts().contains(ownPost) }
        assertFalse(screen.texts().contains("Смотрю лакорны по вечерам"))
    }

    @Test
    fun theOwnProfilesSectionChipOpensItsScreen() {
        val screen = openLoggedIn(MenuSection.Feed.label, ownPost).second
        // Tapping the own name opens the own profile; Постов signals that its stats have loaded
        // before the section chip is tapped.
        screen.tap("Демо")
        screen.waitUntil { screen.texts().contains("Постов") }
        screen.tap("История просмотров")
        // The section's screen is recognised by its 60 ДНЕЙ label.
        screen.waitUntil { screen.texts().contains("60 ДНЕЙ") }
    }

    @Test
    fun subscribingAndASympathyAreStoredAndShowAfterReopening() {
        val (activity, screen) = miraProfile()
        // The seed's user already follows this author, so the button starts as Отписаться; after
        // reopening it reads Подписаться and the friends count drops from 1 to 0.
        screen.tap("Отписаться")
        screen.waitUntil { screen.texts().contains("Вы отписались") }
        screen.tap("Подарить симпатию")
        screen.waitUntil { screen.texts().contains("Симпатия подарена") }

        activity.onBackPressed()
        screen.waitUntil { screen.texts().contains(ownPost) }
        screen.tap("Мира")
        // Reopening loads the profile again, so the swapped sympathy button and the new counts
        // show that both changes were kept.
        screen.waitUntil { screen.describe().contains("[button] Забрать симпатию") }
        val shown = screen.describe()
        assertTrue(shown.contains("[button] Подписаться"))
        assertTrue(shown.contains("[button] 0 Друзей"))
        assertTrue(shown.contains("[text] 1\n[text] Симпатий"))
    }

    @Test
    fun theWallShowsTheUsersPostsPageByPage() {
        // PagerStateCheck variant 0 near the end runs LoadMoreEffect, which asks for the next page.
        val (_, screen) = miraProfile()
        // The seed's wall pages by 2: Мира's third post comes with the second page.
        screen.scrollTo("Клуб дорам собирается в субботу.")
        // The third post appears only with the second page, so its presence proves that the next
        // page was fetched.
        assertTrue(screen.texts().contains("Клуб дорам собирается в субботу."))
        assertTrue(screen.texts().contains("Кадры со съёмок «Солнца над Бангкоком»."))
        // The feed's post is absent, so the wall lists only this user's posts.
        assertFalse(screen.texts().contains(ownPost))
    }

    @Test
    fun aSeriesCardOpensItsSheetWhosePostOpensOnItsOwn() {
        val (_, screen) = miraProfile()
        screen.tap("Открыть всю серию")
        // Sheet entries are buttons labelled with number, text and time; waiting for entry 3 makes
        // sure the list is complete before entry 2 is tapped.
        screen.waitUntil { screen.describe().contains("[button] 3 Клуб дорам собирается в субботу 13 декабря 2026, 09:00") }
        screen.tap("2 Кадры со съёмок «Солнца над Бангкоком» 14 декабря 2026, 18:00")
        screen.waitUntil { screen.texts().contains("Что выбрать?") }
        // The opened post's text shows and the series sheet's title is gone, so the post replaced
        // the sheet.
        assertFalse(screen.texts().contains("Лакорны этой зимы"))
    }
}
