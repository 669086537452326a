/*
 * Represents an array value as a list of MonkeyType children. When built from a Java list, each
 * element is converted with MonkeyType.fromJava. When built from bytes, only the header's type
 * byte and 4-byte child count are read, and the children list starts empty. serialize writes only
 * that 5-byte header, while getNumBytes also adds the children's sizes.
 */
package com.garmin.monkeybrains.serialization;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MonkeyArray extends MonkeyType<List<MonkeyType<?>>> implements MonkeyContainer {
    private List<MonkeyType<?>> mList = new ArrayList<MonkeyType<?>>();
    private int mChildCount;

    public <T> MonkeyArray(List<T> javaList) {
        super((byte) 5);
        for (T value : javaList) {
            mList.add(MonkeyType.fromJava(value));
        }
        mChildCount = mList.size();
    }

    public MonkeyArray(byte[] value) {
        super(value[0]);

        // Reads the count big-endian from bytes 1 to 4, so {5, 0, 0, 0, 3} yields 3 children.
        mChildCount = ByteBuffer.wrap(value, 1, 4).getInt();
    }

    @Override
    public int getNumBytes() {
        int totalSize = 5;

        for (MonkeyType<?> value : mList) {
            totalSize += value.getNumBytes();
        }
        return totalSize;
    }

    @Override
    public byte[] serialize() {
        ByteBuffer writeBuffer = ByteBuffer.allocate(5);
        writeBuffer.put((byte) 5);
        writeBuffer.putInt(mList.size());
        return writeBuffer.array();
    }

    @Override
    public List<MonkeyType<?>> toJava() {
        return mList;
    }

    public List<MonkeyType<?>> getValues() {
        return mList;
    }

    @Override
    public List<MonkeyType<?>> getChildren() {
        return mList;
    }

    @Override
    public int getChildCount() {
        return mChildCount;
    }
}
