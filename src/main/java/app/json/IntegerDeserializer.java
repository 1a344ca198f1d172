package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import yi.k_2;

public final class IntegerDeserializer implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
        k_2.f(json, "json");
        // When json.q() equals the empty string, 0 is returned without calling json.b().
        if (k_2.a(json.q(), "")) {
            return 0;
        }
        // A NumberFormatException also falls back to 0 instead of failing the parse.
        try {
            return json.b();
        } catch (NumberFormatException unused) {
            return 0;
        }
    }
}
