/*
 * Extracts the reply text from a JSON response body. A non-blank top-level output_text wins.
 * Otherwise, the text of each output_text part inside the message items of the output array is
 * joined with spaces and trimmed, and an array with no such parts gives an empty string. A body
 * that fails to parse, or has neither field, yields null.
 */
package unnamed;

import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseTextParser {
    public static final ResponseTextParser INSTANCE = new ResponseTextParser();

    public static String extractOutputText(String str) {
        Object result;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString("output_text");
            // optString returns an empty string for a missing key, so a blank value is treated as
            // missing and the array path is tried.
            if (StringsKt.isBlank(optString)) {
                optString = null;
            }
            if (optString != null) {
                result = optString;
            } else {
                JSONArray optJSONArray = jSONObject.optJSONArray("output");
                if (optJSONArray == null) {
                    result = null;
                } else {
                    StringBuilder sb = new StringBuilder();
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        if (optJSONObject != null && Intrinsics.areEqual(optJSONObject.optString("type"), "message")) {
                            JSONArray optJSONArray2 = optJSONObject.optJSONArray("content");
                            if (optJSONArray2 != null) {
                                int length2 = optJSONArray2.length();
                                for (int i2 = 0; i2 < length2; i2++) {
                                    JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i2);
                                    if (optJSONObject2 != null && Intrinsics.areEqual(optJSONObject2.optString("type"), "output_text")) {
                                        sb.append(optJSONObject2.optString("text"));
                                        // A space follows each part and the final trim removes the
                                        // trailing one, so parts "Olá" and "tudo bem" give "Olá
                                        // tudo bem".
                                        sb.append(' ');
                                    }
                                }
                            }
                        }
                    }
                    result = StringsKt.trim(sb.toString()).toString();
                }
            }
        } catch (Throwable th) {
            // Any throwable, including a JSONException from a malformed body, becomes a
            // Result.Failure and is mapped to null below.
            result = new Result.Failure(th);
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        return (String) result;
    }
}
