/*
 * Gives the app a per-install identifier: on first use a random UUID is written to a file in the
 * app's files directory, and later calls read it back and cache it in a static field.
 */
package com.garmin.android.api.btlink.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class AppInstallation {
	private static final String INSTALLATION = "installation";
	private static String sId = null;

	public synchronized static String id(Context ctx) {
		// A failed read is not cached, so the next call tries again.
		if (sId == null) {
			File installation = new File(ctx.getFilesDir(), INSTALLATION);
			try {
				if (!installation.exists())
					writeInstallationFile(installation);
				sId = readInstallationFile(installation);
			} catch (Exception e) {
				return "unknown";
			}
		}
		return sId;
	}

	private static String readInstallationFile(File installation)
			throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		byte[] bytes = new byte[(int) f.length()];
		f.readFully(bytes);
		f.close();
		return new String(bytes);
	}

	private static void writeInstallationFile(File installation)
			throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		try {
			String id = UUID.randomUUID().toString();
			out.write(id.getBytes());
			out.flush();
			out.close();
		} catch (IOException e) {
			try {
				out.close();
			} catch (IOException ignored) {
			}
			// Removing a partly written file keeps a truncated id from being read back later.
			installation.delete();
			throw e;
		}
	}

}
