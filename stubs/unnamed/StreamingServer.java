/*
 * Stand-in for the local streaming library that PlayVideoActivity's helper comes from: an HTTP
 * server on 127.0.0.1, at a free port, that serves a named entry of a zip file (the main expansion
 * file) decrypted through a CipherProvider. A range request gets a fresh cipher skipped to the
 * offset and a 206 answer; a name that isn't in the zip gets 404. stop() closes the server and
 * returns once its port is closed.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.CipherInputStream;

public
class StreamingServer implements Runnable
{
    private final File zipFile;
    private final CipherProvider provider;
    private final ServerSocket serverSocket;
    private final Thread acceptingThread;
    
    public
    StreamingServer(final File zipFile, final CipherProvider provider) throws IOException
    {
	this.zipFile = zipFile;
	this.provider = provider;
	serverSocket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
	acceptingThread = start(this);
    }
    
    public
    String getURL(final String entryName)
    {
	return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + entryName;
    }
    
    public
    void stop()
    {
	try
	{
	    serverSocket.close();
	    // The port stays open until the accepting thread has let go of it.
	    acceptingThread.join();
	}
	catch (final IOException e)
	{
	    // already closed
	}
	catch (final InterruptedException e)
	{
	    Thread.currentThread().interrupt();
	}
    }
    
    @Override
    public
    void run()
    {
	while (!serverSocket.isClosed())
	{
	    try
	    {
		final Socket socket = serverSocket.accept();
		start(new Runnable()
		{
		    @Override
		    public void run()
		    {
			serve(socket);
		    }
		});
	    }
	    catch (final IOException e)
	    {
		// closed by stop()
	    }
	}
    }
    
    private static
    Thread start(final Runnable runnable)
    {
	final Thread thread = new Thread(runnable, "StreamingServer");
	thread.setDaemon(true);
	thread.start();
	return thread;
    }
    
    private
    void serve(final Socket socket)
    {
	try
	{
	    final BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "ISO-8859-1"));
	    final String requestLine = reader.readLine();
	    if (requestLine == null)
		return;
	    final String[] request = requestLine.split(" ");
	    long from = 0;
	    long to = -1;
	    boolean ranged = false;
	    
	    for (String line = reader.readLine(); line != null && line.length() > 0; line = reader.readLine())
	    {
		if (line.toLowerCase(Locale.US).startsWith("range: bytes="))
		{
		    final String[] range = line.substring(13).trim().split("-", 2);
		    from = Long.parseLong(range[0]);
		    to = range[1].length() > 0 ? Long.parseLong(range[1]) : -1;
		    ranged = true;
		}
	    }
	    
	    final OutputStream out = socket.getOutputStream();
	    final ZipFile zip = new ZipFile(zipFile);
	    try
	    {
		final ZipEntry entry = zip.getEntry(request[1].substring(1));
		if (entry == null)
		{
		    out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("ISO-8859-1"));
		    return;
		}
		
		final long size = entry.getSize();
		if (to < 0 || to >= size)
		    to = size - 1;
		final InputStream in = new CipherInputStream(zip.getInputStream(entry), provider.createCipher());
		final byte[] buffer = new byte[8192];
		// A stream cipher can't jump: decrypt from the start and drop the bytes before the offset.
		for (long left = from; left > 0; )
		{
		    final int read = in.read(buffer, 0, (int)Math.min(left, buffer.length));
		    if (read < 0)
			break;
		    left -= read;
		}
		
		out.write(((ranged ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + size : "HTTP/1.1 200 OK")
			   + "\r\nContent-Type: video/mp4\r\nAccept-Ranges: bytes\r\nContent-Length: " + (to - from + 1)
			   + "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
		for (long left = to - from + 1; left > 0; )
		{
		    final int read = in.read(buffer, 0, (int)Math.min(left, buffer.length));
		    if (read < 0)
			break;
		    out.write(buffer, 0, read);
		    left -= read;
		}
		out.flush();
	    }
	    finally
	    {
		zip.close();
	    }
	}
	catch (final IOException e)
	{
	    // the player went away or the request was broken
	}
	finally
	{
	    try
	    {
		socket.close();
	    }
	    catch (final IOException e)
	    {
		// nothing left to do
	    }
	}
    }
}
