package faces;

import android.content.Context;

import com.evdevex.chatlibrary.model.Face;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The emoji list, read once from the asset faces.json: [{"key": visible text, "value": drawable
 * name}, ...]. Without the asset the list is empty.
 */
public final class FaceProvider {
    private static List<Face> faces;

    private FaceProvider() {
    }

    public static synchronized List<Face> getFaces(Context context) {
        if (faces == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("faces.json"), StandardCharsets.UTF_8)) {
                List<Face> list = new Gson().fromJson(reader, new TypeToken<List<Face>>() {
                }.getType());
                faces = list == null ? new ArrayList<>() : list;
            } catch (IOException e) {
                faces = new ArrayList<>();
            }
        }
        return Collections.unmodifiableList(faces);
    }
}
