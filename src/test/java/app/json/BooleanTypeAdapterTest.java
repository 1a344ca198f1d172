/*
 * Registers BooleanTypeAdapter for Boolean in a Gson instance, wraps each raw JSON fragment as the
 * value field of Flag, and checks which Boolean it becomes.
 */
package app.json;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/** The backend sends flags as booleans, numbers or strings; BooleanTypeAdapter reads them all. */
public class BooleanTypeAdapterTest {
    static class Flag {
        /**
         * Boxed Boolean: the adapter is registered for Boolean.class, which Gson treats as a
         * different type from primitive boolean.
         */
        Boolean value;
    }

    private final Gson gson = new GsonBuilder().registerTypeAdapter(Boolean.class, new BooleanTypeAdapter()).create();

    private Boolean read(String json) {
        return gson.fromJson("{\"value\":" + json + "}", Flag.class).value;
    }

    @Test
    public void readsEachFormTheBackendSends() {
        assertEquals(Boolean.TRUE, read("true"));
        // JSON null reads as FALSE rather than null.
        assertEquals(Boolean.FALSE, read("null"));
        assertEquals(Boolean.TRUE, read("1"));
        assertEquals(Boolean.FALSE, read("0"));
        // A negative number reads as FALSE.
        assertEquals(Boolean.FALSE, read("-1"));
        assertEquals(Boolean.FALSE, read("\"0\""));
        assertEquals(Boolean.FALSE, read("\"false\""));
        assertEquals(Boolean.TRUE, read("\"yes\""));
    }
}
