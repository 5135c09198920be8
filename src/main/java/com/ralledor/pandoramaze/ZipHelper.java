/*
 * Extracts every entry of a zip archive, given by path, under a target folder, creating folders as
 * needed and copying file data in 8 KB chunks.
 */
package com.ralledor.pandoramaze;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipHelper {
	// extracts every entry of the zip archive into dir, with its folders
	public static void unzip(String archive, File dir) throws IOException {
		ZipFile zip = new ZipFile(archive);
		try {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				// Entry names are resolved as given under dir, so "maps/level1.dat" lands at
				// dir/maps/level1.dat.
				File target = new File(dir, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				// Parent folders are created even when the archive has no folder entry for them.
				target.getParentFile().mkdirs();
				InputStream in = zip.getInputStream(entry);
				OutputStream out = new FileOutputStream(target);
				try {
					byte[] buffer = new byte[8192];
					// Copies until read reports no more bytes, writing only the n bytes read each
					// time.
					for (int n; (n = in.read(buffer)) > 0; ) {
						out.write(buffer, 0, n);
					}
				} finally {
					// An exception from a close ends the whole unzip, and the remaining entries
					// are skipped.
					out.close();
					in.close();
				}
			}
		} finally {
			zip.close();
		}
	}
}
