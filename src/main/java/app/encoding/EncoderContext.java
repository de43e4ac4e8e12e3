package app.encoding;

import java.io.IOException;

/**
 * A context to which encoded values are added.
 */
public interface EncoderContext {

    /**
     * Each add returns the context so that calls can be chained.
     */
    EncoderContext addString(String str) throws IOException;

    EncoderContext addBoolean(boolean bool) throws IOException;
}
