package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openEntry
import app.host.openLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.closeLastSession
import server.lastSeed

/** The games hub as a user plays it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in and opens the hub from the profile menu's «Игры». */
    private fun hub(): Screen {
        val (_, screen) = openLoggedIn(MenuSection.Profile.label, "Игры")
        screen.openEntry("Игры") { screen.texts().contains("Сапёр") }
        return screen
    }

    /** The memory cards shown closed (TileCell's icon). */
    private fun closedCards(screen: Screen) = screen.describe().lines().count { it == "[button] Закрытая карточка" }

    /** The value shown after [label] in a score row. */
    private fun after(screen: Screen, label: String) = screen.texts().let { it[it.indexOf(label) + 1] }

    @Test
    fun theHubListsTheGamesAndASwipeOrATapMovesTheirTiles() {
        val screen = hub()
        // A 2048 swipe slides the tiles (some direction always moves two lone tiles).
        screen.tap("2048")
        screen.waitUntil { screen.texts().contains("Счёт") }
        val dealt = screen.describe()
        for (direction in listOf("left", "right", "up", "down")) {
            if (screen.describe() != dealt) break
            screen.swipe(direction, screen.texts().first { it == "2" || it == "4" })
        }
        assertNotEquals(dealt, screen.describe())
        // Its direction buttons below the board (DirectionPickerItem) move the tiles as a swipe does.
        val swiped = screen.describe()
        for (direction in listOf("Влево", "Вправо", "Вверх", "Вниз")) {
            if (screen.describe() != swiped) break
            screen.tap(direction)
        }
        assertNotEquals(swiped, screen.describe())
        // The game's back button asks first; «Все игры» in its menu returns to the hub.
        screen.tap("Все игры")
        screen.tap("Все игры", 1)
        screen.waitUntil { screen.texts().contains("Пятнашки") }
        screen.tap("Пятнашки")
        screen.waitUntil { screen.texts().contains("Ходы") }
        // Only a tile next to the blank slides; the others leave the board as it is.
        for (tile in 1..15) {
            if (after(screen, "Ходы") != "0") break
            screen.tap(tile.toString())
        }
        assertEquals("1", after(screen, "Ходы"))
        // The hub's cards (ThumbnailListContent's rows) list every game, further down once scrolled.
        screen.tap("Все игры")
        screen.tap("Все игры", 1)
        screen.waitUntil { screen.texts().contains("Пятнашки") }
        for (name in listOf("2048", "Мемори", "Пятнашки", "Пазл из постера", "Дино", "Бег по Сеулу", "Кто старше?")) {
            screen.scrollTo(name)
            assertTrue(name, screen.texts().contains(name))
        }
    }

    @Test
    fun a2048GameEndedByItsFooterIsSavedWithItsScore() {
        val screen = hub()
        screen.tap("2048")
        screen.waitUntil { screen.texts().contains("Счёт") }
        // «Сохранить результат и завершить» (Game2048Footer, ComposableDispatcher kind 3) submits the board; the result (ScreenSectionContent) shows its score.
        screen.tap("Сохранить результат и завершить")
        screen.waitUntil { screen.texts().contains("Рекорд сохранён") }
        val texts = screen.texts()
        assertEquals(after(screen, "Счёт"), texts[texts.indexOf("Рекорд сохранён") - 1])
    }

    @Test
    fun aRefusedSaveShowsItsMessage() {
        val screen = hub()
        screen.tap("2048")
        screen.waitUntil { screen.texts().contains("Счёт") }
        // The session is closed already: the refusal shows (SettingsItemContent kind 1), the result stays unsaved.
        serverRule.server.closeLastSession("2048")
        screen.tap("Сохранить результат и завершить")
        screen.waitUntil { screen.texts().contains("Результат уже сохранён") }
        assertFalse(screen.texts().contains("Рекорд сохранён"))
    }

    @Test
    fun aPosterPuzzlesPiecesShowAndOneNextToTheGapSlides() {
        val screen = hub()
        screen.tap("Пазл из постера")
        screen.waitUntil { screen.texts().contains("Ходы") }
        // The pieces (ColumnGridContent's parts of the poster) are the buttons without a text.
        val pieces = screen.describe().lines().count { it == "[button] " }
        assertEquals(9, pieces)
        for (piece in 0 until pieces) {
            if (after(screen, "Ходы") != "0") break
            screen.tapBlank(piece)
        }
        assertEquals("1", after(screen, "Ходы"))
    }

    @Test
    fun aMinesweeperTapRevealsAndAMemoryTapTurnsACard() {
        val screen = hub()
        screen.tap("Сапёр")
        screen.waitUntil { screen.texts().any { it.trim() == "20 мин" } }
        // The unlabelled buttons: the header's three, the flag chip, then the 81 cells; the middle one.
        screen.tap("", 4 + 40)
        assertEquals("1", after(screen, "Ходы"))
        assertFalse(screen.texts().contains("Попробуем ещё?"))
        screen.tap("Все игры")
        screen.tap("Все игры", 1)
        screen.waitUntil { screen.texts().contains("Мемори") }

        screen.tap("Мемори")
        screen.waitUntil { closedCards(screen) == 24 }
        // A tap turns a card (a pair that matches stays open: GameEnginesTest).
        screen.tap("Закрытая карточка", 0)
        assertEquals(23, closedCards(screen))
    }

    @Test
    fun aFinishedDinoRunIsSubmittedAndTheRatingShowsIt() {
        val screen = hub()
        screen.tap("Дино")
        screen.tap("Старт")
        // The run takes some 3 s of the app's clock, frame by frame (drawn 16 ms apart).
        screen.waitUntil(90_000) { screen.texts().contains("Результат сохранён") }
        screen.tap("Рейтинг")
        screen.waitUntil { screen.describe().contains("Ваше место: 1") }
        assertTrue(screen.describe().contains("[button] 1 Демо " + after(screen, "Очки")))
    }

    @Test
    fun aRightQuizAnswerScoresAWrongOneDoesNotAndTheLastShowsTheResult() {
        val screen = hub()
        screen.tap("Кто старше?")
        screen.waitUntil { screen.texts().contains("Кто из двух актёров старше?") }
        screen.tap("Хана Мори")
        screen.waitUntil { screen.texts().contains("Верно!") }
        assertEquals("1", after(screen, "Верно"))
        // «Следующий раунд» shows the round that the answer brought.
        screen.tap("Следующий раунд")
        screen.tap("Весенний ветер")
        screen.waitUntil { screen.texts().contains("Неверно") }
        assertEquals("1", after(screen, "Верно"))
        assertFalse(screen.texts().contains("Результат сохранён в рейтинге"))
        screen.tap("Следующий раунд")
        screen.tap("Таиланд")
        screen.waitUntil { screen.texts().contains("2 из 10") }
    }

    @Test
    fun aMemoryBoardWonByTapsIsSubmittedAndTheRatingShowsIt() {
        val screen = hub()
        screen.tap("Мемори")
        screen.waitUntil { closedCards(screen) == 24 }
        // The deck the stand-in's seed deals (MemoryBoard); each pair is turned by its two cards.
        val deck = MemoryBoard(serverRule.server.lastSeed("memory")).deck.map { (it as Number).toInt() }
        val closed = deck.indices.toMutableList()
        for (value in 0 until 12) {
            for (card in deck.indices.filter { deck[it] == value }) {
                screen.tap("Закрытая карточка", closed.indexOf(card))
                closed.remove(card)
            }
            // The open pair is let go 800 ms later (hideOpenedCards); until then no card turns.
            var frames = 0
            screen.waitUntil { ++frames > 8 }
        }
        screen.waitUntil { screen.texts().contains("Рекорд сохранён") }
        assertEquals("24", after(screen, "Ходы"))
        screen.tap("Рейтинг")
        screen.waitUntil { screen.describe().contains("Ваше место: 1") }
        assertTrue(screen.describe(), screen.describe().contains("[button] 1 Демо "))
    }
}
