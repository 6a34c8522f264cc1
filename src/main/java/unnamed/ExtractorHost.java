/*
 * Receives parsed values keyed by an integer id: a format, binary payloads, strings, longs,
 * doubles and long ranges. It also answers int and boolean queries per id. The six TYPE constants,
 * 0 through 5, are the values that the ValueType annotation marks.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.ExtractorInput;

@UnstableApi
public interface ExtractorHost {
    /**
     * Possible value types. One of {@link #TYPE_ZERO}, {@link #TYPE_ONE}, {@link #TYPE_TWO},
     * {@link #TYPE_THREE}, {@link #TYPE_FOUR}, or {@link #TYPE_FIVE}.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    @interface ValueType {}

    void setFormat(int id) throws ParserException;
    /**
     * Only a length and the input are passed, so reading the payload is left to the implementer,
     * which is why only this setter may throw IOException.
     */
    void setBinary(int id, int size, ExtractorInput input) throws IOException;
    void setStringValue(int id, String value) throws ParserException;
    void setLongValue(int id, long value) throws ParserException;
    void setDoubleValue(int id, double value) throws ParserException;
    void setLongRange(int id, long start, long end) throws ParserException;
    int getIntValue(int id);
    boolean getBooleanValue(int id);

    int TYPE_ZERO = 0;

    int TYPE_ONE = 1;

    int TYPE_TWO = 2;

    int TYPE_THREE = 3;

    int TYPE_FOUR = 4;

    int TYPE_FIVE = 5;

}
