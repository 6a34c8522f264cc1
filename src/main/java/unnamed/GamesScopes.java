package unnamed;

import androidx.annotation.NonNull;

/**
 * A related scope.
 */
@np1
@uq3
public class GamesScopes {

  // OAuth 2.0 scope URL for first-party Games access.
  @np1 @NonNull
  public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games.firstparty";
}
