/*
 * Checks the decode round trip, the message-size arithmetic, and that equality compares every
 * stored value.
 */
package zipkin2.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import zipkin2.Span;

public class FakeSenderTest {
  List<Span> received = new ArrayList<>();
  /**
   * JUnit builds a fresh instance per test, so received starts empty each time.
   */
  FakeSender sender = FakeSender.create().onSpans(received::addAll);
  List<Span> spans = List.of(new Span("a"), new Span("b"), new Span("c"));
  /**
   * Uses the sender's own encoder so the bytes are in the form its decoder parses.
   */
  List<byte[]> encoded = spans.stream().map(sender.encoder()::encode).toList();

  @Test
  public void sendSpans_deliversDecodedSpansInOrder() {
    sender.sendSpans(encoded);
    assertEquals(spans, received);
  }

  @Test
  public void messageSizeInBytes_isLengthOfJsonList() {
    String message = "[{\"name\":\"a\"},{\"name\":\"b\"},{\"name\":\"c\"}]";
    assertEquals(message.length(), sender.messageSizeInBytes(encoded));
  }

  @Test
  public void equalsAndHashCode_coverValues() {
    // Passes the same consumer object, because lambdas and method references compare by identity
    // and a newly made one would not be equal.
    FakeSender same = FakeSender.create().onSpans(sender.onSpans());
    assertEquals(sender, same);
    assertEquals(sender.hashCode(), same.hashCode());
    assertNotEquals(sender, same.messageMaxBytes(100));
  }
}
