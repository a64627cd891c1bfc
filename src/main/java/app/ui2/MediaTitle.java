/*
 * Holds one media entry in nine final fields, with equals, hashCode and toString derived from all
 * of them.
 */
package app.ui2;

import java.util.ArrayList;

public final class MediaTitle {
    public final int id;
    public final String title;
    public final String image;
    public final String excerpt;
    public final boolean premium;
    public final boolean adult;
    public final String country;
    public final int year;
    public final ArrayList genres;

    public MediaTitle(int id, String title, String image, String excerpt, boolean premium, boolean adult, String country, int year, ArrayList genres) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.excerpt = excerpt;
        this.premium = premium;
        this.adult = adult;
        this.country = country;
        this.year = year;
        this.genres = genres;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTitle)) {
            return false;
        }
        MediaTitle mediaTitle = (MediaTitle) obj;
        // Compares the fields in declaration order with &&, stopping at the first mismatch. Each
        // string field and genres is dereferenced on this, so if one of them is null, equals
        // throws NullPointerException instead of returning false. genres uses ArrayList.equals,
        // which compares elements in order.
        return this.id == mediaTitle.id && this.title.equals(mediaTitle.title) && this.image.equals(mediaTitle.image) && this.excerpt.equals(mediaTitle.excerpt) && this.premium == mediaTitle.premium && this.adult == mediaTitle.adult && this.country.equals(mediaTitle.country) && this.year == mediaTitle.year && this.genres.equals(mediaTitle.genres);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. It starts from
        // Integer.hashCode(id) * 31, threads the running value through the ac.a and o0.f_2 helpers
        // with 31 as an argument, and ends by adding genres.hashCode().
        return this.genres.hashCode() + ac.a.b(this.year, o0.f_2.b(this.country, ac.a.d(ac.a.d(o0.f_2.b(this.excerpt, o0.f_2.b(this.image, o0.f_2.b(this.title, Integer.hashCode(this.id) * 31, 31), 31), 31), 31, this.premium), 31, this.adult), 31), 31);
    }

    public final String toString() {
        int id = this.id;
        String title = this.title;
        String image = this.image;
        String excerpt = this.excerpt;
        boolean premium = this.premium;
        boolean adult = this.adult;
        String country = this.country;
        int year = this.year;
        ArrayList genres = this.genres;
        // Prints the fields in declaration order as name=value pairs, for example
        // "MediaTitle(id=5, title=..., genres=[...])". A null field prints as null through
        // StringBuilder.append.
        StringBuilder sb = new StringBuilder("MediaTitle(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", image=");
        sb.append(image);
        sb.append(", excerpt=");
        sb.append(excerpt);
        sb.append(", premium=");
        sb.append(premium);
        sb.append(", adult=");
        sb.append(adult);
        sb.append(", country=");
        sb.append(country);
        sb.append(", year=");
        sb.append(year);
        sb.append(", genres=");
        sb.append(genres);
        sb.append(")");
        return sb.toString();
    }
}
