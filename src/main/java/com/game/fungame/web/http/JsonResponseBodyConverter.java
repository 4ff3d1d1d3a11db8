/*
 * Turns a response body into the target type. It accepts either plain JSON or an encoded payload
 * that it unwraps into a JSON envelope, which it checks for a status and a data field.
 */
package com.game.fungame.web.http;

import android.text.TextUtils;
import android.util.Base64;

import com.game.fungame.web.util.WebUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }
    @SuppressWarnings(value = "unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        gson.newJsonReader(value.charStream()).setLenient(true);
        // Reads the whole body into memory. After this the body stream cannot be read again.
        String response = value.string();
        try {
            if (WebUtils.isJson(response)){
                return adapter.fromJson(response);
            }else {
                String dataText = null;
                try {
                    // Encoded payload: 32-character prefix, then reversed Base64 text
                    if (!TextUtils.isEmpty(response) && !response.equals("null")) {
                        // A response shorter than 32 characters throws here. The catch below turns
                        // that into a null dataText.
                        dataText = response.substring(32);
                        StringBuffer stringBuffer = new StringBuffer(dataText);
                        dataText = stringBuffer.reverse().toString();
                        byte[] decode = Base64.decode(dataText, Base64.NO_WRAP);
                        dataText = new String(decode);
                        if (TextUtils.isEmpty(dataText)) {
                            dataText = null;
                        }
                    }
                } catch (Exception e) {
                    dataText = null;
                }

                // When decoding gave nothing, control skips to the final fromJson on the raw
                // response.
                if (!TextUtils.isEmpty(dataText)) {
                    JSONObject jsonObject = new JSONObject(dataText);
                    int code = jsonObject.optInt("status");
                    // Any non-zero status becomes an ApiException carrying the envelope's msg.
                    // Past this point status is 0 or absent.
                    if (code != JsonConverterFactory.DEFAULT_STATUS) {
                        value.close();
                        String msg = jsonObject.optString("msg");
                        throw new ApiException(msg);
                    } else {
                        if (jsonObject.has("status")){
                            if (jsonObject.optInt("status") == 1){
                                return adapter.fromJson(dataText);
                            }else {
                                String data = jsonObject.optString("data");
                                // A literal "[]" data value makes the whole envelope the parse
                                // target. Otherwise only the data field is parsed. For
                                // {"status":0,"data":{"a":1}}, optString returns {"a":1}, and that
                                // inner object is what becomes T.
                                if (jsonObject.has("data") && !TextUtils.isEmpty(data) && data.equals("[]")){
                                    return adapter.fromJson(dataText);
                                }else {
                                    return adapter.fromJson(data);
                                }
                            }
                        }else {
                            String data = jsonObject.optString("data");
                            if (jsonObject.has("data") && !TextUtils.isEmpty(data) && data.equals("[]")){
                                return adapter.fromJson(dataText);
                            }else {
                                return adapter.fromJson(data);
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            String message = e.getMessage();
            throw new ApiException(message);
        }

        // Outside the try, so a parse failure at this point surfaces as Gson's or an I/O exception
        // instead of ApiException.
        return adapter.fromJson(response);
    }
}
