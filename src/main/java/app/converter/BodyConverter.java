/*
 * Lets Retrofit send java.io.File parameters as request bodies. The Factory answers only for the
 * File type, and the converter wraps the file in a RequestBody with a fixed multipart media type.
 */
package app.converter;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends a java.io.File given as a @Part (the upload calls) as the file's bytes.
 */
public final class BodyConverter implements Converter<File, RequestBody> {

    /**
     * Every file gets this same media type, whatever the file's extension or contents.
     */
    private static final MediaType FILE_TYPE = MediaType.parse("multipart/form-data");

    @Override
    public RequestBody convert(File file) {
        return RequestBody.create(FILE_TYPE, file);
    }

    public static final class Factory extends Converter.Factory {

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Returning null for every other type tells Retrofit to ask the next converter
            // factory.
            return type == File.class ? new BodyConverter() : null;
        }
    }
}
