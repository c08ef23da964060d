/*
 * Moshi adapter that reads JSON numbers as the smallest of Integer, Long or Double that holds
 * them. Other tokens and all writing go to the wrapped adapter.
 */
package com.welsalia.base.net.convert;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class NumberTypeAdapter extends JsonAdapter {

    public static final NumberAdapterFactory FACTORY;

    static {
        FACTORY = new NumberAdapterFactory(0);
    }

    public final JsonAdapter delegate;

    public NumberTypeAdapter(JsonAdapter adapter) {
        this.delegate = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.Token.NUMBER) {
            return delegate.fromJson(reader);
        }
        // nextString gives the number's literal text, so nothing is rounded before the type is
        // chosen.
        BigDecimal bigDecimal = new BigDecimal(reader.nextString());
        //Double
        if (bigDecimal.scale() > 0) {
            // A positive scale means digits after the point, so "2.50" becomes 2.5. An exponent
            // form such as 1e3 has a negative scale and goes on to the integer checks.
            return bigDecimal.doubleValue();
        }
        //Int
        try {
            return bigDecimal.intValueExact();
        }//Long 都放不下，则采用 DoubleType
        catch (ArithmeticException e) {
            //如果是超过Int最大值范围，则使用Long类型
            try {
                return bigDecimal.longValueExact();
            } catch (ArithmeticException e2) {
                // Past long range, such as 3000000000 plus many digits, the value becomes a Double
                // and may lose low digits.
                return bigDecimal.doubleValue();
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        delegate.toJson(writer, value);
    }
}
