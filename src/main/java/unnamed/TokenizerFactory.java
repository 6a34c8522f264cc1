/*
 * Static entry points that build a Tokenizer either from an open mode plus a tokenizer name or
 * from a name alone, delegating to separate implementation factories.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TokenizerFactory {
    @NonNull
    @ApiStability
    public static final Tokenizer createTokenizer(int openMode, @NonNull String tokenizerSimple) {
        return TokenizerFactoryImpl.create(openMode, tokenizerSimple);
    }

    @NonNull
    @ExperimentalApi5
    @ApiStability
    public static final Tokenizer createTokenizerByName(@NonNull String tokenizerName) {
        return NamedTokenizerFactory.create(tokenizerName);
    }
}
