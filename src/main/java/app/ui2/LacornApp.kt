package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.statusBars
import shim.scoped
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The root screen: the auth gate while not logged in; otherwise the current tab under the dock,
 * with the title, profile, dialog and feature overlays above it. Each change of what is shown is
 * reported as one screen view.
 */
@Composable
fun LacornApp() {
    val loggedIn = AppState.session.isLoggedIn()
    val tabState = remember { mutableStateOf(MenuSection.Feed) }
    val titleState = remember { mutableStateOf<MediaTitle?>(null) }
    val profileState = remember { mutableStateOf<Int?>(null) }
    val currentProfile = remember { mutableIntStateOf(AppState.session.getUserId()) }
    val dialogState = remember { mutableStateOf<JSONObject?>(null) }
    val featureState = remember { mutableStateOf<String?>(null) }

    // The dock's unread badge, and the id a pushed title was opened with.
    val badgeCount = remember { mutableIntStateOf(AppState.session.unreadCount()) }
    val pushedTitleId = remember { mutableIntStateOf(0) }
    // The badge follows the session's count, which the notifications screen keeps.
    LaunchedEffect(loggedIn) { if (loggedIn) snapshotFlow { AppState.session.unreadCount() }.collect { badgeCount.intValue = it } }
    val context = LocalContext.current

    // A notification tap (MainActivity puts its route and target in AppState) opens its dialog,
    // title, post or section once logged in.
    LaunchedEffect(loggedIn, AppState.pushTarget.value, AppState.routeFinder.value) {
        (TabBadgeUpdater(loggedIn, dialogState, tabState, featureState, pushedTitleId, titleState, null) as suspend CoroutineScope.() -> Unit)()
    }
    // Logged in: the unread count and the navigation style are refreshed; logged out, the
    // overlays close.
    LaunchedEffect(loggedIn) {
        (TabBadgeUpdater(loggedIn, badgeCount, dialogState, titleState, featureState, profileState, null) as suspend CoroutineScope.() -> Unit)()
    }
    // Registers this device once logged in: at start with a saved session, and after login.
    LaunchedEffect(loggedIn) {
        if (loggedIn) {
            registerDevice(MotionUtils.isTelevisionMode(), context.resources.configuration.smallestScreenWidthDp >= 600)
        }
    }

    LaunchedEffect(loggedIn, tabState.value, titleState.value, profileState.value, dialogState.value, featureState.value) {
        RouteNavigationEffect(loggedIn, titleState, profileState, currentProfile, dialogState, featureState, tabState)()
    }

    // The app's theme (AppTheme.AppIcon: its colour schemes, shapes and type, dark or light as
    // EnabledState says) draws the content it is handed through s0.z2_2.content.
    // An album (a user's folder) tapped on a profile opens its screen, «Папка:<id>», in the profile's place.
    CompositionLocalProvider(LocalAlbumClick provides { profileState.value = null; featureState.value = "Папка:" + it.optInt("id") }, s0.z2_2.content provides {
        LiquidBackground {
            Box(Modifier.fillMaxSize()) {
                if (!loggedIn) {
                    // The form's fields live as long as the gate is shown.
                    val isRegister = remember { mutableStateOf(false) }
                    val login = remember { mutableStateOf("") }
                    val email = remember { mutableStateOf("") }
                    val password = remember { mutableStateOf("") }
                    val error = remember { mutableStateOf("") }
                    val loading = remember { mutableStateOf(false) }
                    AuthScreenContent(
                        onSuccess = { currentProfile.intValue = AppState.session.getUserId() },
                        context = context,
                        isRegister = isRegister,
                        login = login,
                        email = email,
                        password = password,
                        error = error,
                        loading = loading,
                    )
                } else {
                    val title = titleState.value
                    val dialog = dialogState.value
                    val profile = profileState.value
                    if (title != null) {
                        // A title's card takes the screen until back closes it.
                        AppHelpers.MediaTitleItem(title, { titleState.value = null }, {})
                    } else if (profile != null) {
                        // So does a user's profile (opened from a post, a dialog, a notification
                        // or the messages); a post opened from it takes its place.
                        androidx.activity.compose.BackHandler { profileState.value = null }
                        AppHelpers.ProfileContent(profile, { profileState.value = it as Int }, { profileState.value = null; featureState.value = it as String })
                    } else if (dialog != null) {
                        // So does an open dialog; a title's preview in it opens the card over it.
                        DialogScreen(
                            dialog, { dialogState.value = null }, { profileState.value = it as Int },
                            { id -> AppState.api.get("titles/$id") { r -> r.onSuccess { titleState.value = UiHelpers.parseItem(it.optJSONObject("data") ?: JSONObject()) } } },
                            { featureState.value = "Пост:$it" },
                        )
                    } else {
                        // A feature screen takes the screen until back closes it; any other
                        // feature leaves the tabs shown.
                        val feature = featureState.value.orEmpty()
                        val openProfile: (Any?) -> Unit = { profileState.value = it as Int }
                        val openTitle: (Any?) -> Unit = { titleState.value = it as MediaTitle }
                        val openFeature: (Any?) -> Unit = { featureState.value = it as String }
                        val screen: (@Composable () -> Unit)? = when {
                            feature.startsWith("Пост:") -> {
                                {
                                    val ids = feature.split(':')
                                    UiHelpers.showPairedIdSection(
                                        ids.getOrNull(1)?.toIntOrNull() ?: 0, openProfile, openTitle, openFeature,
                                        ids.getOrNull(2)?.toIntOrNull() ?: 0,
                                    )
                                }
                            }
                            feature == "Уведомления" -> {
                                { UiHelpers.showCombinedSection(openProfile, openTitle, { dialogState.value = it as JSONObject }, openFeature) }
                            }
                            feature == "История просмотров" -> { { UiHelpers.showViewHistory(openTitle) } }
                            feature == "Расписание" -> { { UiHelpers.showScheduleByDate(openTitle) } }
                            feature == "Игры" -> { { GamesScreen({ it.toIntOrNull()?.let { id -> profileState.value = id } }, { featureState.value = null }) } }
                            feature == "Обновления" -> { { UiHelpers.showPostFeedSection(openTitle) } }
                            feature == "Избранное" -> { { UiHelpers.FavoritesScreen(openTitle) } }
                            feature == "Папки" -> { { UiHelpers.FolderBrowser(openTitle) } }
                            feature.startsWith("Папка:") -> { { AppHelpers.collectionScreen(feature.substringAfter(':').toIntOrNull() ?: 0, { featureState.value = null }, openTitle, currentComposer, 0) } }
                            feature == "Настройки" -> { { SettingsScreen() } }
                            feature == "Поиск" -> { { UiHelpers.showSearchSection(false, openTitle, openProfile) } }
                            feature == "Поиск пользователей" -> { { UiHelpers.showSearchSection(true, openTitle, openProfile) } }
                            feature == "Мои симпатии" -> { { UiHelpers.showProfileSection(openProfile) } }
                            feature == "Мои комментарии" -> { { UiHelpers.showActorsSection(openFeature, openTitle) } }
                            feature == "Чёрный список" -> { { UiHelpers.showMarketSection(openProfile) } }
                            feature == "Создать пост" -> { { UiHelpers.showThreadsSection() } }
                            feature == "Группы" -> { { AppHelpers.GroupsSection(openFeature) } }
                            feature.startsWith("Группа:") -> { { UiHelpers.showRating(feature.substringAfter(':').toIntOrNull() ?: 0, openProfile, openFeature) } }
                            feature.startsWith("Создать пост в группе:") -> { { UiHelpers.showThreadsSection(feature.substringAfterLast(':').toIntOrNull() ?: 0) } }
                            feature == "Кошелёк" -> { { UiHelpers.WalletScreen() } }
                            feature == "Подарки" -> { { UiHelpers.GiftsScreen() } }
                            feature == "Маркетплейс" -> { { UiHelpers.MarketScreen(openProfile) } }
                            feature == "Достижения" -> { { UiHelpers.AchievementsScreen() } }
                            feature == "Premium" -> { { UiHelpers.PremiumSection(openTitle, openFeature) } }
                            feature == "Новеллы" -> { { CatalogScreen.NovelsContent({ featureState.value = null }, openFeature) } }
                            feature.startsWith("Новелла:") -> { { showNovelSection(feature.substringAfter(':').toIntOrNull() ?: 0, ActionRouter(openFeature, 8) as (Any?, Any?) -> Any?) } }
                            feature.startsWith("Читалка:") -> { { feature.split(':').let { showReaderSection(it.getOrNull(1)?.toIntOrNull() ?: 0, it.getOrNull(2)?.toIntOrNull() ?: 0) } } }
                            feature == "Поддержать проект" -> { { UiHelpers.DonationScreen() } }
                            else -> null
                        }
                        if (screen != null) {
                            androidx.activity.compose.BackHandler { featureState.value = null }
                            screen()
                        } else if (MotionUtils.isTelevisionMode()) {
                            // A television shows the TV home (the section menu beside the library); its
                            // account item opens the user's own profile.
                            TvHome(openTitle, { profileState.value = AppState.session.getUserId() }, openFeature)
                        } else if (context.resources.configuration.smallestScreenWidthDp >= 600) {
                            // A wide screen (a tablet, as registerDevice reports it): the sections on
                            // LiquidBackgroundContent2's rail beside the header and the section's
                            // content, each section's state kept while another shows.
                            val holder = rememberSaveableStateHolder()
                            @Suppress("UNCHECKED_CAST")
                            val shell = LiquidBackgroundContent2(
                                true, tabState as MutableState<Any?>, featureState as MutableState<Any?>, currentProfile,
                                profileState as MutableState<Any?>, holder, titleState as MutableState<Any?>, dialogState as MutableState<Any?>,
                            )
                            Column(Modifier.fillMaxSize()) { shell(this, currentComposer, 0) }
                            // The unread notifications' count by the header's notifications button while there are any.
                            if (badgeCount.intValue > 0) {
                                Box(Modifier.align(Alignment.TopEnd).padding(top = 6.dp, end = 64.dp)) { BadgeCount(badgeCount.intValue) }
                            }
                        } else {
                            // The app's header (DockTile: the brand, then UiLambda kind 0's search,
                            // theme, notifications and profile buttons) over the tab's content
                            // (TabContentLambda's branches).
                            Column(Modifier.fillMaxSize()) {
                                DockTile(content = scoped(UiLambda({ featureState.value = "Поиск" }, { featureState.value = "Уведомления" }, app.actions.ActionDispatcher(14, MenuSection.Profile, tabState), 0)))
                                Box(Modifier.weight(1f).consumeWindowInsets(WindowInsets.statusBars)) {
                                    // Its handlers store into the title, feature, profile and dialog states.
                                    TabContentLambda(tabState.value, MotionUtils.areAnimationsEnabled(), titleState, featureState, profileState, dialogState).invoke(currentComposer, 0)
                                }
                            }
                            Box(Modifier.align(Alignment.BottomCenter)) {
                                // The dock (SectionRenderer selector 1): a tab stores its section, the create button opens «Создать пост».
                                SectionRenderer(false, tabState, featureState).invoke(currentComposer, 0)
                                // The unread notifications' count over the dock while there are any.
                                if (badgeCount.intValue > 0) {
                                    Box(Modifier.align(Alignment.TopEnd).padding(end = 32.dp)) { BadgeCount(badgeCount.intValue) }
                                }
                            }
                        }
                    }
                }
                // The server's offer of a newer version (ApiClient.bootstrap), logged in or not.
                UiHelpers.UpdateDialog(AppState.update)
            }
        }
    }) {
        AppTheme.AppIcon(false, currentComposer, 48)
    }
}
