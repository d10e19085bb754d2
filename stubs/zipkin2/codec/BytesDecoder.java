// Stand-in for the outside span library's decoder.
package zipkin2.codec;

import java.util.List;

/**
 * Zipkin's BytesDecoder also declares encoding() and decodeOne.
 */
public interface BytesDecoder<T> {
  List<T> decodeList(byte[] serialized);
}
