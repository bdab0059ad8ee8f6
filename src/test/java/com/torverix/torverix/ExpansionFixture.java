package com.torverix.torverix;

import android.content.Context;
import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Places the main expansion file the way Google Play delivers it: main.6.com.torverix.torverix.obb in
 * <external storage>/Android/obb/com.torverix.torverix/, exactly 202033538 bytes. It is a zip holding,
 * for each longvowel label, "<label>.mp4": a small sample video encrypted with ARC4 under the app's
 * video_key, padded to size with a stored entry of zeros. The zip is built once per JVM and linked in.
 */
public final class ExpansionFixture
{
    public static final long SIZE = 202033538L;
    public static final String[] LABELS = {"longvowel_105_l", "longvowel_117_l", "longvowel_097_l", "longvowel_596_l", "longvowel_604_l"};
    private static File template;

    private ExpansionFixture() {}

    /** The plain sample video of a label: an MP4 "ftyp" box and an "mdat" box of seeded bytes. */
    public static byte[] sampleVideo(final String label)
    {
	final byte[] video = new byte[24 + 8 + 4096];
	final byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'};
	System.arraycopy(ftyp, 0, video, 0, ftyp.length);
	final byte[] mdat = {0, 0, 0x10, 0x08, 'm', 'd', 'a', 't'};
	System.arraycopy(mdat, 0, video, 24, mdat.length);
	final byte[] payload = new byte[4096];
	new Random(label.hashCode()).nextBytes(payload);
	System.arraycopy(payload, 0, video, 32, payload.length);
	return video;
    }

    public static File obbFile(final Context context)
    {
	return new File(Environment.getExternalStorageDirectory(), "Android/obb/" + context.getPackageName() + "/main.6." + context.getPackageName() + ".obb");
    }

    /** Mounts the external storage and puts the expansion file in place; returns it. */
    public static File install(final Context context) throws Exception
    {
	ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	final File obb = obbFile(context);
	obb.getParentFile().mkdirs();
	obb.delete();
	final File source = template(context);
	try
	{
	    Files.createLink(obb.toPath(), source.toPath());
	}
	catch (final IOException | UnsupportedOperationException e)
	{
	    Files.copy(source.toPath(), obb.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
	return obb;
    }

    private static synchronized File template(final Context context) throws Exception
    {
	if (template == null)
	{
	    final byte[] key = context.getString(R.string.video_key).getBytes("UTF-8");
	    final long withoutPadding = write(new CountingStream(), key, 0);
	    final File file = File.createTempFile("main-expansion", ".obb");
	    file.deleteOnExit();
	    try (OutputStream out = new FileOutputStream(file))
	    {
		write(out, key, SIZE - withoutPadding);
	    }
	    template = file;
	}
	return template;
    }

    private static long write(final OutputStream target, final byte[] key, final long padding) throws Exception
    {
	final CountingStream counter = target instanceof CountingStream ? (CountingStream) target : null;
	final ZipOutputStream zip = new ZipOutputStream(target);
	for (final String label : LABELS)
	{
	    final Cipher cipher = Cipher.getInstance("ARC4", "BC");
	    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARC4"));
	    zip.putNextEntry(new ZipEntry(label + ".mp4"));
	    zip.write(cipher.doFinal(sampleVideo(label)));
	    zip.closeEntry();
	}
	final byte[] zeros = new byte[1 << 20];
	final CRC32 crc = new CRC32();
	for (long left = padding; left > 0; left -= zeros.length)
	{
	    crc.update(zeros, 0, (int) Math.min(left, zeros.length));
	}
	final ZipEntry pad = new ZipEntry("padding.bin");
	pad.setMethod(ZipEntry.STORED);
	pad.setSize(padding);
	pad.setCompressedSize(padding);
	pad.setCrc(crc.getValue());
	zip.putNextEntry(pad);
	for (long left = padding; left > 0; left -= zeros.length)
	{
	    zip.write(zeros, 0, (int) Math.min(left, zeros.length));
	}
	zip.closeEntry();
	zip.finish();
	target.flush();
	return counter != null ? counter.count : -1;
    }

    private static final class CountingStream extends OutputStream
    {
	long count;

	@Override
	public void write(final int b)
	{
	    count++;
	}

	@Override
	public void write(final byte[] b, final int off, final int len)
	{
	    count += len;
	}
    }
}
