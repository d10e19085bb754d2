// Stand-in for the outside span library's encoder.
package zipkin2.codec;

/**
 * Zipkin's BytesEncoder also declares encoding() and sizeInBytes.
 */
public interface BytesEncoder<T> {
  byte[] encode(T input);
}
