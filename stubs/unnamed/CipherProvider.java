/*
 * Stand-in for the cipher interface of the local streaming library (the one StreamingServer stands
 * in for): the server asks it for a fresh decrypting cipher for every response it serves.
 */
package unnamed;

import java.io.IOException;

import javax.crypto.Cipher;

public
interface CipherProvider
{
    Cipher createCipher() throws IOException;
    
    Cipher createCipher(byte[] salt) throws IOException;
}
