/*
 * Contract for parsing an argument array against Options into a CommandLine, failing with
 * ParseException.
 */
package unnamed;

import org.apache.commons.cli.ParseException;

public interface CommandLineParser {

    CommandLine parse(Options options, String[] args, boolean stopAtNonOption) throws ParseException ;
    CommandLine parse(Options options, String[] args) throws ParseException ;
}
