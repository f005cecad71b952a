package api.errors;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Added ahead of the Gson converter on the tmi-api, physical-sube-api and sam-virtual-token-api
 * clients: a reply with an empty body (as some of their endpoints give) reads as null instead of
 * failing in Gson with an end-of-input error; any other body goes on to the next converter.
 */
public final class ErrorBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                if (body.contentLength() == 0) {
                    body.close();
                    return null;
                }
                return next.convert(body);
            }
        };
    }
}
