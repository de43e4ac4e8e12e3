package app.encoding;

/** An {@link Encoder} for encoding object values. */
public interface ObjectEncoder extends Encoder {}
