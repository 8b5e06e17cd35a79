/*
 * Runs Af1FileUt1's helpers under Robolectric, which gives the app a real files directory on the
 * host disk. One case writes a private text file, looks up its path and appends to it through a
 * writer. The other writes one byte array by three routes and by copying, reads each file back and
 * checks what the helpers return on missing paths and when listing a folder.
 */
package com.af1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * File helpers: app-private text, bytes and streams to files, file to bytes, copy, append,
 * random access, listing and the external storage path.
 */
@RunWith(RobolectricTestRunner.class)
public class Af1FileUt1Test {
	@Test
	public void textFileAndAppend() throws Exception {
		Context ctt = RuntimeEnvironment.getApplication();
		// Before the file exists, getAbsolutePath gives the empty string rather than the would-be
		// path.
		assertEquals("", Af1FileUt1.getAbsolutePath(ctt, "note.txt"));
		assertTrue(Af1FileUt1.stringtofile(ctt, "hello", "note.txt"));
		String path = Af1FileUt1.getAbsolutePath(ctt, "note.txt");
		assertEquals(new File(ctt.getFilesDir(), "note.txt").getPath(), path);
		// The writer appends, so the earlier "hello" stays; close must come before fileToBytes
		// reads, or " world" may not be on disk yet.
		BufferedWriter w = Af1FileUt1.fileappendmode1(path);
		w.write(" world");
		w.close();
		assertEquals("hello world", new String(Af1FileUt1.fileToBytes(path)));
		assertFalse(Af1FileUt1.getExternalstorePath().isEmpty());
	}

	@Test
	public void bytesStreamsCopyAndListing() throws Exception {
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "d");
		dir.mkdir();
		byte[] data = { 1, 2, 0, -1, -128, 127, 9 };
		assertTrue(Af1FileUt1.bytesToFile(data, dir + "/a"));
		// The same seven bytes go through inputstreamToFile with 1 and with 3 as its integer
		// argument, and both files must match the source exactly.
		assertTrue(Af1FileUt1.inputstreamToFile(new ByteArrayInputStream(data), 1, dir + "/b"));
		assertTrue(Af1FileUt1.inputstreamToFile(new ByteArrayInputStream(data), 3, dir + "/c"));
		assertTrue(Af1FileUt1.fileToFile1(dir + "/a", dir + "/e"));
		for (String n : new String[] { "a", "b", "c", "e" }) {
			assertArrayEquals(n, data, Af1FileUt1.fileToBytes(dir + "/" + n));
		}
		// A missing source and a missing target folder both make fileToFile1 return false, and a
		// missing file makes fileToBytes return null instead of throwing.
		assertFalse(Af1FileUt1.fileToFile1(dir + "/none", dir + "/f"));
		assertFalse(Af1FileUt1.fileToFile1(dir + "/a", dir + "/none/f"));
		assertNull(Af1FileUt1.fileToBytes(dir + "/none"));
		Af1FileUt1.randomaccessfile1(dir + "/r").close();
		// Creating r makes five names; they are compared as sets, so the listing order does not
		// matter.
		assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c", "e", "r")),
				new HashSet<String>(Af1FileUt1.listsFromPath(dir.getPath())));
		// A folder that does not exist lists as an empty list, not null.
		assertTrue(Af1FileUt1.listsFromPath(dir + "/none").isEmpty());
	}
}
