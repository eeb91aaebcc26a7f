/*
 * Decodes a response body in two passes. It first parses the text as NewBaseResp to check the
 * envelope code, throwing ApiException on failure, then parses the same text again with the target
 * type's adapter. The body is read into a String first, because its stream can be consumed only
 * once.
 */
package app.net.convert;

import app.rx.ResultCodes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.qy.core.data.protocol.NewBaseResp;
import com.qy.core.rx.ApiException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * convert json to  javabean and check if the response is fail
 *
 * @param <T>
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {


        String response = value.string();
        // For an empty body Gson returns null here, and getCode below then throws
        // NullPointerException.
        NewBaseResp httpResult = gson.fromJson(response, NewBaseResp.class);

        // Any code other than CODE_SUCCESS (200) or the BaseResp CODE_OK (0) ends here with an
        // ApiException carrying code, msg and data.
        if (httpResult.getCode() != ResultCodes.CODE_SUCCESS && httpResult.getCode() != ResultCodes.CODE_OK) {
            value.close();
            // The cast succeeds only when data is null or a LinkedTreeMap; any other runtime type
            // throws ClassCastException before the ApiException is built.
            LinkedTreeMap<String, String> dataMap = (LinkedTreeMap) httpResult.data;
            throw new ApiException(httpResult.getCode(), httpResult.getMsg(), dataMap);
        }
        // The charset falls back to UTF-8 when there is no content type, or when it names no
        // charset.
        MediaType contentType = value.contentType();
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        // Re-encodes the string with that charset so the adapter gets a reader over the text
        // already read.
        ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(bis, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closed whether the adapter returns or throws.
            value.close();
        }
    }
}
