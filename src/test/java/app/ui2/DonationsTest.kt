package app.ui2

import android.content.Intent
import app.host.Screen
import app.host.ServerRule
import app.host.openEntry
import app.host.openLoggedIn
import app.nornenor.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.setDonationStatus

/** The donation screen (profile menu «Поддержать проект») against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class DonationsTest {
    @get:Rule
    val serverRule = ServerRule()

    private val entry = "Поддержать проект"

    /** Opens the donation screen in [screen] (the profile menu showing): the form, or the invoice in its place. */
    private fun openForm(screen: Screen) {
        screen.openEntry(entry) { screen.texts().any { it == "Оплатить" || it == "Ожидает оплаты" || it == "Закрыть" } }
    }

    /** Fills the form with [email] and consent and pays. */
    private fun pay(screen: Screen, email: String) {
        screen.type("Сумма, ₽", "500")
        screen.type("Email для квитанции", email)
        screen.tap("Оплатить")
    }

    @Test
    fun aFilledFormMakesAPendingInvoiceOpensItsPaymentPageAndShowsItPendingAfterARestart() {
        val (activity, screen) = openLoggedIn(MenuSection.Profile.label, entry)
        openForm(screen)
        // The intro card (DonationIntroItem) heads the list.
        assertTrue(screen.texts().any { it.startsWith("Истории продолжаются") })
        // Without consent the button stays disabled; with it, an empty e-mail is refused.
        assertTrue(screen.describe().contains("[button (disabled)] Оплатить"))
        val started = shadowOf(activity.application)
        while (started.nextStartedActivity != null) continue // the start's permission request
        screen.toggle("Email для квитанции")
        pay(screen, "")
        screen.waitUntil { screen.texts().contains("Укажите корректный email") }
        assertEquals(null, started.nextStartedActivity)

        pay(screen, "reader@example.com")
        screen.waitUntil { screen.texts().contains("Ожидает оплаты") }
        val page = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith(serverRule.server.baseUrl() + "donations/checkout/"))
        val kept = activity.getSharedPreferences("donation_0", 0).getString("pending", null)!!
        assertTrue(kept.contains("\"status\":\"pending\""))

        // A new start: the menu again, the invoice still pending (checked on the stand-in).
        val next = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        next.waitUntil { next.describe().contains(MenuSection.Profile.label) }
        next.tap(MenuSection.Profile.label)
        next.waitUntil { next.texts().contains(entry) }
        openForm(next)
        next.waitUntil { next.texts().containsAll(listOf("Платёж на 500 ₽", "Ожидает оплаты", "Открыть оплату")) }
        assertTrue("Оплатить" !in next.texts()) // the invoice stands in the form's place (GameMenuScreen)
    }

    @Test
    fun anInvoiceTheTestMarksSucceededShowsTheThanksPanelOnTheNextCheck() {
        val (activity, screen) = openLoggedIn(MenuSection.Profile.label, entry)
        openForm(screen)
        screen.toggle("Email для квитанции")
        pay(screen, "reader@example.com")
        screen.waitUntil { screen.texts().contains("Ожидает оплаты") }

        serverRule.server.setDonationStatus("succeeded")
        // Back from the payment page: the screen checks the invoice again.
        activity.onBackPressed()
        screen.settle()
        openForm(screen)
        screen.waitUntil { screen.texts().containsAll(listOf("Платёж на 500 ₽", "Закрыть")) }
        assertEquals(1, screen.texts().count { it.startsWith("Истории продолжаются") }) // the intro card's thanks, once
        // The user's donations, loaded once one succeeded (GameMenuScreen's InfoTextItem).
        screen.waitUntil { screen.texts().containsAll(listOf("Ваши пожертвования", "500 ₽", "Готово")) }
        screen.tap("Закрыть")
        screen.waitUntil { !screen.texts().contains("Закрыть") }
    }

    @Test
    fun theKeptInvoiceSentAgainComesBackWithItsState() {
        val screen = openLoggedIn(MenuSection.Profile.label, entry).second
        openForm(screen)
        screen.toggle("Email для квитанции")
        pay(screen, "reader@example.com")
        screen.waitUntil { screen.texts().contains("Ожидает оплаты") }
        serverRule.server.setDonationStatus("succeeded")
        // «Проверить оплату» (DonationAction variant 1) posts the kept invoice again.
        screen.tap("Проверить оплату")
        screen.waitUntil { screen.texts().contains("Закрыть") }
    }
}
