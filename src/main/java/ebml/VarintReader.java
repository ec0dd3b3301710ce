package ebml;

import extractor.ExtractorInput;

/** Reads variable-length integers from an extractor input. */
public final class VarintReader {

  /**
   * The mask at index i marks a varint of i + 1 bytes.
   */
  public static final long[] LENGTH_MASKS = {
    0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
  };

  public final byte[] buffer = new byte[8];
  public int state;
  public int length;

  /**
   * Extracts the variable-length integer length code from the first byte.
   *
   * @return The determined length of the codeword in bytes, or {@code -1} if no valid length is
   *     found.
   */
  public static int lengthFromMask(int firstByte) {
    // The highest set bit decides the length, so 0x40 gives 2. A zero first byte matches no mask
    // and gives -1.
    for (int i = 0; i < 8; i++) {
      if ((firstByte & LENGTH_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  /** Assembles a varint value from the buffer, optionally removing the length mask bit. */
  public static long decodeVarint(int length, boolean stripLengthMask, byte[] buffer) {
    long varint = buffer[0] & 0xFFL;
    if (stripLengthMask) {
      // With length 2 and bytes 0x40 0x05, stripping gives 5. Keeping the mask gives 0x4005, which
      // is 16389.
      varint &= ~LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      varint = (varint << 8) | (buffer[i] & 0xFFL);
    }
    return varint;
  }

  /**
   * Reads the next variable-length integer.
   *
   * @return The value, {@code -1} at the end of input, or {@code -2} if the length exceeds
   *     {@code maxLength}.
   */
  public final long readVarint(
      ExtractorInput input, boolean canEndInput, boolean stripLengthMask, int maxLength) {
    // state 1 means the first byte is already read and length is known. If readFully fails, the
    // next call resumes without re-reading that byte.
    if (state == 0) {
      if (!input.readFullyOrEnd(buffer, 0, 1, canEndInput)) {
        return -1;
      }
      length = lengthFromMask(buffer[0] & 0xff);
      if (length == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    if (length > maxLength) {
      // The length byte stays consumed, and state resets so the next call starts a new varint.
      state = 0;
      return -2;
    }
    if (length != 1) {
      input.readFully(buffer, 1, length - 1);
    }
    state = 0;
    return decodeVarint(length, stripLengthMask, buffer);
  }

}
