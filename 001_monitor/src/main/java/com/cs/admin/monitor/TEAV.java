package com.cs.admin.monitor;

import java.util.Arrays;

import javax.security.auth.DestroyFailedException;
import javax.security.auth.Destroyable;

/**
 * TEA (Tiny Encryption Algorithm, Wheeler and Needham) block cipher: 64-bit blocks, a 128-bit key
 * and 32 cycles. Encodes the password before it is sent to the monitor.
 */

class TEAV implements Destroyable {

  private static final int DELTA = 0x9E3779B9;

  private static final int CYCLES = 32;

  /** The key as four big-endian words. */
  private int[] key = new int[4];

  /**
   * @param keyBytes 16 key bytes, read as four big-endian words.
   */
  TEAV(byte[] keyBytes) {
    // keyBytes must hold at least 16 bytes, or toInt indexes past its end.
    for (int i = 0; i < 4; i++) {
      key[i] = toInt(keyBytes, i * 4);
    }
  }

  /**
   * Encodes the first <code>count</code> bytes of <code>b</code>. The bytes are padded with zeros
   * to a multiple of 8 and each 8-byte block is enciphered as two big-endian words.
   *
   * @return the enciphered words, two per block.
   */
  int[] encode(byte[] b, int count) {
    // Rounds up to whole 8-byte blocks: count 5 gives 8, 8 gives 8, 9 gives 16; count 0 gives no
    // blocks and an empty result.
    int padded = (count + 7) / 8 * 8;
    byte[] bp = new byte[padded];
    System.arraycopy(b, 0, bp, 0, count);
    int[] out = new int[padded / 4];
    int[] v = new int[2];
    for (int i = 0; i < out.length; i += 2) {
      v[0] = toInt(bp, i * 4);
      v[1] = toInt(bp, i * 4 + 4);
      encipher(v);
      out[i] = v[0];
      out[i + 1] = v[1];
    }
    // Wipes the padded plaintext copy and the working block before returning.
    Arrays.fill(bp, (byte) 0);
    Arrays.fill(v, 0);
    return out;
  }

  /**
   * @return each word as 8 lower-case hex digits, in order.
   */
  String binToHex(int[] enc) {
    StringBuilder buf = new StringBuilder(enc.length * 8);
    for (int i = 0; i < enc.length; i++) {
      // %08x prints a negative word in two's complement, e.g. -1 as ffffffff, so every word is
      // exactly 8 digits.
      buf.append(String.format("%08x", enc[i]));
    }
    return buf.toString();
  }

  /** Wipes the key. */
  public void destroy() throws DestroyFailedException {
    Arrays.fill(key, 0);
  }

  private void encipher(int[] v) {
    int v0 = v[0];
    int v1 = v[1];
    int sum = 0;
    for (int n = 0; n < CYCLES; n++) {
      sum += DELTA;
      // int overflow wraps modulo 2^32, which is the arithmetic TEA expects; >>> keeps the right
      // shift unsigned.
      v0 += ((v1 << 4) + key[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + key[1]);
      v1 += ((v0 << 4) + key[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + key[3]);
    }
    v[0] = v0;
    v[1] = v1;
  }

  private static int toInt(byte[] b, int off) {
    // The first byte needs no mask: its sign-extended bits shift out past bit 31.
    return (b[off] << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
  }
}
