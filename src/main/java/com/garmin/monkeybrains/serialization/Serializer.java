/*
 * Collects Java objects, each converted by MonkeyType.fromJava, into one SerializedObject, and
 * serialize returns the bytes for everything added so far. The static helpers handle a single
 * object: serialize wraps it in a new Serializer, and deserialize parses bytes back into the
 * top-level values.
 */
package com.garmin.monkeybrains.serialization;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class Serializer {
    private SerializedObject mSerializedObject = null;

    public Serializer() {
        mSerializedObject = new SerializedObject();
    }

    public Serializer(Object setup) throws UnsupportedEncodingException {
        // Must run first so that mSerializedObject exists before addObject uses it.
        this();

        addObject(setup);
    }

    public static List<MonkeyType<?>> deserialize(byte[] data) throws UnsupportedEncodingException {
        return new SerializedObject(data).getValues();
    }

    public static <T> byte[] serialize(T object) throws UnsupportedEncodingException {
        return new Serializer(object).serialize();
    }

    public <T> void addObject(T object) throws UnsupportedEncodingException {
        MonkeyType<?> mserializable = MonkeyType.fromJava(object);
        mSerializedObject.addObject(mserializable);
    }

    public byte[] serialize() throws UnsupportedEncodingException {
        return mSerializedObject.serialize();
    }
}
