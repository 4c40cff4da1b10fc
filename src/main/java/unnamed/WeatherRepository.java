/*
 * Supplies short-range weather forecasts for cities, looks cities up by name and maps state names
 * to two-letter codes. fetchForecast serves the cached forecast while its expiry has not passed;
 * otherwise it asks the configured endpoint for JSON, conditionally when a cache exists, and on
 * success stores the raw body as a file plus its fetch time, expiry and Last-Modified in the
 * "tempo" preferences. parseForecast turns that JSON into time-sorted hourly points for both fresh
 * and cached reads. A failed fetch returns the cache marked stale, or a Failure message when
 * nothing is cached.
 */
package unnamed;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class WeatherRepository {
    /**
     * Keys are lowercase, unaccented state names and values their two-letter codes, 27 entries in
     * all.
     */
    public static final Map<String, String> stateCodes = MapsKt.mapOf(new Pair[]{new Pair<>("acre", "AC"), new Pair<>("alagoas", "AL"), new Pair<>("amapa", "AP"), new Pair<>("amazonas", "AM"), new Pair<>("bahia", "BA"), new Pair<>("ceara", "CE"), new Pair<>("distrito federal", "DF"), new Pair<>("espirito santo", "ES"), new Pair<>("goias", "GO"), new Pair<>("maranhao", "MA"), new Pair<>("mato grosso", "MT"), new Pair<>("mato grosso do sul", "MS"), new Pair<>("minas gerais", "MG"), new Pair<>("para", "PA"), new Pair<>("paraiba", "PB"), new Pair<>("parana", "PR"), new Pair<>("pernambuco", "PE"), new Pair<>("piaui", "PI"), new Pair<>("rio de janeiro", "RJ"), new Pair<>("rio grande do norte", "RN"), new Pair<>("rio grande do sul", "RS"), new Pair<>("rondonia", "RO"), new Pair<>("roraima", "RR"), new Pair<>("santa catarina", "SC"), new Pair<>("sao paulo", "SP"), new Pair<>("sergipe", "SE"), new Pair<>("tocantins", "TO")});

    public final MeEscutaApp app;

    public final DiagnosticsStore logger;

    public final File cacheDir;

    public final SharedPreferences prefs;

    public final Lazy userAgent;

    public WeatherRepository(MeEscutaApp app, DiagnosticsStore diagnosticsStore) {
        super();
        this.app = app;
        this.logger = diagnosticsStore;
        // Mode 0 is Context.MODE_PRIVATE; this file holds the per-city at_, exp_ and lm_ entries
        // and the saved city_ fields.
        this.prefs = app.getSharedPreferences("tempo", 0);
        this.cacheDir = new File(app.getFilesDir(), "tempo");
        this.userAgent = kotlin.LazyKt.lazy(new UserAgentSupplier(this, (byte) 2));
    }

    public final File cacheFile(CityInfo city) {
        // city.key() becomes the file name, so cities with the same key share one cache file and
        // one set of preference entries.
        return new File(this.cacheDir, city.key() + ".json");
    }

    /**
     * Returns null when there is no cache file, when its JSON does not parse, or on any error; the
     * fetch time comes from at_<key> and is 0 if that entry is missing.
     */
    public final WeatherData loadCached(CityInfo city) {
        try {
        if (!this.cacheFile(city).isFile()) {
            return null;
        }
        long at = this.prefs.getLong("at_" + city.key(), 0L);
        Forecast parsed = WeatherRepository.parseForecast(city.name, at, FilesKt.readText(this.cacheFile(city), Charsets.UTF_8));
        if (parsed == null) {
            return null;
        }
        return new WeatherData(city, parsed, at, false);
    } catch (Throwable th) {
        return null;
    }
    }

    /**
     * Every exception is caught, so JSON without properties.timeseries, a point without time or
     * data, or a time that is not an ISO instant yields null.
     */
    public static Forecast parseForecast(String cityName, long fetchedAt, String json) {
        try {
        JSONArray points = new JSONObject(json).getJSONObject("properties").getJSONArray("timeseries");
        ZoneId zone = ZoneId.systemDefault();
        // Points are kept up to the end of the day three days after today in the device time zone;
        // points before now are kept as well.
        LocalDate endDate = Instant.now().atZone(zone).toLocalDate().plusDays(3L);
        ArrayList<ForecastPoint> all = new ArrayList<ForecastPoint>();
        int i = 0;
        int i2 = points.length();
        while (i < i2) {
            int index = i;
            i++;
            JSONObject point = points.getJSONObject(index);
            LocalDateTime time = Instant.parse(point.getString("time")).atZone(zone).toLocalDateTime();
            // break, not continue: the series is taken as time-ordered, so the first point past
            // endDate ends the loop.
            if (time.toLocalDate().isAfter(endDate)) break;
            JSONObject data = point.getJSONObject("data");
            JSONObject optJSONObject = data.optJSONObject("instant");
            double nan = (optJSONObject == null || (optJSONObject = optJSONObject.optJSONObject("details")) == null) ? Double.NaN : optJSONObject.optDouble("air_temperature", Double.NaN);
            if (!Double.isNaN(nan)) {
                JSONObject optJSONObject2 = data.optJSONObject("next_1_hours");
                // The one-hour block wins over the six-hour one; a point with neither, or without
                // instant.details.air_temperature, is skipped.
                JSONObject source = optJSONObject2 == null ? data.optJSONObject("next_6_hours") : optJSONObject2;
                if (source == null) continue;
                JSONObject summary = source.optJSONObject("summary");
                String symbol = summary == null ? null : summary.optString("symbol_code");
                if (symbol == null || StringsKt.isBlank(symbol)) symbol = null;
                WeatherCondition fromSymbol = WeatherCondition.Companion.fromSymbol(symbol);
                JSONObject optJSONObject3 = source.optJSONObject("details");
                double precipitation = optJSONObject3 == null ? Double.NaN : optJSONObject3.optDouble("precipitation_amount", Double.NaN);
                Double dOrNull = Double.isNaN(precipitation) ? null : precipitation;
                double probability = optJSONObject3 == null ? Double.NaN : optJSONObject3.optDouble("probability_of_precipitation", Double.NaN);
                // Probability is rounded to a whole percent, 42.5 becoming 43; a missing
                // probability or precipitation amount stays null.
                Integer num = Double.isNaN(probability) ? null : (int) Math.round(probability);
                // A six-hour entry at 18:00 with 3.0 mm becomes points at 18:00 through 23:00 with
                // 0.5 mm each, sharing temperature, symbol and probability and flagged false,
                // while hourly entries stay single and are flagged true.
                if (optJSONObject2 != null) all.add(new ForecastPoint(time, nan, fromSymbol, dOrNull, num, true));
                // a six-hour block is spread over six hourly points
                else for (int k = 0; k < 6; k++) all.add(new ForecastPoint(time.plusHours(k), nan, fromSymbol, dOrNull != null ? dOrNull / 6.0 : null, num, false));
            }
        }
        // For a repeated time the first point in series order wins, so an hourly entry for an hour
        // already filled by an earlier six-hour expansion is dropped.
        HashSet<LocalDateTime> seen = new HashSet<>();
        ArrayList<ForecastPoint> distinct = new ArrayList<>();
        for (ForecastPoint forecastPoint : all) {
            if (seen.add(forecastPoint.time)) distinct.add(forecastPoint);
        }
        List forecastPoints = CollectionsKt.sortedWith(distinct, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ((Comparable) ((ForecastPoint) obj).time).compareTo(((ForecastPoint) obj2).time);
            }
        });
        return new Forecast(cityName, fetchedAt, forecastPoints);
    } catch (Throwable th) {
        return null;
    }
    }

    public final VoiceResult fetchForecast(CityInfo city) {
        File file = this.cacheDir;
        SharedPreferences sharedPreferences = this.prefs;
        WeatherData weatherCached = loadCached(city);
        // While now is before exp_<key>, the cached forecast is returned with no request at all.
        if (weatherCached != null && System.currentTimeMillis() < sharedPreferences.getLong("exp_" + city.key(), 0L) && cacheFile(city).isFile()) {
            return new VoiceResult.Success(weatherCached);
        }
        long currentTimeMillis = System.currentTimeMillis();
        HttpURLConnection httpURLConnection = null;
        try {
            // Coordinates go out with two decimals and a dot under Locale.US whatever the device
            // locale, so a latitude of -23.5505 is sent as lat=-23.55.
            HttpURLConnection httpURLConnection4 = (HttpURLConnection) new URL(String.format(Locale.US, "%s?lat=%.2f&lon=%.2f", Arrays.copyOf(new Object[]{SettingsStore.forecastUrl(this.app), Double.valueOf(city.lat), Double.valueOf(city.lon)}, 3))).openConnection();
            // Connecting may take up to 8 seconds and each read up to 12 before the timeout
            // exception sends control to the catch below.
            httpURLConnection4.setConnectTimeout(8000);
            httpURLConnection4.setReadTimeout(12000);
            httpURLConnection4.setRequestProperty("User-Agent", (String) this.userAgent.getValue());
            httpURLConnection4.setRequestProperty("Accept", "application/json");
            // If-Modified-Since is sent only when a parsed cache exists, because only then can a
            // 304 reply be answered with data.
            if (weatherCached != null) {
                String lastModified = sharedPreferences.getString("lm_" + city.key(), null);
                if (lastModified != null) {
                    httpURLConnection4.setRequestProperty("If-Modified-Since", lastModified);
                }
            }
            httpURLConnection = httpURLConnection4;
            int responseCode = httpURLConnection4.getResponseCode();
            // An Expires date that is missing (0) or already past is ignored, and the expiry
            // becomes 30 minutes (1800000 ms) from now.
            long j = httpURLConnection4.getHeaderFieldDate("Expires", 0L);
            Long expires = null;
            if (j > System.currentTimeMillis()) {
                expires = Long.valueOf(j);
            }
            long jLongValue = expires != null ? expires.longValue() : System.currentTimeMillis() + 1800000;
            // A 304 only moves the expiry and returns the cache unchanged; a 304 without a cache
            // falls through to the error branch.
            if (responseCode == 304 && weatherCached != null) {
                sharedPreferences.edit().putLong("exp_" + city.key(), jLongValue).apply();
                return new VoiceResult.Success(weatherCached);
            }
            if (responseCode != 200 && responseCode != 203) {
                this.logger.appendEvent("tempo:http:" + responseCode);
                // A 429 pushes the expiry 30 minutes ahead, so during that time a cached city is
                // answered from disk, unmarked, without a new request.
                if (responseCode == 429) {
                    sharedPreferences.edit().putLong("exp_" + city.key(), System.currentTimeMillis() + 1800000).apply();
                }
                WeatherData weatherDataMarkStale = weatherCached;
                if (weatherDataMarkStale != null) {
                    weatherDataMarkStale = WeatherData.markStale(weatherDataMarkStale);
                    return new VoiceResult.Success(weatherDataMarkStale);
                }
                return new VoiceResult.Failure("O serviço de previsão não respondeu agora.");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection4.getInputStream(), Charsets.UTF_8), 8192);
            String text;
            try {
                // The reader is closed on both paths: closeFinally closes it while keeping the
                // read error, and close() follows a successful read.
                text = TextStreamsKt.readText(reader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            long currentTimeMillis2 = System.currentTimeMillis();
            // The fetch time is taken after the body arrives and is the one saved as at_<key>, so
            // a later loadCached rebuilds the same forecast.
            Forecast forecast = parseForecast(city.name, currentTimeMillis2, text);
            // A forecast with no points is treated like unparseable JSON, as a format failure.
            if (forecast != null && !forecast.points.isEmpty()) {
                try {
                    file.mkdirs();
                    // The body is written to <key>.tmp and renamed to <key>.json; if the rename
                    // fails, the .json file is written directly and the temp file deleted.
                    File file2 = new File(file, city.key() + ".tmp");
                    FilesKt.writeText(file2, text, Charsets.UTF_8);
                    if (!file2.renameTo(cacheFile(city))) {
                        FilesKt.writeText(cacheFile(city), text, Charsets.UTF_8);
                        file2.delete();
                    }
                    // A missing Last-Modified header makes putString store null, which removes
                    // lm_<key>, so the next request is unconditional.
                    sharedPreferences.edit().putLong("at_" + city.key(), currentTimeMillis2).putLong("exp_" + city.key(), jLongValue).putString("lm_" + city.key(), httpURLConnection4.getHeaderField("Last-Modified")).apply();
                } catch (Throwable th) {
                    // writing the cache is best effort; the fresh forecast is still returned
                }
                this.logger.appendEvent("tempo:ok_ms:" + (currentTimeMillis2 - currentTimeMillis));
                return new VoiceResult.Success(new WeatherData(city, forecast, currentTimeMillis2, false));
            }
            this.logger.appendEvent("tempo:formato");
            if (weatherCached != null) {
                weatherCached = WeatherData.markStale(weatherCached);
                return new VoiceResult.Success(weatherCached);
            }
            return new VoiceResult.Failure("A previsão veio num formato que eu não entendi.");
        } catch (Exception e) {
            this.logger.appendEvent("tempo:falha:" + e.getClass().getSimpleName());
            WeatherData weatherDataMarkStale2 = weatherCached;
            if (weatherDataMarkStale2 != null) {
                weatherDataMarkStale2 = WeatherData.markStale(weatherDataMarkStale2);
                return new VoiceResult.Success(weatherDataMarkStale2);
            }
            return new VoiceResult.Failure("Não consegui buscar a previsão. Confira a internet e tente de novo.");
        } finally {
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                } catch (Throwable th) {
                }
            }
        }
    }

    /**
     * Returns null unless city_name is stored; coordinates are kept as long bit patterns, turned
     * back into doubles with a missing one reading as 0.0, and city_state may be null.
     */
    public final CityInfo loadSavedCity() {
        String string = this.prefs.getString("city_name", null);
        if (string == null) return null;
        return new CityInfo(string, this.prefs.getString("city_state", null), Double.longBitsToDouble(this.prefs.getLong("city_lat", 0L)), Double.longBitsToDouble(this.prefs.getLong("city_lon", 0L)));
    }

    /**
     * Blocks the calling thread on the geocoder, asking in Brazilian Portuguese for at most 5
     * matches of the trimmed input plus ", Brasil"; matches without locality or sub-admin area are
     * dropped, only the first of each key is kept, and an absent geocoder or any error gives an
     * empty list.
     */
    public final List<CityInfo> searchCities(String input) {
        try {
            if (!Geocoder.isPresent()) return (List) EmptyList.INSTANCE;
            Geocoder geocoder = new Geocoder(this.app, new Locale("pt", "BR"));
            StringBuilder sb = new StringBuilder();
            sb.append(StringsKt.trim(input).toString());
            sb.append(", Brasil");
            List<Address> list = geocoder.getFromLocationName(sb.toString(), 5);
            ArrayList<CityInfo> cityInfoList = new ArrayList<>();
            if (list != null) {
                for (Address address : list) {
                    String locality = address.getLocality();
                    if (locality == null) locality = address.getSubAdminArea();
                    CityInfo cityInfo = locality == null ? null : new CityInfo(locality, WeatherRepository.normalizeState(address.getAdminArea()), address.getLatitude(), address.getLongitude());
                    if (cityInfo == null) continue;
                    cityInfoList.add(cityInfo);
                }
            }
            HashSet<String> seen = new HashSet<>();
            ArrayList<CityInfo> distinct = new ArrayList<>();
            for (CityInfo cityInfo : cityInfoList) {
                if (seen.add(cityInfo.key())) distinct.add(cityInfo);
            }
            return distinct;
        } catch (Throwable th) {
            return (List) EmptyList.INSTANCE;
        }
    }

    /**
     * Looks up the normalizeText form of the name in stateCodes; a name not found there is
     * returned uppercased only if it is itself two characters, so "sp" gives "SP", and anything
     * else, or null, gives null.
     */
    public static String normalizeState(String stateName) {
        if (stateName == null) return null;
        String code = WeatherRepository.stateCodes.get(TextSimilarity.normalizeText(stateName));
        if (code != null) return code;
        if (stateName.length() != 2) return null;
        String string = stateName.toUpperCase(Locale.ROOT);
        return string;
    }
}
