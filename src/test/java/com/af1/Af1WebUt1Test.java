/*
 * Serves a fixed body from the JDK's built-in HttpServer on a loopback port and reads it back
 * through urlToInputstream, then checks that a malformed URL and a refused connection both give
 * null.
 */
package com.af1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * URL stream: the body of a URL, null for a bad or unreachable one.
 */
@RunWith(RobolectricTestRunner.class)
public class Af1WebUt1Test {
	@Test
	public void streamOrNull() throws Exception {
		// Port 0 lets the system choose a free port, which is read back from getAddress to build
		// the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/score", ex -> {
			byte[] body = "top 100".getBytes();
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try (InputStream is = Af1WebUt1.urlToInputstream("http://127.0.0.1:" + server.getAddress().getPort() + "/score")) {
			assertEquals("top 100", new String(is.readAllBytes()));
		} finally {
			// Stopping in finally ends the server even when the read or the assertion fails.
			server.stop(0);
		}
		assertNull(Af1WebUt1.urlToInputstream("no url"));
		// Opening and closing a ServerSocket yields a local port with no listener, so the
		// connection is refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		assertNull(Af1WebUt1.urlToInputstream("http://127.0.0.1:" + closed.getLocalPort() + "/"));
	}
}
