/*
 * Stand-in for the MongoDB server: mongo-java-server (de.bwaldvogel) with its in-memory backend, speaking
 * MongoDB's wire protocol on the loopback host/port that application.properties names (mongo.host,
 * mongo.port). Its data lives as long as the process. stubs/run starts it in the background (main);
 * tests start it in-process (start). If something already serves the port, it starts nothing.
 */
package stubs.mongo;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Properties;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public final class MongoStandIn {

	private MongoStandIn() {
	}

	/** Starts the server on the settings' mongo.host/mongo.port; null when the port is already served. */
	public static synchronized MongoServer start() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = MongoStandIn.class.getResourceAsStream("/application.properties")) {
			settings.load(in);
		}
		String host = settings.getProperty("mongo.host");
		int port = Integer.parseInt(settings.getProperty("mongo.port"));
		if (isServed(host, port)) {
			return null;
		}
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind(host, port);
		return server;
	}

	private static boolean isServed(String host, int port) {
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, port), 1000);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static void main(String[] args) throws Exception {
		MongoServer server = start();
		if (server == null) {
			System.out.println("MongoDB stand-in: the port is already served, nothing started");
			return;
		}
		System.out.println("MongoDB stand-in listening on " + server.getLocalAddress());
		Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
		Thread.currentThread().join();
	}
}
