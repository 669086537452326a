/*
 * Base type for records decoded from a tagged binary stream, plus the tag byte values that
 * identify each record kind in that stream. Every record carries one `Type` fixed at construction.
 * Decoders such as `BinaryData.readRecord` switch on these tag constants to pick the `Type`, and
 * several numbered tag variants can map to the same `Type`.
 */
package com.garmin.android.obn.client.garminonline.tunick;

public abstract class TunickRecord {
	/**
	 * Category of a decoded record; it is coarser than the tag set, since
	 * `TAG_TRIANGLE_DATA_TABLE_2` and `TAG_TRIANGLE_DATA_TABLE_3` both become
	 * `TRIANGE_DATA_TABLE`.
	 */
	public enum Type {
		MDB_LINE,
		MDB_POLY,
		MDB_POINT,
		GUIDANCE_POINT,
		ROUTE_LEG,
		TRAFFIC,
		SOUND,
		ROUTE_MAP,
		M3G_OBJECTS,
		LONG_TABLE,
		TRIANGE_DATA_TABLE,
		LABELS,
		RASTER_TILE,
		BINARY_BLOB,
		PROXIMITY_POINT,
		PSEUDO_LABEL,
	}

	private final Type mType;

	public TunickRecord(Type type) {
		mType = type;
	}

	public Type getType() {
		return mType;
	}

	/**
	 * Tag values are compared against the signed tag byte read from the stream, so each constant
	 * must fit in a Java byte; `TAG_ERROR` is therefore written as -2. The `_2`, `_3` and later
	 * suffixes mark distinct tag bytes for the same kind of record.
	 */
	public static final byte TAG_HEADER = 0x00;
	public static final byte TAG_HEADER_2 = 0x16;
	public static final byte TAG_VERTEX_LIST = 0x01;
	public static final byte TAG_STRING_TBL = 0x04;
	public static final byte TAG_MDB_LINE = 0x05;
	public static final byte TAG_MDB_POLY = 0x06;
	public static final byte TAG_MDB_POINT = 0x07;
	public static final byte TAG_GUIDANCE_POINT = 0x08;
	public static final byte TAG_GUIDANCE_POINT_2 = 0x0D;
	public static final byte TAG_GUIDANCE_POINT_3 = 0x17;
	public static final byte TAG_GUIDANCE_POINT_4 = 0x34;
	public static final byte TAG_SOUND = 0x0A;
	public static final byte TAG_ROUTE_LEG = 0x0B;
	public static final byte TAG_ROUTE_LEG_2 = 0x0F;
	public static final byte TAG_ROUTE_LEG_3 = 0x12;
	public static final byte TAG_ROUTE_LEG_4 = 0x22;
	public static final byte TAG_ROUTE_LEG_5 = 0x23;
	public static final byte TAG_ROUTE_LEG_6 = 0x33;
	public static final byte TAG_ROUTE_MAP = 0x13;
	public static final byte TAG_TRAFFIC = 0x0C;
	public static final byte TAG_TRAFFIC_2 = 0x14;
	public static final byte TAG_ADJACENCY_TABLE = 0x11;
	public static final byte TAG_M3G_OBJECTS = 0x10;
	public static final byte TAG_LONG_TABLE = 0x1B;
	public static final byte TAG_BINARY_BLOB = 0x15;
	public static final byte TAG_MENU = 0x19;
	public static final byte TAG_MENU_2 = 0x1F;
	public static final byte TAG_TEXT_TABLE = 0x1A;
	public static final byte TAG_SOUND_2 = 0x18;
	public static final byte TAG_PROXIMITY_POINT = 0x21;
	public static final byte TAG_TRIANGLE_DATA_TABLE_2 = 0x1C;
	public static final byte TAG_TRIANGLE_DATA_TABLE_3 = 0x1E;
	public static final byte TAG_BASEMAP_VERTEX_LIST = 0x0E;
	public static final byte TAG_LABELS_2 = 0x1D;
	public static final byte TAG_RASTER_TILE = 0x20;
	public static final byte TAG_ERROR = -2;
}
