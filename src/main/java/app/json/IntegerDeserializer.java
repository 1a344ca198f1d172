/*
 * Gson deserializer that reads a JSON element as an Integer and maps an empty string or a value
 * that fails number parsing to 0 instead of throwing.
 */
package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class IntegerDeserializer implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // A null element throws here before any parsing.
        Intrinsics.checkNotNullParameter(json, "json");
        // When json.getAsString() equals the empty string, 0 is returned without calling json.getAsInt().
        if (Intrinsics.areEqual(json.getAsString(), "")) {
            return 0;
        }
        try {
            return json.getAsInt();
        } catch (NumberFormatException unused) {
            // A non-numeric string such as "abc" lands here and becomes 0.
            return 0;
        }
    }
}
