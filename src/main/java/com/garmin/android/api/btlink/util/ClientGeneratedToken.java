/*
 * Turns a random UUID, stored once in a file under the app's files directory and cached in a
 * static field, into an int token by taking the absolute value of its string hash.
 */
package com.garmin.android.api.btlink.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * This class provides a static integer token derived from a UUID that is
 * generated once and stored in the app's files directory.
 */
public class ClientGeneratedToken {
	private static final String CLIENT_TOKEN = "client_generated_token";
	private static String sId = null;

	/**
	 * Synchronized so that concurrent first calls cannot each write a different UUID.
	 */
	public synchronized static int value(Context ctx) {
		if (sId == null) {
			File tokenFile = new File(ctx.getFilesDir(), CLIENT_TOKEN);
			try {
				if (!tokenFile.exists())
					writeTokenFile(tokenFile);
				sId = readTokenFile(tokenFile);
			} catch (Exception e) {
				// Any error yields 0 and leaves sId null, so a later call retries the file.
				return 0;
			}
		}
		// The same stored UUID string always gives the same token.
		int ret = Math.abs(sId.hashCode());

		while (ret > Integer.MAX_VALUE) {
			ret = ret - 100;
		}
		return ret;
	}

	private static String readTokenFile(File tokenFile) throws IOException {
		RandomAccessFile f = new RandomAccessFile(tokenFile, "r");
		byte[] bytes = new byte[(int) f.length()];
		f.readFully(bytes);
		f.close();
		return new String(bytes);
	}

	private static void writeTokenFile(File tokenFile) throws IOException {
		FileOutputStream out = new FileOutputStream(tokenFile);
		String id = UUID.randomUUID().toString();
		out.write(id.getBytes());
		out.flush();
		out.close();
	}

}
