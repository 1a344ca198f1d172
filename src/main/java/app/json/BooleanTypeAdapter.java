package app.json;

import com.google.gson.TypeAdapter;

import f6.a_2;
import f6.b_2;
import f6.c_2;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void d(c_2 out, Boolean value) throws IOException {
        out.S(value);
    }

    @Override
    public Boolean b(a_2 in) throws IOException {
        // A NULL token is consumed and read as false, never as a null Boolean.
        if (in.R() == b_2.NULL) {
            in.L();
            return false;
        }
        if (in.R()== b_2.STRING ){
            String text = in.N();
            // Other strings count as true unless exactly "0", so "" or "yes" give true.
            if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)){
                return Boolean.parseBoolean(text);
            }
            return !"0".equalsIgnoreCase(text);
        }
        if (in.R()== b_2.NUMBER ){
            // Only positive numbers are true; 0 and -1 give false.
            int value = in.y();
            return value > 0;
        }
        return in.s();
    }
}
