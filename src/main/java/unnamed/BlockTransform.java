package unnamed;

/**
 * One step of the bitsliced circuits; each implementation works on the CipherState it was built with.
 */
interface BlockTransform
{
    void permute(byte[] input, byte[] output);
}
