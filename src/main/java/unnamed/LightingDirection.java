/*
 * Four lighting direction values, marked for use only within the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public enum LightingDirection {
  DARKER,
  LIGHTER,
  NEARER,
  FARTHER
}
