/*
 * Runs as a coroutine body whose behaviour is fixed by label at construction and updates shared UI
 * state from app-wide state. Label 0 applies a pending push target and a pending section name from
 * AppState to the title, subtitle and JSON states or starts a request, then clears both pending
 * values. Label 1 resets all five states when disabled. When enabled, it sets the badge count from
 * the session and starts requests through AppState.getApi().
 */
package app.ui2;

import app.ui.UiLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class TabBadgeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final boolean enabled;
    public final MutableIntState badgeCount;
    public final MutableState icon;
    public final MutableState subtitle;
    public final MutableState title;
    public final MutableState extraJson;

    /**
     * Argument order picks the constructor and so the behaviour: this order sets label 0, the
     * pending-target handling.
     */
    public TabBadgeUpdater(boolean enabled, MutableState extraJson, MutableState title, MutableState subtitle, MutableIntState badgeCount, MutableState icon, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.enabled = enabled;
        this.extraJson = extraJson;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
        this.icon = icon;
    }

    /**
     * With badgeCount second, this constructor sets label 1, the badge and reset handling.
     */
    public TabBadgeUpdater(boolean enabled, MutableIntState badgeCount, MutableState extraJson, MutableState title, MutableState subtitle, MutableState icon, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.enabled = enabled;
        this.badgeCount = badgeCount;
        this.extraJson = extraJson;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch passes the fields with its own constructor's parameter types, so overload
        // resolution rebuilds an instance with the same label and a new continuation.
        switch (this.label) {
            case 0:
                MutableIntState countState = badgeCount;
                MutableState iconState = icon;
                return new TabBadgeUpdater(enabled, extraJson, title, subtitle, countState, iconState, continuation);
            default:
                MutableState subtitleState = subtitle;
                MutableState iconState2 = icon;
                return new TabBadgeUpdater(enabled, badgeCount, extraJson, title, subtitleState, iconState2, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                // invoke never suspends: it builds a copy with create, runs its body once and
                // returns Unit, dropping what invokeSuspend returned; obj must be a CoroutineScope
                // or the cast throws.
                TabBadgeUpdater updater = (TabBadgeUpdater) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                updater.invokeSuspend(unit);
                return unit;
            default:
                TabBadgeUpdater updater2 = (TabBadgeUpdater) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                updater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0: {
                    // Rethrows if the value passed in is a failed Result.
                    ResultKt.throwOnFailure(obj);
                    boolean active = enabled;
                    MutableIntState countState = badgeCount;
                    MutableState jsonState = extraJson;
                    MutableState titleState = title;
                    MutableState subtitleState = subtitle;
                    MutableState iconState = icon;
                    // When disabled, nothing is read or cleared, so any pending target stays for a
                    // later run.
                    if (active) {
                        MutableState notificationState = AppState.getRouteFinder();
                        PushTarget notificationInfo = (PushTarget) notificationState.getValue();
                        String type = notificationInfo != null ? notificationInfo.getTargetType() : null;
                        if (type != null) {
                            switch (type.hashCode()) {
                                case -1332085432:
                                    if (type.equals("dialog")) {
                                        // A positive dialog id wins over the target id; e.g.
                                        // dialog id 0 and target id 42 store {"id":42}, dialog id
                                        // 7 stores {"id":7}, and with both at most zero no JSON is
                                        // written, though the title is still set.
                                        int dialogId = notificationInfo.getDialogId();
                                        Integer boxedId = dialogId > 0 ? new Integer(dialogId) : null;
                                        int targetId = boxedId != null ? boxedId.intValue() : notificationInfo.getTargetId();
                                        if (targetId > 0) {
                                            jsonState.setValue(new JSONObject().put("id", targetId));
                                        }
                                        titleState.setValue(MenuSection.Messages);
                                        break;
                                    }
                                    break;
                                case 110371416:
                                    if (type.equals("title")) {
                                        // The request is made only for a positive target id; its
                                        // callback receives the notification and the badge count
                                        // and icon states.
                                        if (notificationInfo.getTargetId() > 0) {
                                            AppState.getApi().get(o0.f_2.g("titles/", notificationInfo.getTargetId()), new UiLambda(notificationInfo, countState, iconState, 10));
                                            break;
                                        }
                                    }
                                    break;
                                case 1459441141:
                                    if (type.equals("wall_post")) {
                                        int postId = notificationInfo.getTargetId();
                                        if (postId > 0) {
                                            // The subtitle joins a fixed prefix, the post id and
                                            // the notification text with colons, e.g. the prefix
                                            // followed by 15:hello for id 15 and text hello.
                                            subtitleState.setValue("\u041f\u043e\u0441\u0442:" + postId + ":" + notificationInfo.getText());
                                        }
                                        break;
                                    }
                                    break;
                            }
                        }
                        // The pending section is applied after the push target, so its value wins
                        // on a clash; e.g. type dialog sets Messages, and section feed then
                        // replaces it with Feed.
                        MutableState sectionState = AppState.getPushTarget();
                        String section = (String) sectionState.getValue();
                        if (section != null) {
                            // Names other than these five leave all states unchanged.
                            switch (section) {
                                case "messages":
                                    titleState.setValue(MenuSection.Messages);
                                    break;
                                case "premium":
                                    subtitleState.setValue("Premium");
                                    break;
                                case "feed":
                                    titleState.setValue(MenuSection.Feed);
                                    break;
                                case "discount":
                                    subtitleState.setValue("Скидка");
                                    break;
                                case "notifications":
                                    subtitleState.setValue("Уведомления");
                                    break;
                            }
                        }
                        // Both pending values are cleared after being read, so they are not
                        // applied again on the next run; the push target is cleared even when it
                        // was already null.
                        if (((String) sectionState.getValue()) != null) {
                            sectionState.setValue(null);
                        }
                        notificationState.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    boolean active = enabled;
                    MutableIntState countState = badgeCount;
                    MutableState jsonState = extraJson;
                    MutableState titleState = title;
                    MutableState subtitleState = subtitle;
                    MutableState iconState = icon;
                    // Disabled means a full reset: the count goes to 0 and the four other states
                    // go to null.
                    if (!active) {
                        countState.setIntValue(0);
                        jsonState.setValue(null);
                        titleState.setValue(null);
                        subtitleState.setValue(null);
                        iconState.setValue(null);
                    } else {
                        countState.setIntValue(AppState.getSession().unreadCount());
                    }
                    if (active) {
                        MutableState sharedState = SharedState.state;
                        // Navigation style is requested only for a logged-in session.
                        if (AppState.getSession().isLoggedIn()) {
                            AppState.getApi().get("me/navigation-style", new ResultMapper(7));
                        }
                    }
                    // The count read here is the one just set from the session, so e.g. an unread
                    // count of 3 skips the me request and 0 triggers it.
                    if (active && countState.getIntValue() < 1) {
                        AppState.getApi().get("me", new BadgeCountCallback(countState, 0));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // method never returns, and its RuntimeException return type only lets the caller write
        // throw.
        throw (T) th;
    }
}
