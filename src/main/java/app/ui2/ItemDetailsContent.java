package app.ui2;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the details screen for one item: poster, badges, title, excerpt, play and favorite
 * buttons, status, error and info rows. isReady and isFavorite must hold a Boolean and
 * errorMessage and subtitleState a String, or the casts below throw ClassCastException.
 */
public final class ItemDetailsContent implements Function2 {
    public final MediaTitle item;
    public final v0.u0_2 detailsState;
    public final Function0 onBack;
    public final r1.u_2 backdropPainter;
    public final r1.u_2 onPlay;
    public final v0.u0_2 isReady;
    public final v0.u0_2 isLoading;
    public final v0.u0_2 statusText;
    public final v0.u0_2 errorMessage;
    public final List genres;
    public final CoroutineScope favoritesRepo;
    public final y.u_2 onFavoriteToggle;
    public final Function0 onFavoriteClick;
    public final v0.u0_2 favoriteLabel;
    public final v0.u0_2 subtitleState;
    public final v0.u0_2 isFavorite;
    public final r1.u_2 onRetry;

    public ItemDetailsContent(MediaTitle item, v0.u0_2 detailsState, Function0 onBack, r1.u_2 backdropPainter, r1.u_2 onPlay, v0.u0_2 isReady, v0.u0_2 isLoading, v0.u0_2 statusText, v0.u0_2 errorMessage, List genres, CoroutineScope favoritesRepo, y.u_2 onFavoriteToggle, Function0 onFavoriteClick, v0.u0_2 favoriteLabel, v0.u0_2 subtitleState, v0.u0_2 isFavorite, r1.u_2 onRetry) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.e0_2 composer = (v0.e0_2) obj;
        int intValue = (Integer) obj2;
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        m2.g2_2 applier = composer.a_2;
        // When composer.P returns false nothing below runs and composer.S() is called instead, so
        // no state is read on that pass.
        if (composer.P(changedBit, shouldCompose)) {
            m1.n_2 modifier = m1.n_2.a;
            // Outer row: poster on the left, details column on the right
            m1.q_2 rowModifier = w.c_2.z(w.z1_2.d(modifier, 1.0F), 18);
            float spacing = 22;
            w.v1_2 rowPolicy = w.u1_2.a(w.i_2.g(spacing), m1.b_2.j, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            v0.i1_2 rowLocals = composer.l();
            m1.q_2 rowMaterialized = m1.a.c(rowModifier, composer);
            m2.f_2 nodeFactory = m2.g_2.b;
            // Every layout node below repeats this exact order: key from composer.T, locals,
            // modifier, the create-or-reuse branch on composer.S, then measure policy, locals, key
            // hash and modifier.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            m2.e_2 setMeasurePolicy = m2.g_2.f;
            v0.f_2.F(setMeasurePolicy, rowPolicy, composer);
            m2.e_2 setLocals = m2.g_2.e;
            v0.f_2.F(setLocals, rowLocals, composer);
            Integer rowKeyBoxed = rowKey;
            m2.e_2 setKeyHash = m2.g_2.g;
            v0.f_2.F(setKeyHash, rowKeyBoxed, composer);
            m2.d_2 applyKeyHash = m2.g_2.h;
            v0.f_2.B(composer, applyKeyHash);
            m2.e_2 setModifier = m2.g_2.d;
            v0.f_2.F(setModifier, rowMaterialized, composer);
            // While detailsState holds null the poster URL, title and excerpt are empty strings,
            // not the item's own values. item.image, item.title and item.excerpt are used only for
            // keys missing from a present details object.
            v0.j2_2 details = this.detailsState;
            JSONObject imageSource = (JSONObject) details.getValue();
            MediaTitle item = this.item;
            Object parsedGenres = null;
            String image;
            if (imageSource != null) {
                image = imageSource.optString("image", item.image);
            } else {
                image = null;
            }
            String imageUrl = image == null ? "" : image;
            CatalogScreen.PosterImage(imageUrl, q1.g_2.a(w.z1_2.e(w.z1_2.o(modifier, 178), 267), d0.e_2.a(spacing)), null, composer, 0, 4);
            w.x1_2 rowScope = w.x1_2.a_2;
            m1.q_2 columnModifier = rowScope.a(modifier);
            float columnSpacing = 10;
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(columnSpacing), m1.b_2.m, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            v0.i1_2 columnLocals = composer.l();
            m1.q_2 columnMaterialized = m1.a.c(columnModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            v0.f_2.F(setMeasurePolicy, columnPolicy, composer);
            v0.f_2.F(setLocals, columnLocals, composer);
            o0.f_2.y(columnKey, composer, setKeyHash, composer, applyKeyHash);
            v0.f_2.F(setModifier, columnMaterialized, composer);
            // Top bar: back button and badges
            m1.q_2 topBarModifier = w.z1_2.d(modifier, 1.0F);
            m1.h_2 rowAlignment = m1.b_2.k;
            w.n0_2 startArrangement = w.i_2.a;
            w.v1_2 topBarPolicy = w.u1_2.a(startArrangement, rowAlignment, composer, 48);
            int topBarKey = Long.hashCode(composer.T);
            v0.i1_2 topBarLocals = composer.l();
            m1.q_2 topBarMaterialized = m1.a.c(topBarModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            v0.f_2.F(setMeasurePolicy, topBarPolicy, composer);
            v0.f_2.F(setLocals, topBarLocals, composer);
            o0.f_2.y(topBarKey, composer, setKeyHash, composer, applyKeyHash);
            v0.f_2.F(setModifier, topBarMaterialized, composer);
            z1.f_2 backIcon = h.a.m();
            // Focus wiring uses these fields as they stand: backdropPainter marks the back button,
            // onPlay the play button and onRetry the favorite button.
            r1.u_2 backFocus = backdropPainter;
            m1.q_2 backModifier = r1.d_2.j(modifier, backFocus);
            Object backKeyHandler = composer.M();
            r1.u_2 playFocus = onPlay;
            v0.c_2 empty = v0.k_2.a;
            // Only the empty check guards this handler, so it keeps the playFocus captured when it
            // was first built.
            if (backKeyHandler == empty) {
                backKeyHandler = new DirectionHandler(playFocus, 1);
                composer.j0(backKeyHandler);
            }
            AppHelpers.TvActionButton("Назад", backIcon, false, onBack, backModifier, true, (Function1) backKeyHandler, null, composer, 1769478, 132);
            w.c_2.g(rowScope.a(modifier), composer);
            boolean isPremium = item.isPremium;
            int fallbackYear = item.year;
            if (isPremium) {
                // Each branch passes its own constant to composer.Y and both share the
                // composer.p(false) after the if; a new branch needs the same pairing.
                composer.Y(214538439);
                AppHelpers.showLabel("PREMIUM", DockComposablesKt.outlineColor, t1.y_2.d(4281869568L), composer, 438);
            } else {
                composer.Y(-1939196853);
            }
            composer.p(false);
            if (item.isAdult) {
                composer.Y(-1939146137);
                w.c_2.g(w.z1_2.o(modifier, 7), composer);
                AppHelpers.showLabel("18+", AppTheme.accentColor, t1.s_2.c, composer, 438);
            } else {
                composer.Y(-1939080789);
            }
            composer.p(false);
            composer.p(true);
            JSONObject titleSource = (JSONObject) details.getValue();
            String title;
            if (titleSource != null) {
                title = titleSource.optString("title", item.title);
            } else {
                title = null;
            }
            String titleText = title == null ? "" : title;
            long titleSize = pb.w_2.y(30);
            long titleLineHeight = pb.w_2.y(34);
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
            long excerptSize = pb.w_2.y(14);
            long excerptLineHeight = pb.w_2.y(20);
            v0.k2_2 colorSchemeLocal = s0.i1_2.a;
            s0.y7_2.b(excerptText, null, t1.s_2.b(((s0.h1_2) composer.j(colorSchemeLocal)).q, 0.7F), excerptSize, null, null, null, 0L, null, excerptLineHeight, 2, false,
                    3, 0, null, composer, 24576, 25008, 239594);
            // Action buttons row: play and favorite
            w.v1_2 buttonsPolicy = w.u1_2.a(w.i_2.g(columnSpacing), rowAlignment, composer, 54);
            int buttonsKey = Long.hashCode(composer.T);
            v0.i1_2 buttonsLocals = composer.l();
            m1.q_2 buttonsMaterialized = m1.a.c(modifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            v0.f_2.F(setMeasurePolicy, buttonsPolicy, composer);
            v0.f_2.F(setLocals, buttonsLocals, composer);
            o0.f_2.y(buttonsKey, composer, setKeyHash, composer, applyKeyHash);
            v0.f_2.F(setModifier, buttonsMaterialized, composer);
            v0.u0_2 preparing = isReady;
            // isReady being true both switches the play label and adds the progress bar below the
            // buttons row.
            String playLabel = ((Boolean) preparing.getValue()).booleanValue()
                    ? "Готовим плеер…"
                    : "Смотреть на весь экран";
            z1.f_2 playIcon = j9.a.w();
            boolean preparingChanged = composer.f(preparing);
            v0.u0_2 loading = isLoading;
            boolean loadingChanged = preparingChanged | composer.f(loading);
            v0.u0_2 status = this.statusText;
            boolean statusChanged = loadingChanged | composer.f(status);
            v0.u0_2 error = this.errorMessage;
            // The | operators do not short-circuit, so every composer.f and composer.h call runs
            // on each pass whatever the earlier results; keep that when adding inputs.
            boolean playInputsChanged = statusChanged | composer.f(error) | composer.h(item);
            Object playAction = composer.M();
            // The play action is rebuilt when any of its five inputs changed or nothing is stored
            // yet; otherwise the stored one is reused.
            if (playInputsChanged || playAction == empty) {
                playAction = new ConditionalLoader(preparing, loading, status, item, error);
                composer.j0(playAction);
            }
            m1.q_2 playModifier = r1.d_2.j(modifier, playFocus);
            List focusTargets = this.genres;
            boolean targetsChanged = composer.h(focusTargets);
            Object playKeyHandler = composer.M();
            r1.u_2 favoriteFocus = this.onRetry;
            // Only a change in genres rebuilds this handler; backFocus and favoriteFocus are not
            // checked, so an earlier handler keeps the ones it captured.
            if (targetsChanged || playKeyHandler == empty) {
                playKeyHandler = new PagerDirectionHandler(backFocus, favoriteFocus, focusTargets, 0);
                composer.j0(playKeyHandler);
            }
            CoroutineScope scope = favoritesRepo;
            boolean scopeChanged = composer.h(scope);
            y.u_2 listState = this.onFavoriteToggle;
            boolean playFocusInputsChanged = scopeChanged | composer.f(listState);
            Object playFocusAction = composer.M();
            if (playFocusInputsChanged || playFocusAction == empty) {
                playFocusAction = new LaunchGlAction(scope, listState, 0);
                composer.j0(playFocusAction);
            }
            AppHelpers.TvActionButton(playLabel, playIcon, false, (Function0) playAction, playModifier, false, (Function1) playKeyHandler, (Function0) playFocusAction, composer, 0, 36);
            v0.u0_2 favorite = this.isFavorite;
            String favoriteText = ((Boolean) favorite.getValue()).booleanValue()
                    ? "В избранном"
                    : "В избранное";
            // Text, icon and selected flag all read isFavorite on this pass, so they always agree.
            z1.f_2 favoriteIcon = ((Boolean) favorite.getValue()).booleanValue() ? ec.a.C() : dd.l_2.v();
            boolean favoriteSelected = (Boolean) favorite.getValue();
            Function0 favoriteClick = this.onFavoriteClick;
            boolean clickChanged = composer.f(favoriteClick);
            v0.u0_2 label = favoriteLabel;
            boolean labelChanged = clickChanged | composer.f(label);
            v0.u0_2 subtitle = this.subtitleState;
            boolean favoriteInputsChanged = labelChanged | composer.f(subtitle) | composer.f(favorite) | composer.h(item);
            Object favoriteAction = composer.M();
            if (favoriteInputsChanged || favoriteAction == empty) {
                favoriteAction = new FavoriteToggleAction(favoriteClick, item, label, subtitle, favorite, 3);
                composer.j0(favoriteAction);
            }
            m1.q_2 favoriteModifier = r1.d_2.j(modifier, favoriteFocus);
            boolean favoriteTargetsChanged = composer.h(focusTargets);
            Object favoriteKeyHandler = composer.M();
            if (favoriteTargetsChanged || favoriteKeyHandler == empty) {
                favoriteKeyHandler = new PagerDirectionHandler(playFocus, backFocus, focusTargets, 1);
                composer.j0(favoriteKeyHandler);
            }
            boolean favoriteFocusInputsChanged = composer.h(scope) | composer.f(listState);
            Object favoriteFocusAction = composer.M();
            if (favoriteFocusInputsChanged || favoriteFocusAction == empty) {
                favoriteFocusAction = new LaunchGlAction(scope, listState, 1);
                composer.j0(favoriteFocusAction);
            }
            AppHelpers.TvActionButton(favoriteText, favoriteIcon, favoriteSelected, (Function0) favoriteAction, favoriteModifier, false, (Function1) favoriteKeyHandler, (Function0) favoriteFocusAction, composer, 0, 32);
            composer.p(true);
            // The progress bar is shown only while isReady holds true.
            if ((Boolean) preparing.getValue()) {
                composer.Y(1880082927);
                s0.z4_2.d(w.z1_2.d(modifier, 0.54F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.Y(-1846921433);
            }
            composer.p(false);
            // Error message with a retry button
            if (!kc.i_2.i0((String) error.getValue())) {
                composer.Y(1880086678);
                w.v1_2 errorPolicy = w.u1_2.a(startArrangement, rowAlignment, composer, 48);
                int errorKey = Long.hashCode(composer.T);
                v0.i1_2 errorLocals = composer.l();
                m1.q_2 errorMaterialized = m1.a.c(modifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                v0.f_2.F(setMeasurePolicy, errorPolicy, composer);
                v0.f_2.F(setLocals, errorLocals, composer);
                o0.f_2.y(errorKey, composer, setKeyHash, composer, applyKeyHash);
                v0.f_2.F(setModifier, errorMaterialized, composer);
                s0.y7_2.b((String) error.getValue(), rowScope.a(modifier), ((s0.h1_2) composer.j(colorSchemeLocal)).w, 0L, null, b3.k_2.f, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072);
                z1.f_2 retryIcon = q0.f_2.p();
                // The retry action is rebuilt when any of these five inputs changed or nothing is
                // stored yet.
                boolean retryInputsChanged = composer.f(preparing) | composer.f(error) | composer.h(item) | composer.f(loading) | composer.f(status);
                Object retryAction = composer.M();
                if (retryInputsChanged || retryAction == empty) {
                    retryAction = new LoadPlayerReference(item, preparing, error, loading, status);
                    composer.j0(retryAction);
                }
                AppHelpers.TvActionButton("Повторить", retryIcon, false, (Function0) retryAction, null, true, null,
                        null, composer, 196614, 212);
                composer.p(true);
            } else {
                composer.Y(-1846613913);
            }
            composer.p(false);
            if (!kc.i_2.i0((String) subtitle.getValue())) {
                composer.Y(-1846557152);
                String subtitleText = (String) subtitle.getValue();
                long subtitleColor = ((s0.h1_2) composer.j(colorSchemeLocal)).a;
                b3.k_2 subtitleWeight = b3.k_2.f;
                s0.y7_2.b(subtitleText, null, subtitleColor, pb.w_2.y(12), null, subtitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 262058);
            } else {
                composer.Y(-1846458169);
            }
            composer.p(false);
            // details is read again for each field. parsed comes from the same object, so country,
            // year and genres prefer parsed values over the item's.
            JSONObject parseSource = (JSONObject) details.getValue();
            MediaTitle parsed;
            if (parseSource != null) {
                parsed = CatalogScreen.parseItem(parseSource);
            } else {
                parsed = null;
            }
            JSONObject countrySource = (JSONObject) details.getValue();
            String country;
            if (countrySource != null) {
                String fallbackCountry;
                if (parsed != null) {
                    fallbackCountry = parsed.country;
                } else {
                    fallbackCountry = item.country;
                }
                country = CatalogScreen.optStringOrFallback(countrySource, "country", fallbackCountry);
            } else {
                country = null;
            }
            // With details null the country is empty rather than item.country.
            if (country == null) {
                country = "";
            }
            JSONObject yearSource = (JSONObject) details.getValue();
            // Year falls back in this order: the "year" key, then parsed.year, then item.year;
            // with details null it is item.year directly.
            int year = yearSource != null ? yearSource.optInt("year", parsed != null ? parsed.year : fallbackYear) : fallbackYear;
            if (parsed != null) {
                parsedGenres = parsed.genres;
            }
            Collection genreList = (Collection) (parsedGenres == null ? pb.s_2.a_2 : parsedGenres);
            // A non-empty parsed genre list is shown; an empty one falls back to item.genres.
            AppHelpers.MovieInfoRows(country, year, (List) (genreList.isEmpty() ? item.genres : genreList), composer, 0);
            JSONObject infoSource = (JSONObject) details.getValue();
            JSONArray info;
            // Missing details and an "info" value that is absent or not an array both give an
            // empty table, which is still rendered.
            if (infoSource == null || (info = infoSource.optJSONArray("info")) == null) {
                info = new JSONArray();
            }
            // Keys already shown above are skipped in the extra info table
            AppHelpers.InfoTable(info,
                    h.a.x(new String[]{"страна",
                    "производство", "год",
                    "жанр", "жанры"}), composer, 48);
            composer.p(true);
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
