/*
 * Entry points for the context-menu modifiers, plus the routine that assembles menu contents.
 * buildScopeFilters walks descendant nodes tagged with ContextMenuKey and hands each one to
 * callbacks built around a TextContextMenuBuilderScope. It then reads the scope's components and
 * filters lists and tidies the components: it skips separators before the first component,
 * collapses repeated separators, drops a trailing separator and removes components that fail any
 * filter. withFilter, createElement and withElement attach AnchorElement, LayoutElement and
 * ContextMenuElementFactory respectively.
 */
package ui.layout;

import androidx.collection.MutableObjectList;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNodeKt;

import app.ui.BoundFunctionReference;

import app.actions.ComposeLambda;
import app.actions.UploadCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import menu.control.MenuController;

public abstract class ContextMenuUtils {

    public static final Modifier withFilter(Modifier modifier, ComposeLambda callback) {
        // The AnchorElement adds a descendant tagged with ContextMenuKey, which buildScopeFilters
        // called on an ancestor will visit.
        return modifier.then(new AnchorElement(callback));
    }

    public static final TextContextMenuData buildScopeFilters(DelegatableNode scope) {
        TextContextMenuBuilderScope filterScope = new TextContextMenuBuilderScope();

        // bound reference to addFilter
        BoundFunctionReference adder = new BoundFunctionReference(
            1,
            filterScope,
            TextContextMenuBuilderScope.class,
            "addFilter",
            "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V",
            0,
            2
        );

        // Both callbacks capture the same filterScope, so the lists read below come from that
        // scope after the traversal.
        UploadCallback addFilterFn = new UploadCallback(13, filterScope);
        UploadCallback wrappedFilterFn = new UploadCallback(14, addFilterFn, adder);

        // visit descendant nodes to collect components and filters
        TraversableNodeKt.traverseDescendants(scope, ContextMenuKey.INSTANCE, wrappedFilterFn);

        // now read the collected components
        MutableObjectList itemList = new MutableObjectList();
        MutableObjectList filterList = filterScope.components;
        Object[] items = filterList.content;
        // Only the first getSize() entries of content are live; the backing array can be longer.
        int itemCount = filterList.getSize();

        TextContextMenuComponent prevItem = null;
        // firstIteration stays true until the first non-separator component is seen, which is how
        // any run of leading separators is skipped.
        boolean firstIteration = true;

        for (int k = 0; k < itemCount; k++) {
            TextContextMenuComponent tValue = (TextContextMenuComponent) items[k];

            // skip a leading separator
            if (!firstIteration || tValue != TextContextMenuSeparator.INSTANCE) {
                firstIteration = false;
                // skip a separator that follows another separator
                if (tValue != TextContextMenuSeparator.INSTANCE || prevItem != TextContextMenuSeparator.INSTANCE) {
                    // apply each filter predicate
                    if (tValue != TextContextMenuSeparator.INSTANCE) {
                        // Separators bypass the filters; a component is kept only if every filter
                        // returns true, and the first false stops the loop.
                        MutableObjectList filterCallbackList = filterScope.filters;
                        Object[] predicates = filterCallbackList.content;
                        int predicateCount = filterCallbackList.getSize();

                        boolean shouldFilterOut = false;
                        for (int l = 0; l < predicateCount; l++) {
                            Function1 predicate = (Function1) predicates[l];
                            // The result is unboxed, so each predicate must return a non-null
                            // Boolean.
                            boolean result = ((Boolean) predicate.invoke(tValue)).booleanValue();
                            if (!result) {
                                shouldFilterOut = true;
                                break;
                            }
                        }
                        if (shouldFilterOut) {
                            // A dropped component does not update prevItem, so the separators on
                            // either side of it still collapse into one. Example: with every
                            // filter passing, [Sep, A, Sep, Sep, B, Sep] becomes A, Sep, B, Sep in
                            // this loop and [A, Sep, B] after the trailing removal; if a filter
                            // rejects C, [A, Sep, C, Sep, B] becomes [A, Sep, B].
                            continue;  // skip this item
                        }
                    }

                    itemList.add(tValue);
                    prevItem = tValue;
                }
            }
        }

        // if last item is a separator, remove it
        Object lastItem = (itemList.isEmpty()) ? null : itemList.content[itemList.getSize() - 1];
        // A single check is enough because adjacent separators were already collapsed.
        if (lastItem == TextContextMenuSeparator.INSTANCE) {
            itemList.removeAt(itemList.getSize() - 1);
        }

        // get or create a cached wrapped list
        List wrappedList = itemList.asMutableList();

        // The list can be empty when no descendant contributes anything or every component is
        // filtered out.
        return new TextContextMenuData(wrappedList);
    }

    public static final Modifier createElement(Function2 handler) {
        // The returned element creates a ContextMenuNode when Compose builds its node.
        return new LayoutElement(handler);
    }

    public static final Modifier withElement(Modifier modifier, MenuController controller,
                                             Function1 anchorType, Function1 position, Function1 visibility) {
        return modifier.then(new ContextMenuElementFactory(controller, anchorType, position, visibility));
    }
}
