/*
 * Turns hourly forecast data into Portuguese text. buildDayForecast keeps one date's hours inside
 * a DayPeriod's hour range and folds them into a ForecastDay with temperature, dominant condition,
 * rain flag, highest precipitation chance and an optional start hour. forecastsForDay does this
 * for every period in enum order. describeRemainingForecast summarises the periods still ahead of
 * a moment, and describeForecast phrases one ForecastDay. nearestForecast picks the hour closest
 * to a moment, and the two matrix helpers convert between a 3x3 android Matrix and a 16-float 4x4
 * array.
 */
package unnamed;

import android.graphics.Matrix;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import androidx.compose.ui.unit.fontscaling.MathUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherUtils {
    /**
     * Periods with no hours on the date are left out, so the list can be empty. Its order follows
     * DayPeriod.getEntries.
     */
    public static ArrayList forecastsForDay(ForecastData data, LocalDate date) {
        ArrayList out = new ArrayList();
        Iterable<DayPeriod> entries = DayPeriod.getEntries();
        Iterator<DayPeriod> it = entries.iterator();
        while (it.hasNext()) {
            DayPeriod period = (DayPeriod) it.next();
            ForecastDay day = buildDayForecast(data, date, period);
            if (day != null) {
                out.add(day);
            }
        }
        return out;
    }

    /**
     * The singular suffix is used only for 1 and -1; 0, 2 or -5 take the plural.
     */
    public static String degreesLabel(int i) {
        return NumberText.withSuffix(i, i != -1 && i != 1 ? " graus" : " grau");
    }

    public static String describeRemainingForecast(ForecastData data, LocalDateTime now) {
        String phrase;
        LocalDate date = now.toLocalDate();
        date.getClass();
        ArrayList forecasts = forecastsForDay(data, date);
        int currentHour = now.getHour();
        ArrayList remainingList = new ArrayList();
        Iterator it = forecasts.iterator();
        while (it.hasNext()) {
            ForecastDay f = (ForecastDay) it.next();
            // A period stays while its last hour is at or after the current hour. At 18:40 (hour
            // 18), a period ending at 18 is still included.
            if (f.period.endHour >= currentHour) {
                remainingList.add(f);
            }
        }
        if (remainingList.isEmpty()) {
            return "Sem previs\u00e3o para o resto de hoje";
        }
        ArrayList rainyList = new ArrayList();
        Iterator it2 = remainingList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((ForecastDay) next).willRain) {
                rainyList.add(next);
            }
        }
        if (!rainyList.isEmpty()) {
            boolean hasStorm;
            if (!rainyList.isEmpty()) {
                // hasStorm becomes true as soon as one rainy period has condition STORM.
                Iterator it3 = rainyList.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        hasStorm = false;
                        break;
                    } else if (((ForecastDay) it3.next()).condition == WeatherCondition.STORM) {
                        hasStorm = true;
                        break;
                    }
                }
            } else {
                hasStorm = false;
            }
            // If every remaining period is rainy and there are at least two, the rest-of-day
            // phrase is used. A single remaining rainy period falls through to its own label.
            if (rainyList.size() == remainingList.size() && remainingList.size() >= 2) {
                phrase = "o resto do dia";
            } else {
                ArrayList collection = new ArrayList(CollectionUtils.sizeOrDefault(rainyList, 10));
                Iterator it4 = rainyList.iterator();
                while (it4.hasNext()) {
                    collection.add(((ForecastDay) it4.next()).period);
                }
                // One rainy period gives its label. Two are joined with " e " in list order. Three
                // or more give the all-day phrase. Example: a dry morning, rainy afternoon and
                // rainy night still ahead give the afternoon and night labels joined.
                switch (collection.size()) {
                    case 0:
                        phrase = "";
                        break;
                    case 1:
                        DayPeriod dayPeriod = (DayPeriod) collection.get(0);
                        phrase = dayPeriod.label;
                        break;
                    case 2:
                        Object obj = collection.get(0);
                        String label = ((DayPeriod) obj).label;
                        Object obj2 = collection.get(1);
                        phrase = MathTextUtils.concat3(label, " e ", ((DayPeriod) obj2).label);
                        break;
                    default:
                        phrase = "o dia todo";
                        break;
                }
            }
            // The phrase is appended with no separator, which relies on both prefixes ending in a
            // space.
            return (hasStorm ? "Pode chover forte, com trovoada, " : "Pode chover ").concat(phrase);
        }
        // No rain ahead: the condition with the highest ordinal among the remaining periods wins.
        // Because the test is strict, the earlier period keeps a tie.
        Iterator it5 = remainingList.iterator();
        ForecastDay dominant = null;
        if (!it5.hasNext()) {
            dominant = null;
        } else {
            ForecastDay dominant2 = (ForecastDay) it5.next();
            if (!it5.hasNext()) {
                dominant = dominant2;
            } else {
                int rank = dominant2.condition.ordinal();
                ForecastDay next2 = dominant2;
                do {
                    ForecastDay next3 = (ForecastDay) it5.next();
                    int rank2 = next3.condition.ordinal();
                    if (rank < rank2) {
                        next2 = next3;
                        rank = rank2;
                    }
                } while (it5.hasNext());
                dominant = next2;
            }
        }
        dominant.getClass();
        WeatherCondition dominantCondition = dominant.condition;
        // True only when every remaining period is NIGHT. It switches the clear and few-clouds
        // texts to their night versions.
        boolean isNightAll = true;
        if (!remainingList.isEmpty()) {
            Iterator it6 = remainingList.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    break;
                }
                if (((ForecastDay) it6.next()).period != DayPeriod.NIGHT) {
                    isNightAll = false;
                    break;
                }
            }
        }
        // Ordinal 0 gives the sunny or clear-night text, 1 the few-clouds text, 3 the fog text,
        // and every other ordinal the cloudy no-rain text.
        int ordinal = dominantCondition.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 3) {
                    return "Pode ter neblina, sem chuva";
                }
                return "Nublado, sem previs\u00e3o de chuva";
            } else if (isNightAll) {
                return "Noite com poucas nuvens";
            } else {
                return "Sol com algumas nuvens";
            }
        } else if (isNightAll) {
            return "Noite de c\u00e9u limpo";
        } else {
            return "Dia de sol";
        }
    }

    /**
     * Hours earlier than one hour before at are dropped, while later hours stay no matter how far
     * ahead. Among the rest, the smallest absolute gap in whole minutes wins and the first keeps a
     * tie. Example: at 10:00 with 08:30, 09:30 and 10:45, 08:30 is dropped, 09:30 is 30 minutes
     * off and 10:45 is 45, so 09:30 is returned. Returns null when nothing is left.
     */
    public static HourForecast nearestForecast(ForecastData data, LocalDateTime at) {
        Iterable hours = data.hours;
        ArrayList recentHours = new ArrayList();
        for (Object element : hours) {
            HourForecast it = (HourForecast) element;
            if (!it.time.isBefore(at.minusHours(1L))) {
                recentHours.add(element);
            }
        }
        Iterator iterator = recentHours.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return (HourForecast) first;
        }
        HourForecast hourForecast = (HourForecast) first;
        long bestMinutes = Math.abs(Duration.between(at, hourForecast.time).toMinutes());
        do {
            HourForecast w = (HourForecast) iterator.next();
            long minutes = Math.abs(Duration.between(at, w.time).toMinutes());
            if (bestMinutes > minutes) {
                hourForecast = w;
                bestMinutes = minutes;
            }
        } while (iterator.hasNext());
        return hourForecast;
    }

    /**
     * Returns null when the date has no hours inside the period. Both bounds are inclusive hours
     * of the day, so a period ending at 17 takes readings up to 17:59.
     */
    public static ForecastDay buildDayForecast(ForecastData data, LocalDate date, DayPeriod period) {
        period.getClass();
        Iterable hours = data.hours;
        ArrayList hourList = new ArrayList();
        for (Object element : hours) {
            HourForecast hour = (HourForecast) element;
            if (Intrinsics.areEqual(hour.time.toLocalDate(), date)) {
                byte startHour = period.startHour;
                byte endHour = period.endHour;
                int h = hour.time.getHour();
                if (startHour <= h && h <= endHour) {
                    hourList.add(element);
                }
            }
        }
        if (hourList.isEmpty()) {
            return null;
        }
        ArrayList temperatures = new ArrayList(CollectionUtils.sizeOrDefault(hourList, 10));
        Iterator it = hourList.iterator();
        while (it.hasNext()) {
            HourForecast hourForecast = (HourForecast) it.next();
            temperatures.add(Double.valueOf(hourForecast.temperature));
        }
        double temp = 0.0d;
        // Afternoon uses the peak temperature, other periods the average
        if (period == DayPeriod.AFTERNOON) {
            Iterator it2 = temperatures.iterator();
            if (!it2.hasNext()) {
                ErrorThrower.throwEmpty();
                return null;
            }
            double maxElement = ((Number) it2.next()).doubleValue();
            while (it2.hasNext()) {
                double e = ((Number) it2.next()).doubleValue();
                maxElement = Math.max(maxElement, e);
            }
            temp = maxElement;
        } else {
            Iterator it3 = temperatures.iterator();
            double sum = 0.0d;
            int count = 0;
            while (it3.hasNext()) {
                double element = ((Number) it3.next()).doubleValue();
                sum += element;
                count++;
                // Throws if the count wraps past Integer.MAX_VALUE.
                if (count < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            temp = count == 0 ? Double.NaN : sum / count;
        }
        // Hours with rain or storm, or with a precipitation value of at least 0.3
        ArrayList rainHours = new ArrayList();
        Iterator it4 = hourList.iterator();
        while (it4.hasNext()) {
            HourForecast hour3 = (HourForecast) it4.next();
            if (hour3.condition != WeatherCondition.RAIN) {
                if (hour3.condition != WeatherCondition.STORM) {
                    Double d = hour3.precipitation;
                    // A missing amount counts as 0. The threshold is inclusive, so 0.3 counts as
                    // rain.
                    if (!((d != null ? d.doubleValue() : 0.0d) >= 0.3d)) {
                        continue;
                    }
                }
            }
            rainHours.add(hour3);
        }
        // Hours with a null condition are skipped. The dominant condition is the highest ordinal
        // among the rest, with the earliest winning a tie.
        ArrayList conditions = new ArrayList();
        Iterator it5 = hourList.iterator();
        while (it5.hasNext()) {
            WeatherCondition condition = ((HourForecast) it5.next()).condition;
            if (condition != null) {
                conditions.add(condition);
            }
        }
        Iterator iterator = conditions.iterator();
        WeatherCondition dominant;
        if (!iterator.hasNext()) {
            dominant = null;
        } else {
            dominant = (WeatherCondition) iterator.next();
            if (iterator.hasNext()) {
                int rank = dominant.ordinal();
                do {
                    WeatherCondition candidate = (WeatherCondition) iterator.next();
                    int rank2 = candidate.ordinal();
                    if (rank < rank2) {
                        dominant = candidate;
                        rank = rank2;
                    }
                } while (iterator.hasNext());
            }
        }
        // No hour carried a condition: fall back to RAIN when some hour met the rain test, and
        // otherwise to PARTLY.
        if (dominant == null) {
            if (!rainHours.isEmpty()) {
                dominant = WeatherCondition.RAIN;
            } else {
                dominant = WeatherCondition.PARTLY;
            }
        }
        // roundToInt rounds to the nearest integer with halves going up, so 21.5 becomes 22 and
        // -2.5 becomes -2.
        int avgTemp = kotlin.math.MathKt.roundToInt(temp);
        // Any rain hour lifts the result to RAIN. For example, a period whose dominant condition
        // is neither RAIN nor STORM becomes RAIN if one hour has 0.5 precipitation. STORM is kept
        // as is.
        if (!rainHours.isEmpty() && dominant != WeatherCondition.RAIN && dominant != WeatherCondition.STORM) {
            dominant = WeatherCondition.RAIN;
        }
        boolean willRain = !rainHours.isEmpty();
        ArrayList uvValues = new ArrayList();
        Iterator it6 = hourList.iterator();
        while (it6.hasNext()) {
            HourForecast hf = (HourForecast) it6.next();
            // Collects each hour's non-null precipitationChance; peakUv is the largest of these
            // values.
            Integer uvIndex = hf.precipitationChance;
            if (uvIndex != null) {
                uvValues.add(uvIndex);
            }
        }
        // Null when no hour has a rain chance.
        Integer peakUv = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) uvValues);
        HourForecast first = (HourForecast) CollectionsKt.firstOrNull(rainHours);
        Integer startHr = null;
        // The start hour comes from the first rain hour in data order, and only when that hour is
        // flagged. Otherwise it stays null, even if later rain hours are flagged.
        HourForecast it7 = first != null ? first.flagged ? first : null : null;
        if (it7 != null) {
            startHr = Integer.valueOf(it7.time.getHour());
        }
        return new ForecastDay(date, period, avgTemp, dominant, willRain, peakUv, startHr);
    }

    /**
     * Reads m as a column-major 4x4 matrix and loads its 2D part into the android Matrix. Row 0 is
     * m[0], m[4], m[12]; row 1 is m[1], m[5], m[13]; row 2 is m[3], m[7], m[15]. The z terms are
     * dropped, and m needs at least 16 entries.
     */
    public static void setMatrixValues(Matrix matrix, float[] m) {
        float f = m[0];
        float f2 = m[1];
        float f3 = m[2];
        float f4 = m[3];
        float f5 = m[4];
        float f6 = m[5];
        float f7 = m[6];
        float f8 = m[7];
        float f9 = m[8];
        float f10 = m[12];
        float f11 = m[13];
        float f12 = m[15];
        // The first nine slots are reused as setValues input and restored afterwards, so the
        // caller's array ends unchanged.
        m[0] = f;
        m[1] = f5;
        m[2] = f10;
        m[3] = f2;
        m[4] = f6;
        m[5] = f11;
        m[6] = f4;
        m[7] = f8;
        m[8] = f12;
        matrix.setValues(m);
        m[0] = f;
        m[1] = f2;
        m[2] = f3;
        m[3] = f4;
        m[4] = f5;
        m[5] = f6;
        m[6] = f7;
        m[7] = f8;
        m[8] = f9;
    }

    /**
     * Inverse of setMatrixValues: the nine android values are spread into a column-major 4x4 in m.
     * Translation goes to m[12] and m[13], perspective to m[3], m[7] and m[15], and the z axis is
     * set to identity (m[10] = 1, other z terms 0). m needs at least 16 entries.
     */
    public static void getMatrix4x4Values(Matrix matrix, float[] m) {
        // getValues fills only the first nine slots, which are copied out before being
        // overwritten.
        matrix.getValues(m);
        float f = m[0];
        float f2 = m[1];
        float f3 = m[2];
        float f4 = m[3];
        float f5 = m[4];
        float f6 = m[5];
        float f7 = m[6];
        float f8 = m[7];
        float f9 = m[8];
        m[0] = f;
        m[1] = f4;
        m[2] = 0.0f;
        m[3] = f7;
        m[4] = f2;
        m[5] = f5;
        m[6] = 0.0f;
        m[7] = f8;
        m[8] = 0.0f;
        m[9] = 0.0f;
        m[10] = 1.0f;
        m[11] = 0.0f;
        m[12] = f3;
        m[13] = f6;
        m[14] = 0.0f;
        m[15] = f9;
    }

    /**
     * Starts with the period label, first letter upper-cased with Locale.ROOT, then the
     * temperature from degreesLabel. Without rain, the condition label and a no-rain sentence
     * follow. With rain, the storm or plain rain text is followed by an optional time clause from
     * hour and an optional chance sentence from rainChance.
     */
    public static String describeForecast(ForecastDay forecastDay) {
        forecastDay.getClass();
        String label = forecastDay.period.label;
        if (label.length() > 0) {
            String upperCase = StringUtils2.charAt(0, label).toUpperCase(Locale.ROOT);
            label = upperCase + label.substring(1);
        }
        String prefix = MathTextUtils.concat3(label, ": ", degreesLabel(forecastDay.temperature));
        if (!forecastDay.willRain) {
            return StringConcat.concatFour(prefix, ", ", forecastDay.condition.label, ", sem previs\u00e3o de chuva.");
        }
        String mainText = forecastDay.condition == WeatherCondition.STORM ? "pode chover forte, com trovoada" : "pode chover";
        Integer num = forecastDay.hour;
        String timeSuffix = num != null ? LayoutUtils.concatWithNumber(num.intValue(), " por volta das ", " horas") : null;
        if (timeSuffix == null) {
            timeSuffix = "";
        }
        String percentSuffix = null;
        Integer num2 = forecastDay.rainChance;
        if (num2 != null) {
            // A chance of 0 or less is treated like a missing one, so no chance sentence is added.
            if (!(num2.intValue() > 0)) {
                num2 = null;
            }
            if (num2 != null) {
                percentSuffix = LayoutUtils.concatWithNumber(num2.intValue(), " A chance de chuva \u00e9 de ", " por cento.");
            }
        }
        if (percentSuffix == null) {
            percentSuffix = "";
        }
        // The time clause sits before the full stop, and the chance sentence comes after it.
        return StringUtils2.concatAll(prefix, ", ", mainText, timeSuffix, ".").append(percentSuffix).toString();
    }
}
