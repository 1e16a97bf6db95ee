// Stand-in for the map SDK's renamed FlatBuffers builder (Java cannot name its package 3sl); hands on to flatbuffers-java.
package com.amap.api.col._3sl;

import com.google.flatbuffers.FlatBufferBuilder;

public class q0_2 extends FlatBufferBuilder {

    public void N(int numFields) {
        startTable(numFields);
    }

    public int s() {
        return endTable();
    }

    public void O(int elemSize, int numElems, int alignment) {
        startVector(elemSize, numElems, alignment);
    }

    public int t() {
        return endVector();
    }

    public void a(int slot, boolean value, boolean defaultValue) {
        addBoolean(slot, value, defaultValue);
    }

    public void c(byte value) {
        addByte(value);
    }

    public void d(int slot, byte value, int defaultValue) {
        addByte(slot, value, defaultValue);
    }

    public void e(double value) {
        addDouble(value);
    }

    public void f(int slot, double value, double defaultValue) {
        addDouble(slot, value, defaultValue);
    }

    public void g(float value) {
        addFloat(value);
    }

    public void h(int slot, float value, double defaultValue) {
        addFloat(slot, value, defaultValue);
    }

    public void i(int value) {
        addInt(value);
    }

    public void j(int slot, int value, int defaultValue) {
        addInt(slot, value, defaultValue);
    }

    public void k(int slot, long value, long defaultValue) {
        addLong(slot, value, defaultValue);
    }

    public void m(int offset) {
        addOffset(offset);
    }

    public void n(int slot, int offset, int defaultValue) {
        addOffset(slot, offset, defaultValue);
    }

    public void o(int slot, short value, int defaultValue) {
        addShort(slot, value, defaultValue);
    }
}
