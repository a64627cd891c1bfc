/*
 * Wraps a list of pages as a value. Two instances are equal when their lists are equal element by
 * element in order, and the hash comes from the same list, so it agrees with equals.
 */
package app.ui2;

import java.util.ArrayList;

public final class TextBook {
    public final ArrayList pages;

    public TextBook(ArrayList arrayList) {
        this.pages = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextBook) {
                if (this.pages.equals(((TextBook) obj).pages)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pages.hashCode();
    }

    @Override
    public final String toString() {

        // The list's own toString fills in the text, for example TextBook(pages=[a, b]).
        return "TextBook(pages=" + this.pages + ")";
    }
}
