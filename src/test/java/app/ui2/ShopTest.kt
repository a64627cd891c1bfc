/*
 * Tests the money screens under Robolectric against ServerRule's server. It covers the wallet and
 * promo codes, premium plans with a live discount countdown, the premium catalog, the gift
 * catalog, gifts and transfers from another user's profile, achievements with the daily reward,
 * and the marketplace with its inventory and nicknames. The seed user starts with 0 L, so tests of
 * unfunded purchases expect the server's refusal text. Tests that need money or premium call give
 * on the server before the app starts. open logs in on Профиль, opens a menu entry and waits for a
 * text that shows it has loaded.
 */
package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openEntry
import app.host.openLoggedIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.give

/** Money as a user meets it (wallet, premium, gifts), against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    /**
     * JUnit applies the rule around each test method, so a give call affects only the test that
     * makes it.
     */
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in as the seed's user and opens the profile menu's [entry], once [shown] is on screen. */
    private fun open(entry: String, shown: String): Screen = openLoggedIn(MenuSection.Profile.label, entry).second.also { screen ->
        screen.openEntry(entry) { screen.texts().contains(shown) }
    }

    /** The text of the discount countdown's seconds cell. */
    private fun Screen.seconds(): String = texts().let { it[it.indexOf("сек") - 1] }

    @Test
    fun theWalletShowsTheBalanceAndAPromoCodeIsRefusedWithTheServersMessage() {
        val screen = open("Кошелёк", "0 лакорников")
        // An empty code is not sent: the button stays disabled.
        assertTrue(screen.describe().contains("[button (disabled)] Активировать"))

        // A code the server does not know is refused with its message, and the balance stays at 0.
        screen.type("Промокод", "SPRING")
        screen.tap("Активировать")
        screen.waitUntil { screen.texts().contains("Промокод не найден или уже использован") }
        assertTrue(screen.texts().contains("0 лакорников"))
    }

    @Test
    fun thePremiumScreenShowsThePlansAndTheDiscountAndBuyingWithoutBalanceIsRefused() {
        val screen = open("Premium", "Premium не подключён")
        assertTrue(screen.texts().containsAll(listOf("ПЕРСОНАЛЬНОЕ ПРЕДЛОЖЕНИЕ", "−30% на Premium", "дней", "сек")))
        val seconds = screen.seconds()
        // Waiting for the seconds cell to change proves that the countdown is ticking.
        screen.waitUntil { screen.seconds() != seconds }

        screen.scrollTo("3 мес. · 499 L")
        // The 3-month plan costs 499 L against a 0 L balance, so the purchase is refused and the
        // Выберите срок picker stays.
        screen.tap("3 мес. · 499 L")
        screen.scrollTo("Оформить Premium")
        screen.tap("Оформить Premium")
        screen.waitUntil { screen.texts().contains("Недостаточно лакорников на балансе") }
        assertTrue(screen.texts().contains("Выберите срок"))
    }

    @Test
    fun aPlanBoughtWithABalanceGivenByTheTestTurnsPremiumOnAndShowsThePremiumCatalog() {
        // 1000 L covers the 199 L month; once it is bought, the button becomes Продлить Premium.
        serverRule.server.give(1, 1000)
        val screen = open("Premium", "Premium не подключён")
        screen.scrollTo("1 мес. · 199 L")
        screen.tap("1 мес. · 199 L")
        screen.scrollTo("Оформить Premium")
        screen.tap("Оформить Premium")
        screen.waitUntil { screen.texts().contains("Продлить Premium") }
        assertFalse(screen.texts().contains("Недостаточно лакорников на балансе"))
        // Premium on, the premium catalog follows the plans.
        screen.scrollTo("Императорский сад")
        // The catalog loads after premium turns on, so the wait covers both titles.
        screen.waitUntil { screen.texts().containsAll(listOf("Закрытая коллекция", "Императорский сад")) }
    }

    @Test
    fun thePremiumCatalogsCategoryChipsReloadItsTitles() {
        serverRule.server.give(1, 0, premium = true)
        val screen = open("Premium", "Premium активен")
        // No end date from the stand-in: the pill's label (LabelComposable variant 4) says so.
        assertTrue(screen.texts().contains("Подписка активна"))
        screen.scrollTo("Императорский сад")
        screen.waitUntil { screen.texts().contains("Императорский сад") }
        screen.scrollTo("Лакорны")
        screen.tap("Лакорны")
        // The Лакорны chip reloads the list without this title, and Дорамы brings it back, so each
        // chip triggers its own load.
        screen.waitUntil { !screen.texts().contains("Императорский сад") }
        screen.tap("Дорамы")
        screen.waitUntil { screen.texts().contains("Императорский сад") }
    }

    @Test
    fun aPremiumCatalogTitleOpensItsCard() {
        serverRule.server.give(1, 0, premium = true)
        val screen = open("Premium", "Premium активен")
        screen.scrollTo("Императорский сад")
        screen.tap("Императорский сад")
        screen.waitUntil { screen.texts().contains("Карточка проекта") }
    }

    @Test
    fun theGiftCatalogListsTheSeedsGiftsAndSendingOneWithoutBalanceIsRefused() {
        val screen = open("Подарки", "Корона")
        assertTrue(screen.texts().containsAll(listOf("Роза", "Плюшевый мишка")))
        // 200 лакорников is a gift's price; with 0 L the first Подарить is refused and the balance
        // shows 0 L.
        assertTrue(screen.texts().contains("200 лакорников"))

        screen.tap("Подарить")
        screen.waitUntil { screen.texts().contains("Недостаточно лакорников на балансе") }
        assertTrue(screen.texts().contains("Баланс: 0 L"))
    }

    @Test
    fun aGiftSentWithABalanceGivenByTheTestComesOffTheBalance() {
        serverRule.server.give(1, 100)
        val screen = open("Подарки", "Баланс: 100 L")
        // Index 1 picks the second gift's button; the balance dropping from 100 to 50 L means that
        // gift cost 50.
        screen.tap("Подарить", 1)
        screen.waitUntil { screen.texts().contains("Подарок отправлен") }
        screen.waitUntil { screen.texts().contains("Баланс: 50 L") }
    }

    @Test
    fun aProfilesGiftsRowListsTheGiftsItReceived() {
        val screen = openLoggedIn(MenuSection.Feed.label, "Что посмотреть из тайских лакорнов на выходных?").second
        screen.tap("Мира")
        // The profile's gifts row counts the two received gifts and names both.
        screen.waitUntil { screen.texts().contains("Подарки · 2") }
        assertTrue(screen.texts().containsAll(listOf("Роза", "Плюшевый мишка")))
    }

    @Test
    fun aPremiumMonthGiftedToAnotherUserWithoutBalanceIsRefusedWithTheServersMessage() {
        val screen = openLoggedIn(MenuSection.Feed.label, "Что посмотреть из тайских лакорнов на выходных?").second
        screen.tap("Мира")
        // The awaited text starts with a space, matching the profile's gift button label exactly.
        screen.waitUntil { screen.texts().contains(" Подарить") }
        screen.tap("Подарить")
        // The sheet opens addressed to this user on ordinary gifts; the Premium tab switches it to
        // month plans.
        screen.waitUntil { screen.texts().containsAll(listOf("Для Мира", "Роза · 10 L")) }
        screen.tap("Premium")
        screen.waitUntil { screen.texts().contains("1 мес. · 199 L") }
        screen.tap("1 мес. · 199 L")
        screen.tap("Подарить Premium")
        // The 199 L month cannot be paid from 0 L, so the server's refusal is shown.
        screen.waitUntil { screen.texts().contains("Недостаточно лакорников на балансе") }
    }

    @Test
    fun aNicknameGiftedToAnotherUserWithoutBalanceIsRefusedWithTheServersMessage() {
        val screen = openLoggedIn(MenuSection.Feed.label, "Что посмотреть из тайских лакорнов на выходных?").second
        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains(" Подарить") }
        screen.tap("Подарить")
        screen.waitUntil { screen.texts().contains("Роза · 10 L") }
        screen.tap("Ник")
        // The 300 L nickname is also beyond a 0 L balance.
        screen.tap("Полуночник · 300 L")
        screen.tap("Подарить ник")
        screen.waitUntil { screen.texts().contains("Недостаточно лакорников на балансе") }
    }

    @Test
    fun aGiftAndATransferFromAnotherUsersGiftSheetComeOffTheBalanceGivenByTheTest() {
        serverRule.server.give(1, 100)
        val screen = openLoggedIn(MenuSection.Feed.label, "Что посмотреть из тайских лакорнов на выходных?").second
        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains(" Подарить") }
        screen.tap("Подарить")
        screen.waitUntil { screen.texts().contains("Роза · 10 L") }
        screen.tap("Роза · 10 L")
        // With 100 L the 10 L rose can be paid; index 1 picks the sheet's Подарить rather than the
        // profile's.
        screen.tap("Подарить", 1)
        screen.waitUntil { screen.texts().contains("Подарок отправлен") }

        screen.tap("Лакорники")
        // The send button stays disabled until an amount is typed.
        screen.waitUntil { screen.describe().contains("[button (disabled)] Отправить лакорники") }
        screen.type("Сумма", "50")
        screen.tap("Отправить лакорники")
        // 50 L fits in the 90 L left after the 10 L gift, so the transfer goes through.
        screen.waitUntil { screen.texts().contains("Готово: перевод отправлен") }
    }

    @Test
    fun aFinishedAchievementsRewardAndTheDailyRewardAreClaimedOnce() {
        val screen = open("Достижения", "Марафонец")
        assertTrue(screen.texts().contains("Первый отзыв"))
        // Each in its RewardCard: progress of the goal and the reward.
        assertTrue(screen.texts().containsAll(listOf("1 / 1 · +20", "0 / 10 · +50")))

        // Only the finished goal, 1 / 1, offers Получить; waiting until no Получить remains shows
        // its reward cannot be claimed twice.
        screen.tap("Получить")
        screen.waitUntil { screen.texts().contains("Награда получена") }
        screen.waitUntil { !screen.texts().contains("Получить") }

        screen.tap("Ежедневная награда")
        screen.waitUntil { screen.texts().contains("Получено 5 лакорников") }
        // The daily reward grants 5 and then disables its button, so it can be claimed once.
        screen.waitUntil { screen.describe().contains("[button (disabled)] Ежедневная награда") }
    }

    @Test
    fun theMarketplaceListsTheSeedsOffersAndBuyingWithoutBalanceIsRefused() {
        val screen = open("Маркетплейс", "Золотой билет")
        assertTrue(screen.texts().containsAll(listOf("Кристальная роза", "300 L · Мира")))

        // The first Купить is refused with 0 L, and the offer stays listed.
        screen.tap("Купить")
        screen.waitUntil { screen.texts().contains("Недостаточно лакорников на балансе") }
        assertTrue(screen.texts().contains("Золотой билет"))
    }

    @Test
    fun anOwnItemIsListedWithAPriceAndUnlisted() {
        val screen = open("Маркетплейс", "Золотой билет")
        screen.tap("Инвентарь")
        screen.waitUntil { screen.texts().contains("Лунный кулон") }
        screen.tap("Продать")
        // The typed price becomes the lot's label, В продаже за 250 L; unlisting brings Продать
        // back.
        screen.type("Цена", "250")
        screen.tap("Выставить")
        screen.waitUntil { screen.texts().contains("В продаже за 250 L") }
        assertTrue(screen.texts().contains("Лот успешно выставлен"))

        screen.tap("Снять с продажи")
        screen.waitUntil { screen.texts().contains("Лот снят с продажи") }
        screen.waitUntil { screen.texts().contains("Продать") }
    }

    @Test
    fun theNicknameInventoryListsAndActivatesAnOwnedNickname() {
        val screen = open("Маркетплейс", "Золотой билет")
        // A left swipe starting on Инвентарь moves the tab row so that Мои ники can be tapped.
        screen.swipe("left", "Инвентарь")
        screen.tap("Мои ники")
        screen.waitUntil { screen.texts().containsAll(listOf("Звездочёт", "Полуночник")) }
        // Index 1 activates the second owned nickname; afterwards one nickname reads Активен while
        // another Активировать remains.
        screen.tap("Активировать", 1)
        screen.waitUntil { screen.texts().contains("Ник активирован") }
        screen.waitUntil { screen.texts().contains("Активен") }
        assertTrue(screen.texts().contains("Активировать"))
    }

    @Test
    fun theMarketplacesShopTabListsTheGiftCatalog() {
        val screen = open("Маркетплейс", "Золотой билет")
        screen.tap("Магазин")
        // The shop tab shows the gift catalog with prices, here a 10 L rose.
        screen.waitUntil { screen.texts().containsAll(listOf("Роза", "10 лакорников")) }
    }
}
