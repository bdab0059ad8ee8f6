/*
 * Builds decryption ciphers for PlayVideoActivity. Each call returns a fresh ARC4 cipher from the
 * "BC" provider, initialized for decryption with the activity's key.
 */
package unnamed;

import com.torverix.torverix.PlayVideoActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public
class CipherFactory implements CipherProvider
{
    @Override
    public Cipher createCipher() throws IOException
    {
	return createCipher(new byte[16]);
    }
    
    @Override
    public Cipher createCipher(final byte[] salt) throws IOException
    {
	try
	{
	    final Cipher cipher = Cipher.getInstance("ARC4", "BC");
	    cipher.init(Cipher.DECRYPT_MODE, PlayVideoActivity.getKey(activity));
	    return cipher;
	}
	catch (final GeneralSecurityException gse)
	{
	    // Provider or key problems surface as IOException, the only checked exception these
	    // CipherProvider methods declare.
	    throw new IOException("Unable to create a cipher", gse);
	}
    }
    
    final PlayVideoActivity activity;
    
    public
    CipherFactory(final PlayVideoActivity activity)
    {
        this.activity = activity;
    }
}
