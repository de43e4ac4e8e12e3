/*
 * Interface with one method that encodes value into encoder and may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object encoder) throws IOException;
}
