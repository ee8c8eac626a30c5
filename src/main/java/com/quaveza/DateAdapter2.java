package com.quaveza;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateAdapter2 extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return type.getRawType() == java.sql.Date.class ? (TypeAdapter<T>) new DateAdapter2() : null;
        }
    };
    public final DateFormat dateFormat = new SimpleDateFormat(EmojiEditText.getRever(""));

    @Override
    public synchronized Date read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            java.util.Date utilDate = dateFormat.parse(reader.nextString());
            return new Date(utilDate.getTime());
        } catch (ParseException e) {
            throw new ParseFailureException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter writer, Date value) throws IOException {
        writer.value(value == null ? null : dateFormat.format(value));
    }
}
