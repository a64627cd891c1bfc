/*
 * Draws a title's detail screen in Compose. An outer row holds a cover image and a column
 * containing a bar with the back button and badges, then the title, the excerpt, the play and
 * favorite buttons, and after them an optional element drawn while isReady is true, an optional
 * error row with retry, an optional subtitle line and the info rows. Text comes from the
 * JSONObject in detailsState, falling back to the MediaTitle field when a key is missing and to an
 * empty string when the state holds null. Click actions and key handlers are cached in composer
 * slots and rebuilt only when what they capture changes. Every startReusableNode is closed by an
 * endNode in reverse order.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds everything the details screen reads; the state fields are read during composition, so
 * changing their values makes Compose run invoke again.
 */
public final class ItemDetailsContent implements Function2 {
    public final MediaTitle item;
    /**
     * Holds the loaded details JSONObject or null; it is read once per text field below, and each
     * read applies the same null and missing-key fallbacks.
     */
    public final MutableState detailsState;
    public final Function0 onBack;
    /**
     * Focus requester attached to the back button; the play and favorite key handlers both receive
     * it as a neighbour.
     */
    public final FocusRequester backdropPainter;
    /**
     * Focus requester attached to the play button; the back button's handler and the favorite
     * button's handler both receive it.
     */
    public final FocusRequester onPlay;
    /**
     * When true, the play label switches to the preparing text and an extra element is drawn below
     * the buttons.
     */
    public final MutableState isReady;
    public final MutableState isLoading;
    public final MutableState statusText;
    /**
     * Holds a String; any non-blank value shows the error row with a retry button, and a blank
     * string hides it.
     */
    public final MutableState errorMessage;
    /**
     * Passed to both pager direction handlers; a new list instance rebuilds them, while changes
     * inside the same instance do not.
     */
    public final List genres;
    /**
     * This scope and the list state below are captured by the LaunchGlAction objects given to the
     * play and favorite buttons.
     */
    public final CoroutineScope favoritesRepo;
    public final LazyListState onFavoriteToggle;
    public final Function0 onFavoriteClick;
    public final MutableState favoriteLabel;
    public final MutableState subtitleState;
    public final MutableState isFavorite;
    /**
     * Focus requester attached to the favorite button; the play button's key handler receives it
     * as a neighbour.
     */
    public final FocusRequester onRetry;

    public ItemDetailsContent(MediaTitle item, MutableState detailsState, Function0 onBack, FocusRequester backdropPainter, FocusRequester onPlay, MutableState isReady, MutableState isLoading, MutableState statusText, MutableState errorMessage, List genres, CoroutineScope favoritesRepo, LazyListState onFavoriteToggle, Function0 onFavoriteClick, MutableState favoriteLabel, MutableState subtitleState, MutableState isFavorite, FocusRequester onRetry) {
        this.item = item;
        this.detailsState = detailsState;
        this.onBack = onBack;
        this.backdropPainter = backdropPainter;
        this.onPlay = onPlay;
        this.isReady = isReady;
        this.isLoading = isLoading;
        this.statusText = statusText;
        this.errorMessage = errorMessage;
        this.genres = genres;
        this.favoritesRepo = favoritesRepo;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onFavoriteClick = onFavoriteClick;
        this.favoriteLabel = favoriteLabel;
        this.subtitleState = subtitleState;
        this.isFavorite = isFavorite;
        this.onRetry = onRetry;
    }

