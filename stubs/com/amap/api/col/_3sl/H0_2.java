// Stand-in for the map SDK's renamed FlatBuffers table base (Java cannot name its package 3sl); hands on to flatbuffers-java.
package com.amap.api.col._3sl;

public class H0_2 extends com.google.flatbuffers.Table {
}
