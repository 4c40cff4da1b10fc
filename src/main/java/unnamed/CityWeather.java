/*
 * Value type for a city with an optional state and coordinates, offering a display label, a
 * normalized search key and field-by-field equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public class CityWeather {
    public final String name;
    public final String state;
    public final double lat;
    public final double lon;

    public CityWeather(String name, String state, double lat, double lon) {
        this.name = name;
        this.state = state;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * A null or blank state gives the name alone; otherwise the label is the name and state joined
     * by an en dash, such as "Recife – PE".
     */
    public final String displayName() {
        String str = this.state;
        if (str == null || StringsKt.isBlank(str)) {
            return this.name;
        }
        return this.name + " – " + this.state;
    }

    public final String toSearchKey() {
        Regex pattern = TextSimilarity.DIACRITICS;
        String state = this.state;
        // Name and state are joined with a space, normalized by TextSimilarity, given underscores
        // in place of spaces and cut to at most 60 characters.
        return StringsKt.take(StringReplacer.replace(TextSimilarity.normalizeText(this.name + " " + (state == null ? "" : state)), ' ', '_'), 60);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityWeather)) {
            return false;
        }
        CityWeather cityWeather = (CityWeather) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode as used in hashCode.
        return this.name.equals(cityWeather.name) && Intrinsics.areEqual(this.state, cityWeather.state) && Double.compare(this.lat, cityWeather.lat) == 0 && Double.compare(this.lon, cityWeather.lon) == 0;
    }

    @Override
    public int hashCode() {
        int hash = this.name.hashCode() * 31;
        String str = this.state;
        return ((((hash + (str == null ? 0 : str.hashCode())) * 31) + Double.hashCode(this.lat)) * 31) + Double.hashCode(this.lon);
    }

    @Override
    public String toString() {
        return "WeatherCity(name=" + this.name + ", state=" + this.state + ", lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
