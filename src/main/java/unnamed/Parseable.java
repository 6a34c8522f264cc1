/*
 * Serializable item with a name, date rule, options and text form, parsable into a JwtClaimsSet.
 */
package unnamed;

import java.io.Serializable;
import java.text.ParseException;

public interface Parseable extends Serializable {

    String getName();

    JwtClaimsSet parse() throws ParseException;

    DateRule getDateRule();

    String serialize();

    EncodedText[] getOptions();

}
