/*
 * Robolectric tests of the unzip_file and unzip_obb commands, using a small archive built in a
 * temporary folder. Both commands run without idle and report under unzip_obb: success as data,
 * and failures as the error part.
 */
package com.ralledor.pandoramaze;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnzipTest extends GameTestBase {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The archive holds readme.txt, a maps/ folder entry and maps/level1.dat with bytes 1, 2, 3,
	 * so both the folder branch and the file branch of extraction run.
	 */
	File archive() throws Exception {
		File archive = tmp.newFile("data.zip");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive));
		zip.putNextEntry(new ZipEntry("readme.txt"));
		zip.write("hello maze".getBytes("UTF-8"));
		zip.putNextEntry(new ZipEntry("maps/"));
		zip.putNextEntry(new ZipEntry("maps/level1.dat"));
		zip.write(new byte[] {1, 2, 3});
		zip.close();
		return archive;
	}

	@Test
	public void unzipFileExtractsEveryEntry() throws Exception {
		File archive = archive();
		File dir = tmp.newFolder("out");
		start();
		// The argument is the archive path and the target folder joined by a comma, and success
		// echoes the archive path as data.
		pandoramaze.setProjectInfo("unzip_file", archive + "," + dir);
		assertEquals(Collections.singletonList(archive + "|"), received("unzip_obb"));
		assertEquals("hello maze", new String(Files.readAllBytes(new File(dir, "readme.txt").toPath()), "UTF-8"));
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(dir, "maps/level1.dat").toPath()));
	}

	@Test
	public void badDirOrArchiveReachTheGame() throws Exception {
		File archive = archive();
		File dir = tmp.newFolder("out");
		start();
		// A target that is a file reports "error dir =" followed by the whole argument.
		pandoramaze.setProjectInfo("unzip_file", archive + "," + archive);
		pandoramaze.setProjectInfo("unzip_file", new File(dir, "missing.zip") + "," + dir);
		// unzip_obb extracts the expansion file from getExpFilePath into the given folder, first
		// reporting source "to" target, then an exception because no such file exists here.
		pandoramaze.setProjectInfo("unzip_obb", dir.toString());
		List<String> messages = received("unzip_obb");
		assertEquals("|error dir =" + archive + "," + archive, messages.get(0));
		// Message 1 is not checked; the missing archive's exception is read at index 2.
		assertTrue(messages.get(2).startsWith("|exception"));
		assertEquals(pandoramaze.getExpFilePath() + "to" + dir + "|", messages.get(3));
		assertTrue(messages.get(4).startsWith("|exception"));
	}
}
