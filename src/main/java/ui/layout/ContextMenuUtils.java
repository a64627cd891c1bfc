package ui.layout;

import anchors.AnchorType;

import androidx.compose.ui.Modifier;
import app.ui.BoundFunctionReference;
import app.ui.BoundsFunction;

import app.actions.ComposeLambda;
import app.actions.UploadCallback;

import collection.GrowableList;
import collection.ObjectListView;

import kotlin.jvm.functions.Function1;

import menu.MenuHandler;
import menu.MenuPosition;
import menu.builder.MenuCollector;
import menu.control.MenuController;
import menu.model.MenuComponent;
import menu.model.MenuData;
import menu.model.MenuSeparator;

import nodes.NodeTraversal;
import nodes.TreeNode;

public abstract class ContextMenuUtils {

    public static final Modifier withFilter(Modifier modifier, ComposeLambda callback) {
        return modifier.then(new AnchorElement(callback));
    }

    /**
     * Collects menu components and filters from descendants keyed by ContextMenuKey, then tidies
     * separators. For example, [Sep, A, Sep, Sep, B, Sep] becomes [A, Sep, B].
     */
    public static final MenuData buildScopeFilters(TreeNode scope) {
        MenuCollector filterScope = new MenuCollector();

        // bound reference to addFilter
        BoundFunctionReference adder = new BoundFunctionReference(
            1,
            filterScope,
            MenuCollector.class,
            "addFilter",
            "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V",
            0,
            2
        );

        UploadCallback addFilterFn = new UploadCallback(13, filterScope);
        UploadCallback wrappedFilterFn = new UploadCallback(14, addFilterFn, adder);

        // visit descendant nodes to collect components and filters
        NodeTraversal.visitDescendants(scope, ContextMenuKey.INSTANCE, wrappedFilterFn);

        // now read the collected components
        GrowableList itemList = new GrowableList();
        GrowableList filterList = filterScope.components;
        Object[] items = filterList.content;
        int itemCount = filterList.size;

        MenuComponent prevItem = null;
        boolean firstIteration = true;

        // An item is kept only if every filter returns true. A rejected item does not update
        // prevItem, so [A, Sep, X, Sep, B] with X rejected still gives [A, Sep, B].
        for (int k = 0; k < itemCount; k++) {
            MenuComponent tValue = (MenuComponent) items[k];

            // skip a leading separator
            if (!firstIteration || tValue != MenuSeparator.INSTANCE) {
                // Cleared by the first non-separator even if a filter then drops it. A separator
                // that follows a dropped first item is therefore kept.
                firstIteration = false;
                // skip a separator that follows another separator
                if (tValue != MenuSeparator.INSTANCE || prevItem != MenuSeparator.INSTANCE) {
                    // apply each filter predicate
                    if (tValue != MenuSeparator.INSTANCE) {
                        GrowableList filterCallbackList = filterScope.filters;
                        Object[] predicates = filterCallbackList.content;
                        int predicateCount = filterCallbackList.size;

                        boolean shouldFilterOut = false;
                        // Stops at the first false result, so later filters are not called for
                        // that item.
                        for (int l = 0; l < predicateCount; l++) {
                            Function1 predicate = (Function1) predicates[l];
                            boolean result = ((Boolean) predicate.invoke(tValue)).booleanValue();
                            if (!result) {
                                shouldFilterOut = true;
                                break;
                            }
                        }
                        if (shouldFilterOut) {
                            continue;  // skip this item
                        }
                    }

                    itemList.add(tValue);
                    prevItem = tValue;
                }
            }
        }

        // if last item is a separator, remove it
        Object lastItem = (itemList.isEmpty()) ? null : itemList.content[itemList.size - 1];
        // Consecutive separators never reach itemList, so at most one trailing separator needs
        // removing.
        if (lastItem == MenuSeparator.INSTANCE) {
            itemList.removeAt(itemList.size - 1);
        }

        // get or create a cached wrapped list
        ObjectListView wrappedList = itemList.listView;
        if (wrappedList == null) {
            ObjectListView wrapper = new ObjectListView(0, itemList);
            itemList.listView = wrapper;
            wrappedList = wrapper;
        }

        return new MenuData(wrappedList);
    }

    public static final Modifier createElement(MenuHandler handler) {
        return new LayoutElement(handler);
    }

    public static final Modifier withElement(Modifier modifier, MenuController controller,
                                             AnchorType anchorType, MenuPosition position, BoundsFunction visibility) {
        return modifier.then(new ContextMenuElementFactory(controller, anchorType, position, visibility));
    }
}
