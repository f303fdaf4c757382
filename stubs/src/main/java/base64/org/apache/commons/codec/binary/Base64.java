package base64.org.apache.commons.codec.binary;

/**
 * Stand-in for the relocated copy of commons-codec's org.apache.commons.codec.binary.Base64 that
 * the product shipped under the package "base64."; hands on to the served commons-codec
 * (commons-codec:commons-codec). Holds only the members the code calls.
 */
public class Base64 {

  public static String encodeBase64String(byte[] binaryData) {
    return org.apache.commons.codec.binary.Base64.encodeBase64String(binaryData);
  }
}
