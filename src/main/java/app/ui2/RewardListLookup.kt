/*
 * Serves as the key function and the list-building lambda for lazy lists of JSON rewards, chosen
 * by kind. Kinds 0, 1, 3, 4 and 5 map an index to the entry's "id", kind 2 adds every array entry
 * as a lazy item, and any other kind builds a "type:id" string key.
 */
package app.ui2

import app.actions.itemContent
import org.json.JSONArray
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class RewardListLookup(
    val rewards: JSONArray,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // optInt gives 0 when "id" is absent, so the index comes back only when no object is
            // at that position: {"id":7} at 2 gives 7, {} gives 0, and index 9 in a 3-item array
            // gives 9.
            3 -> {
                val event15: Int = p1 as Int;
                return rewards.optJSONObject(event15)?.optInt("id")
                    ?: event15;
            }
            1 -> {
                val event8: Int = p1 as Int;
                return rewards.optJSONObject(event8)?.optInt("id")
                    ?: event8;
            }
            4 -> {
                val event12: Int = p1 as Int;
                return rewards.optJSONObject(event12)?.optInt("id")
                    ?: event12;
            }
            0 -> {
                val event3: Int = p1 as Int;
                return rewards.optJSONObject(event3)?.optInt("id")
                    ?: event3;
            }
            5 -> {
                val event5: Int = p1 as Int;
                return rewards.optJSONObject(event5)?.optInt("id")
                    ?: event5;
            }
            2 -> {
                val lazyRow = p1 as LazyListScope;
                val focusGroupModifier = rewards;
                val x = focusGroupModifier.length();
                val lookupHandler = RewardListLookup(focusGroupModifier, 0);
                val effectScope = ListItemRenderer3(focusGroupModifier, 0);
                // Keys come from a kind 0 lookup on the same array, contentType is always null,
                // and ListItemRenderer3 with kind 0 composes each item; lazy list keys must be
                // distinct, so entries need distinct ids.
                lazyRow.items(x, lookupHandler as (Int) -> Any, { null }, itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(1650637791, true, effectScope)));
                return Unit;
            }
            else -> {
                // Key made of the item type and id, "null" where the item is missing
                val eventChain: Int = p1 as Int;
                val saltKey = rewards;
                // The id part comes from optInt, so an entry without "id" still ends in ":0".
                val theme = "${saltKey.optJSONObject(eventChain)?.let {
                    UiHelpers.optStringOrFallback(it, "item_type", "")
                }}:${saltKey.optJSONObject(eventChain)?.optInt("id")}";
                return theme;
            }
        }
    }
}
