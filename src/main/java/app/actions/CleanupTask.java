/*
 * Tears down one Compose effect when it leaves composition: dispose switches on the kind given at
 * construction and casts target to the type that branch expects. Kinds 0 to 13 each have their own
 * branch, and any other value falls to the job-cancelling branch. Most branches clear a field, or
 * close or detach the target, null-checking first where the value may be absent.
 */
package app.actions;

import android.graphics.pdf.PdfRenderer;
import android.view.ActionMode;
import android.view.Window;

import java.net.HttpURLConnection;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlinx.coroutines.Job;

import input.ClickHandler;
import jobs.Task;
import launcher.LauncherHolder;
import material.AlertPopup;
import material.DialogHolder;
import app.feed.ui.ScopedResource;
import app.feed.ui.VideoStateHolder;
import popup.FloatingView;
import popup.Popup;
import refresh.Refresher;
import results.ActivityLauncher;
import selection.SelectionController;
import toolbar.SelectionState;
import app.ui2.ConnectionHolder;

/**
 * Pairs a branch selector with the object that branch tears down; a target of the wrong type for
 * its kind fails with ClassCastException only when dispose runs.
 */
public final class CleanupTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public CleanupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((SlotState) this.target).pending = null;
                return;
            case 1:
                PrefetchState prefetchState = (PrefetchState) this.target;
                // Any live subscription is marked inactive before the state lets go of it, so
                // another holder of the same Subscription object also sees it stopped.
                Subscription subscription = prefetchState.subscription;
                if (subscription != null) {
                    subscription.active = false;
                }
                prefetchState.subscription = null;
                return;
            case 2:
                ((Latch) this.target).opened = true;
                return;
            case 3:
                ActivityLauncher activityLauncher = ((LauncherHolder) this.target).launcher;
                if (activityLauncher == null) {
                    // Disposing before a launcher was stored throws rather than silently skipping.
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                // Unregisters from the registry under the launcher's own key.
                activityLauncher.registry.unregister(activityLauncher.key);
                return;
            case 4:
                ((Refresher) this.target).release();
                return;
            case 5:
                SelectionState selectionState = (SelectionState) this.target;
                SelectionController selectionController = selectionState.controller;
                // The pending task is cancelled before the controller is cleared; then the action
                // mode, if shown, is finished and forgotten so a later selection starts a new one.
                Task task = selectionController.pendingTask;
                if (task != null) {
                    task.cancel();
                }
                selectionController.clear();
                ActionMode actionMode = selectionState.mode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                selectionState.mode = null;
                return;
            case 6:
                // The state is read at dispose time, so only the resource it holds now is closed;
                // a null value means there is nothing to close.
                ScopedResource scopedResource = (ScopedResource) ((VideoStateHolder) this.target).state.getValue();
                if (scopedResource != null) {
                    scopedResource.close();
                    return;
                }
                return;
            case 7:
                ((ClickHandler) this.target).onClick.invoke();
                return;
            case 8:
                Popup popup = (Popup) this.target;
                // Dismisses before detaching the presenter, the same order as kind 13.
                popup.dismiss();
                popup.presenter.detach();
                return;
            case 9:
                FloatingView floatingView = (FloatingView) this.target;
                // Detaches first, then clears the view's lifecycle owner, then removes it from the
                // window manager at once rather than on a later pass.
                floatingView.detach();
                floatingView.getClass();
                ViewTreeLifecycleOwner.set(floatingView, null);
                floatingView.windowManager.removeViewImmediate(floatingView);
                return;
            case 10:
                Window window = (Window) this.target;
                // A null window is accepted and skipped.
                if (window != null) {
                    // Drops the keep-screen-on and fullscreen flags.
                    window.clearFlags(1152);
                    return;
                }
                return;
            case 11:
                ConnectionHolder connectionHolder = (ConnectionHolder) ((State) this.target).getValue();
                if (connectionHolder != null) {
                    // The cancelled flag is set even when no connection has been opened yet.
                    connectionHolder.cancelled = true;
                    HttpURLConnection httpURLConnection = connectionHolder.connection;
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ((PdfRenderer) this.target).close();
                return;
            case 13:
                AlertPopup alertPopup = (AlertPopup) this.target;
                alertPopup.dismiss();
                alertPopup.presenter.detach();
                return;
            default:
                // Reached for kind 14 and any other unlisted value; cancels the held job with a
                // null cause, if there is one.
                Job cancelHandle = ((DialogHolder) this.target).handle;
                if (cancelHandle != null) {
                    cancelHandle.cancel((CancellationException) null);
                    return;
                }
                return;
        }
    }
}