    /**
     * Called by Compose with the Composer and a changed mask; returns Unit after emitting the
     * whole screen or after skipping it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits decide skipping: a mask of 2 gives false with changedBit 0,
        // letting shouldExecute skip, while 0 or 3 give true.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        Applier<?> applier = composer.getApplier();
        // When composer.shouldExecute returns false nothing below runs and composer.skipToGroupEnd() is called instead, so
        // no state is read on that pass.
        if (composer.shouldExecute(shouldCompose, changedBit)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Outer row: poster on the left, details column on the right
            Modifier rowModifier = w.c_2.z(SizeKt.fillMaxWidth(modifier, 1.0F), 18);
            float spacing = 22;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(w.i_2.g(spacing), Alignment.Companion.getTop(), composer, 6);
            // Long.hashCode folds the 64-bit key into an int as the high bits XOR the low bits,
            // and that int is what the node's key setter receives.
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // One node factory serves every layout node in this method.
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every layout node below repeats this exact order: key from composer.compositeKeyHashCode, locals,
            // modifier, the create-or-reuse branch on composer.inserting, then measure policy, locals, key
            // hash and modifier.
            composer.startReusableNode();
            // Inserting is true on the first composition of this spot, which creates a node; later
            // passes reuse the existing one through useNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            v0.f_2.F(setMeasurePolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            v0.f_2.F(setLocals, rowLocals, composer);
            Integer rowKeyBoxed = rowKey;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            v0.f_2.F(setKeyHash, rowKeyBoxed, composer);
            kotlin.jvm.functions.Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            v0.f_2.B(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            v0.f_2.F(setModifier, rowMaterialized, composer);
            // Reading the state's value here subscribes this composition to it, so a new details
            // object redraws the screen.
            State details = this.detailsState;
            JSONObject imageSource = (JSONObject) details.getValue();
            MediaTitle item = this.item;
            Object parsedGenres = null;
            String image;
            // Worked case: null details give an empty URL, not item.image; details without an
            // image key give item.image, and a null item.image then also ends as an empty string.
            if (imageSource != null) {
                image = imageSource.optString("image", item.image);
            } else {
                image = null;
            }
            String imageUrl = image == null ? "" : image;
            UiKit.coverImage(imageUrl, ClipKt.clip(w.z1_2.e(w.z1_2.o(modifier, 178), 267), d0.e_2.a(spacing)), null, composer, 0, 4);
            w.x1_2.Scope rowScope = w.x1_2.a_2;
            Modifier columnModifier = rowScope.a(modifier);
            float columnSpacing = 10;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(w.i_2.g(columnSpacing), Alignment.Companion.getStart(), composer, 6);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v0.f_2.F(setMeasurePolicy, columnPolicy, composer);
            v0.f_2.F(setLocals, columnLocals, composer);
            o0.f_2.y(columnKey, composer, setKeyHash, composer, applyKeyHash);
            v0.f_2.F(setModifier, columnMaterialized, composer);
            // Top bar: back button and badges
            Modifier topBarModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);
            int topBarKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v0.f_2.F(setMeasurePolicy, topBarPolicy, composer);
            v0.f_2.F(setLocals, topBarLocals, composer);
            o0.f_2.y(topBarKey, composer, setKeyHash, composer, applyKeyHash);
            v0.f_2.F(setModifier, topBarMaterialized, composer);
            ImageVector backIcon = h.a.m();
            FocusRequester backFocus = backdropPainter;
            Modifier backModifier = FocusRequesterModifierKt.focusRequester(modifier, backFocus);
            // The remembered slots below are read in a fixed order, each rememberedValue call
            // taking the next slot; adding, removing or conditionally skipping one shifts every
            // later slot.
            Object backKeyHandler = composer.rememberedValue();
            FocusRequester playFocus = onPlay;
            Object empty = Composer.Companion.getEmpty();
            if (backKeyHandler == empty) {
                // Created once with no inputs checked, so this handler keeps the play requester
                // seen on the first composition.
                backKeyHandler = new DirectionHandler(playFocus, 1);
                composer.updateRememberedValue(backKeyHandler);
            }
            // onBack runs on click; the button is wired to the backdropPainter requester and the
            // remembered handler.
            AppHelpers.TvActionButton("Назад", backIcon, false, onBack, backModifier, true, (Function1) backKeyHandler, null, composer, 1769478, 132);
            w.c_2.g(rowScope.a(modifier), composer);
            boolean isPremium = item.premium;
            // Kept before the badges as the last fallback for the year shown in the info rows.
            int fallbackYear = item.year;
            if (isPremium) {
                // Each branch passes its own constant to composer.startReplaceGroup and both share the
                // composer.endReplaceGroup() after the if; a new branch needs the same pairing.
                composer.startReplaceGroup(214538439);
                AppHelpers.showLabel("PREMIUM", DockComposablesKt.getOutlineColor(), ColorKt.Color(4281869568L), composer, 438);
            } else {
                composer.startReplaceGroup(-1939196853);
            }
            composer.endReplaceGroup();
            if (item.adult) {
                composer.startReplaceGroup(-1939146137);
                w.c_2.g(w.z1_2.o(modifier, 7), composer);
                AppHelpers.showLabel("18+", AppTheme.accentColor, t1.s_2.c, composer, 438);
            } else {
                composer.startReplaceGroup(-1939080789);
            }
            composer.endReplaceGroup();
            // Closes the top bar row; the column stays open for the title and buttons.
            composer.endNode();
            JSONObject titleSource = (JSONObject) details.getValue();
            String title;
            if (titleSource != null) {
                // Same fallback pattern as the image: null details give an empty title, and a
                // missing title key gives item.title.
                title = titleSource.optString("title", item.title);
            } else {
                title = null;
            }
            String titleText = title == null ? "" : title;
            long titleSize = TextUnitKt.getSp(30);
            long titleLineHeight = TextUnitKt.getSp(34);
            s0.y7_2.b(titleText, null, 0L, titleSize, null, b3.k_2.h, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer, 1597440, 25008,
                    239534);
            JSONObject excerptSource = (JSONObject) details.getValue();
            String excerpt;
            if (excerptSource != null) {
                excerpt = excerptSource.optString("excerpt", item.excerpt);
            } else {
                excerpt = null;
            }
            String excerptText = excerpt == null ? "" : excerpt;
            long excerptSize = TextUnitKt.getSp(14);
            long excerptLineHeight = TextUnitKt.getSp(20);
            ProvidableCompositionLocal colorSchemeLocal = s0.i1_2.a;
            s0.y7_2.b(excerptText, null, t1.s_2.b(((s0.h1_2) composer.consume(colorSchemeLocal)).q, 0.7F), excerptSize, null, null, null, 0L, null, excerptLineHeight, 2, false,
                    3, 0, null, composer, 24576, 25008, 239594);
            // Action buttons row: play and favorite
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(w.i_2.g(columnSpacing), rowAlignment, composer, 54);
            int buttonsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v0.f_2.F(setMeasurePolicy, buttonsPolicy, composer);
            v0.f_2.F(setLocals, buttonsLocals, composer);
            o0.f_2.y(buttonsKey, composer, setKeyHash, composer, applyKeyHash);
            v0.f_2.F(setModifier, buttonsMaterialized, composer);
            MutableState preparing = isReady;
            // The play label depends only on isReady: true shows the preparing text, false shows
            // the full-screen watch text.
            String playLabel = ((Boolean) preparing.getValue()).booleanValue()
                    ? "Готовим плеер…"
                    : "Смотреть на весь экран";
            ImageVector playIcon = j9.a.w();
            boolean preparingChanged = composer.changed(preparing);
            MutableState loading = isLoading;
            boolean loadingChanged = preparingChanged | composer.changed(loading);
            MutableState status = this.statusText;
            boolean statusChanged = loadingChanged | composer.changed(status);
            MutableState error = this.errorMessage;
            // The | operators do not short-circuit, so every composer.changed and composer.changedInstance call runs
            // on each pass whatever the earlier results; keep that when adding inputs.
            boolean playInputsChanged = statusChanged | composer.changed(error) | composer.changedInstance(item);
            // ConditionalLoader captures five values; if any state object or the item instance
            // differs from the last pass, or the slot is empty, a new one replaces the cached
            // action.
            Object playAction = composer.rememberedValue();
            if (playInputsChanged || playAction == empty) {
                playAction = new ConditionalLoader(preparing, loading, status, item, error);
                composer.updateRememberedValue(playAction);
            }
            Modifier playModifier = FocusRequesterModifierKt.focusRequester(modifier, playFocus);
            List focusTargets = this.genres;
            // Only the list instance is tracked here; the back and favorite requesters are
            // captured on first build and are not compared later.
            boolean targetsChanged = composer.changedInstance(focusTargets);
            Object playKeyHandler = composer.rememberedValue();
            FocusRequester favoriteFocus = this.onRetry;
            if (targetsChanged || playKeyHandler == empty) {
                // The play button's handler gets back as its first neighbour and favorite as its
                // second; the favorite handler below takes play and back with mode 1.
                playKeyHandler = new PagerDirectionHandler(backFocus, favoriteFocus, focusTargets, 0);
                composer.updateRememberedValue(playKeyHandler);
            }
            CoroutineScope scope = favoritesRepo;
            boolean scopeChanged = composer.changedInstance(scope);
            LazyListState listState = this.onFavoriteToggle;
            // Rebuilt when the scope instance or the list state changes; the play button's action
            // gets 0 and the favorite button's action gets 1.
            boolean playFocusInputsChanged = scopeChanged | composer.changed(listState);
            Object playFocusAction = composer.rememberedValue();
            if (playFocusInputsChanged || playFocusAction == empty) {
                playFocusAction = new LaunchGlAction(scope, listState, 0);
                composer.updateRememberedValue(playFocusAction);
            }
            // The last two function arguments are the key handler and the LaunchGlAction; the
            // third argument is false here, while the favorite button passes favoriteSelected.
            AppHelpers.TvActionButton(playLabel, playIcon, false, (Function0) playAction, playModifier, false, (Function1) playKeyHandler, (Function0) playFocusAction, composer, 0, 36);
            MutableState favorite = this.isFavorite;
            // isFavorite is read three times, for the label, the icon and the selected flag, all
            // from the same state on this pass.
            String favoriteText = ((Boolean) favorite.getValue()).booleanValue()
                    ? "В избранном"
                    : "В избранное";
            ImageVector favoriteIcon = ((Boolean) favorite.getValue()).booleanValue() ? ec.a.C() : dd.l_2.v();
            boolean favoriteSelected = (Boolean) favorite.getValue();
            Function0 favoriteClick = this.onFavoriteClick;
            boolean clickChanged = composer.changed(favoriteClick);
            MutableState label = favoriteLabel;
            boolean labelChanged = clickChanged | composer.changed(label);
            MutableState subtitle = this.subtitleState;
            boolean favoriteInputsChanged = labelChanged | composer.changed(subtitle) | composer.changed(favorite) | composer.changedInstance(item);
            // FavoriteToggleAction is rebuilt when the click callback, the label, subtitle or
            // favorite states, or the item instance change.
            Object favoriteAction = composer.rememberedValue();
            if (favoriteInputsChanged || favoriteAction == empty) {
                favoriteAction = new FavoriteToggleAction(favoriteClick, item, label, subtitle, favorite, 3);
                composer.updateRememberedValue(favoriteAction);
            }
            Modifier favoriteModifier = FocusRequesterModifierKt.focusRequester(modifier, favoriteFocus);
            boolean favoriteTargetsChanged = composer.changedInstance(focusTargets);
            Object favoriteKeyHandler = composer.rememberedValue();
            if (favoriteTargetsChanged || favoriteKeyHandler == empty) {
                favoriteKeyHandler = new PagerDirectionHandler(playFocus, backFocus, focusTargets, 1);
                composer.updateRememberedValue(favoriteKeyHandler);
            }
            // Same inputs as the play button's focus action, checked again because each remembered
            // slot is compared on its own.
            boolean favoriteFocusInputsChanged = composer.changedInstance(scope) | composer.changed(listState);
            Object favoriteFocusAction = composer.rememberedValue();
            if (favoriteFocusInputsChanged || favoriteFocusAction == empty) {
                favoriteFocusAction = new LaunchGlAction(scope, listState, 1);
                composer.updateRememberedValue(favoriteFocusAction);
            }
            AppHelpers.TvActionButton(favoriteText, favoriteIcon, favoriteSelected, (Function0) favoriteAction, favoriteModifier, false, (Function1) favoriteKeyHandler, (Function0) favoriteFocusAction, composer, 0, 32);
            // Closes the buttons row; the element and the error row that follow belong to the
            // column.
            composer.endNode();
            // While isReady is true, an element filling 54 percent of the width is drawn under the
            // buttons.
            if ((Boolean) preparing.getValue()) {
                composer.startReplaceGroup(1880082927);
                s0.z4_2.d(SizeKt.fillMaxWidth(modifier, 0.54F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.startReplaceGroup(-1846921433);
            }
            composer.endReplaceGroup();
            // Error message with a retry button
            if (!StringsKt.isBlank((String) error.getValue())) {
                // Reached only for a message with a non-whitespace character; whitespace-only text
                // counts as blank and hides the row.
                composer.startReplaceGroup(1880086678);
                MeasurePolicy errorPolicy = RowKt.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);
                int errorKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                v0.f_2.F(setMeasurePolicy, errorPolicy, composer);
                v0.f_2.F(setLocals, errorLocals, composer);
                o0.f_2.y(errorKey, composer, setKeyHash, composer, applyKeyHash);
                v0.f_2.F(setModifier, errorMaterialized, composer);
                s0.y7_2.b((String) error.getValue(), rowScope.a(modifier), ((s0.h1_2) composer.consume(colorSchemeLocal)).w, 0L, null, b3.k_2.f, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072);
                ImageVector retryIcon = q0.f_2.p();
                // The retry action watches the same five inputs as the play action, though
                // LoadPlayerReference takes them in a different order.
                boolean retryInputsChanged = composer.changed(preparing) | composer.changed(error) | composer.changedInstance(item) | composer.changed(loading) | composer.changed(status);
                Object retryAction = composer.rememberedValue();
                if (retryInputsChanged || retryAction == empty) {
                    retryAction = new LoadPlayerReference(item, preparing, error, loading, status);
                    composer.updateRememberedValue(retryAction);
                }
                AppHelpers.TvActionButton("Повторить", retryIcon, false, (Function0) retryAction, null, true, null,
                        null, composer, 196614, 212);
                // Closes the error row opened above; only this branch opens a node, so the else
                // branch must not call endNode.
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1846613913);
            }
            composer.endReplaceGroup();
            // Shown only when the subtitle text is not blank, in 12 sp bold with a color taken
            // from the consumed scheme.
            if (!StringsKt.isBlank((String) subtitle.getValue())) {
                composer.startReplaceGroup(-1846557152);
                String subtitleText = (String) subtitle.getValue();
                long subtitleColor = ((s0.h1_2) composer.consume(colorSchemeLocal)).a;
                FontWeight subtitleWeight = FontWeight.Companion.getBold();
                s0.y7_2.b(subtitleText, null, subtitleColor, TextUnitKt.getSp(12), null, subtitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 262058);
            } else {
                composer.startReplaceGroup(-1846458169);
            }
            composer.endReplaceGroup();
            JSONObject parseSource = (JSONObject) details.getValue();
            MediaTitle parsed;
            if (parseSource != null) {
                // parseItem turns the whole details object into a MediaTitle whose country, year
                // and genres act as fallbacks below.
                parsed = UiHelpers.parseItem(parseSource);
            } else {
                parsed = null;
            }
            JSONObject countrySource = (JSONObject) details.getValue();
            String country;
            if (countrySource != null) {
                String fallbackCountry;
                // item.country is used only when details exist but parseItem returned null.
                if (parsed != null) {
                    fallbackCountry = parsed.country;
                } else {
                    fallbackCountry = item.country;
                }
                country = UiHelpers.optStringOrFallback(countrySource, "country", fallbackCountry);
            } else {
                country = null;
            }
            // Null details give an empty country, not item.country.
            if (country == null) {
                country = "";
            }
            JSONObject yearSource = (JSONObject) details.getValue();
            // Worked case: details with year 2010 give 2010; details without a year give
            // parsed.year, or item.year if parsing gave null; null details give item.year.
            int year = yearSource != null ? yearSource.optInt("year", parsed != null ? parsed.year : fallbackYear) : fallbackYear;
            if (parsed != null) {
                parsedGenres = parsed.genres;
            }
            // Parsed genres are used when non-empty; an empty or missing list falls back to
            // item.genres, so an empty parsed list shows the item's own genres.
            Collection genreList = (Collection) (parsedGenres == null ? CollectionsKt.emptyList() : parsedGenres);
            AppHelpers.MovieInfoRows(country, year, (List) (genreList.isEmpty() ? item.genres : genreList), composer, 0);
            JSONObject infoSource = (JSONObject) details.getValue();
            JSONArray info;
            // A missing info key, a non-array value or null details all yield an empty array, so
            // showGenres always receives a JSONArray.
            if (infoSource == null || (info = infoSource.optJSONArray("info")) == null) {
                info = new JSONArray();
            }
            // Keys already shown above are skipped in the extra info table
            AppHelpers.showGenres(info,
                    SetsKt.setOf(new String[]{"страна",
                    "производство", "год",
                    "жанр", "жанры"}), composer, 48);
            // These two endNode calls close the details column and then the outer row, mirroring
            // the order in which they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
