package unnamed;

@k53(k53.a.LIBRARY_GROUP)
public enum LightingDirection {
  /**
   * Order sets ordinal(); inserting or reordering constants changes those values.
   */
  DARKER,
  LIGHTER,
  NEARER,
  FARTHER
}
