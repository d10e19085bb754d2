// Stand-in for the outside span library's span: a value with a name.
package zipkin2;

/**
 * Only a name here; zipkin's Span also carries trace and span IDs.
 */
public record Span(String name) {}
