// Stand-in for the FTP servers the program uploads to and lists: Apache FtpServer on the loopback address,
// with one user whose home folder is writable. Settings: the "# ==== FTP" section of application.properties.
package stubs.ftp;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.Properties;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FtpStandIn {

	/** Starts the server on 127.0.0.1:port; the home folder is created if missing. */
	public static FtpServer start(int port, String user, String password, String home) throws FtpException {
		File homeDir = new File(home).getAbsoluteFile();
		homeDir.mkdirs();
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(port);
		DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
		data.setPassiveAddress("127.0.0.1");
		listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
		factory.addListener("default", listener.createListener());
		BaseUser account = new BaseUser();
		account.setName(user);
		account.setPassword(password);
		account.setHomeDirectory(homeDir.getPath());
		account.setAuthorities(Collections.singletonList(new WritePermission()));
		factory.getUserManager().save(account);
		FtpServer server = factory.createServer();
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = FtpStandIn.class.getClassLoader().getResourceAsStream("application.properties")) {
			settings.load(in);
		}
		int port = Integer.parseInt(settings.getProperty("ftp.port"));
		start(port, settings.getProperty("ftp.user"), settings.getProperty("ftp.password"), settings.getProperty("ftp.home"));
		System.out.println("FTP stand-in on 127.0.0.1:" + port + ", home " + new File(settings.getProperty("ftp.home")).getAbsolutePath());
	}
}
