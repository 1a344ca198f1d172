/*
 * Gson adapter that writes Boolean values as JSON booleans and reads loosely typed input, mapping
 * nulls, strings and numbers to a Boolean instead of failing on a non-boolean token.
 */
package app.json;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            // A JSON null yields false, not null, so callers never get a null Boolean from this
            // path.
            return false;
        }
        if (in.peek()== JsonToken.STRING ){
            String text = in.nextString();
            if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)){
                return Boolean.parseBoolean(text);
            }
            // Any other string counts as true except "0", so "yes" and "" both yield true.
            return !"0".equalsIgnoreCase(text);
        }
        if (in.peek()== JsonToken.NUMBER ){
            int value = in.nextInt();
            // Only positive integers are true, so 0 and -1 both yield false.
            return value > 0;
        }
        return in.nextBoolean();
    }
}
