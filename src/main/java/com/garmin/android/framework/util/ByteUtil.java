/*
 * Converts byte arrays to lowercase two-digit hex strings and back; decoding reads each character
 * pair as a high and low nibble and rejects odd-length input.
 */
package com.garmin.android.framework.util;

import java.nio.ByteBuffer;
import java.util.Formatter;

public class ByteUtil {
	
	public static String toHexString(byte[] bytes) {
		Formatter f = new Formatter();
		for(int i=0; i<bytes.length; i++) {
			f.format("%02x", bytes[i]);
		}
		return f.toString();
	}
	
	public static byte[] fromHexString(String s) {
		if(s.length()%2 != 0) {
			throw new RuntimeException("Unacceptable string: " + s);
		}
		
		ByteBuffer b = ByteBuffer.allocate(s.length()/2);
		for(int i=0; i<s.length()/2; i++) {
			// Each single digit parses to 0-15, so "af" gives hi = 10 << 4 = 160, cast to byte
			// -96, and OR with lo 15 yields 0xAF.
			byte hi = (byte) (Byte.parseByte(s.substring(2*i, 2*i + 1), 16) << 4);
			byte lo = Byte.parseByte(s.substring(2*i + 1, 2*i + 2), 16);
			
			b.put((byte) (hi | lo));
		}
		return b.array();
	}
}
