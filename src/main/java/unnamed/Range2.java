package unnamed;

/**
 * Start and end are both PlayMode values. The interface sets no order or relation between them.
 */
public interface Range2 {
  @Gm2
  PlayMode getStart();

  void setStart(@Gm2 PlayMode start);

  void setEnd(@Gm2 PlayMode end);

  @Gm2
  PlayMode getEnd();
}
