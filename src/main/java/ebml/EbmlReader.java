package ebml;

import extractor.ExtractorInput;

import api.NotificationsApi;

import java.util.ArrayDeque;

/** Reads string and unsigned integer element values from an extractor input. */
public final class EbmlReader {

  /**
   * buffer holds eight bytes, so readUnsignedInt accepts lengths from 0 to 8 only.
   */
  public final byte[] buffer;
  public final ArrayDeque elementStack;
  public final VarintReader varintReader;

  public long position;
  public int elementSize;
  public int elementId;
  public NotificationsApi output;

  /**
   * Initializes internal buffers.
   */
  public EbmlReader() {
    buffer = new byte[8];
    elementStack = new ArrayDeque<>();
    varintReader = new VarintReader();
  }

  /** Reads a string of the given length, dropping trailing zero bytes. */
  public static String readString(ExtractorInput input, int length) {
    if (length == 0) {
      return "";
    }
    byte[] bytes = new byte[length];
    input.readFully(bytes, 0, length);
    // Trailing zero bytes are padding, so "ab" followed by two zero bytes gives "ab". A value made
    // only of zero bytes gives an empty string.
    while (length > 0 && bytes[length - 1] == 0) {
      length--;
    }
    return new String(bytes, 0, length);
  }

  /** Reads a big-endian unsigned integer of the given length in bytes. */
  public final long readUnsignedInt(ExtractorInput input, int length) {
    byte[] buffer = this.buffer;
    input.readFully(buffer, 0, length);
    long value = 0;
    // Big-endian: bytes 0x01 0x02 give 258. Eight bytes with the top bit set give a negative long.
    for (int i = 0; i < length; i++) {
      value = (value << 8) | (buffer[i] & 0xff);
    }
    return value;
  }

}
