// Stand-in for the outside span library's JSON span codec.
package zipkin2.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.List;
import java.util.regex.Pattern;
import zipkin2.Span;

/**
 * Encodes and decodes only each span's name, as one-field JSON objects.
 */
public enum SpanCodec implements BytesEncoder<Span>, BytesDecoder<Span> {
  JSON;

  @Override
  public byte[] encode(Span span) {
    return ("{\"name\":\"" + span.name() + "\"}").getBytes(UTF_8);
  }

  @Override
  public List<Span> decodeList(byte[] serialized) {
    return Pattern.compile("\\{\"name\":\"([^\"]*)\"}").matcher(new String(serialized, UTF_8))
        .results().map(r -> new Span(r.group(1))).toList();
  }
}
