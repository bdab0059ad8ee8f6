package unnamed;

import java.io.IOException;

import javax.crypto.Cipher;

public interface CipherProvider
{
    Cipher createCipher() throws IOException;
    Cipher createCipher(byte[] salt) throws IOException;
}
