/*
 * Builds one piece of a title's composable UI, picked by kind. Kind 0 sets owner.title in bold
 * through s0.y7_2.b. Kind 1 sets owner.excerpt through the same call. Any other kind loads
 * owner.image through UiHelpers.loadImage with a clipped modifier. Each branch takes the Composer
 * and the changed-flags int that Compose passes in, then either emits its content or skips the
 * group, and returns Unit.
 */
package app.ui2;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

/**
 * Composable content for one title: its title text, its excerpt or its cover
 * image, chosen by {@code kind}.
 */
public final class BookContentBlock implements Function2 {
    /**
     * Fixed at construction and read on every invoke. Any value other than 0 and 1, negative ones
     * included, falls to the image branch.
     */
    public final int kind;
    /**
     * Supplies the title, excerpt and image, and is read anew on each invoke.
     */
    public final MediaTitle owner;

    public BookContentBlock(final MediaTitle owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) p1;
                // The changed flags arrive boxed, so a p2 that is not a Number fails here with
                // ClassCastException.
                final int n = ((Number) p2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping, and bit 0 is passed on as the second argument. With n = 2 the
                // first argument is false and the composer may skip; with n = 0, 1 or 3 it is true
                // and the body runs.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // In the title branch the only arguments set besides the text and the composer
                    // are FontWeight.Bold in the sixth slot and the trailing ints.
                    s0.y7_2.b(
                        owner.title,
                        null,
                        0L,
                        0L,
                        null,
                        FontWeight.Companion.getBold(),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262078
                    );
                } else {
                    // When the body is skipped, the content emitted by the last composition stays
                    // in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) p1;
                final int n2 = ((Number) p2).intValue();
                if (composer.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    // The excerpt call passes null where the title call passes FontWeight.Bold,
                    // and it passes 2 where the title passes 0.
                    s0.y7_2.b(
                        owner.excerpt,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        2,
                        0,
                        null,
                        composer,
                        0,
                        24576,
                        245758
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 0 and 1.
            default: {
                final Composer composer = (Composer) p1;
                final int n3 = ((Number) p2).intValue();
                if (composer.shouldExecute((n3 & 3) != 2, n3 & 1)) {
                    // The modifier starts from Modifier.Companion, goes through w.z1_2.k with 60,
                    // and is then clipped with the shape from d0.e_2.a(10). The third argument
                    // stays null.
                    UiHelpers.INSTANCE.loadImage(
                        owner.image,
                        ClipKt.clip(w.z1_2.k(Modifier.Companion, 60), d0.e_2.a(10)),
                        null,
                        composer,
                        0,
                        4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
