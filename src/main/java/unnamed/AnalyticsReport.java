/*
 * Defines a message type run by the LiteMessage machinery around one shared DEFAULT_INSTANCE.
 * newBuilder asks that instance for a builder, and dynamicMethod answers the framework's numbered
 * requests for instances, builders and schema info. The static helpers change a given report in
 * place: setConfiguration stores a message and sets a bit in zzf, and addAllValues appends enum
 * numbers to an int list.
 */
package unnamed;

public final class AnalyticsReport extends LiteMessage<AnalyticsReport, ReportBuilder>
    implements MessageLiteOrBuilder3 {
  private static final ValueConverter<Integer, MetricType> valuesConverter =
      new MetricTypeConverter();
  private static final AnalyticsReport DEFAULT_INSTANCE = new AnalyticsReport();
  // The following fields are bound by name through the message schema.
  private int zzf;
  private TextPairMessage zzg;
  private ReportMetadata zzh;
  private MessageList<DefaultMessage> zzi = LiteMessage.emptyMessageList();
  private IntList zzj = LiteMessage.emptyIntList();

  static {
    // Registers DEFAULT_INSTANCE against this class in LiteMessage when the class initializes.
    LiteMessage.registerDefaultInstance(AnalyticsReport.class, DEFAULT_INSTANCE);
  }

  public static ReportBuilder newBuilder() {
    return (ReportBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static AnalyticsReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setConfiguration(AnalyticsReport report, TextPairMessage configuration) {
    // getClass() throws NullPointerException on a null configuration before any field is changed.
    configuration.getClass();
    report.zzg = configuration;
    // Bit 0 of zzf is set together with zzg, so the flag and the stored message change in the same
    // call.
    report.zzf |= 1;
  }

  @SuppressWarnings("unchecked")
  public static void addAllValues(AnalyticsReport report, Iterable values) {
    IntList tmp = report.zzj;
    // A list that cannot be modified is first replaced by a mutable copy. Its capacity is 10 when
    // the list is empty and double the size otherwise, so 4 elements give a capacity of 8.
    if (!tmp.isModifiable()) {
      int size = tmp.size();
      report.zzj = tmp.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }
    for (MetricType value : (Iterable<MetricType>) values) {
      // Stores each enum's getNumber(); a null element throws NullPointerException partway
      // through, leaving earlier values appended.
      report.zzj.addInt(value.getNumber());
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request codes are shifted down by one. Code 1 returns byte 1, 3 the schema info, 4 a new
    // empty report, 5 a new builder and 6 DEFAULT_INSTANCE; 2 and any other code return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        ValueVerifier verifier = MetricType.verifier();
        Object[] objects = {"", "", "", "", DefaultMessage.class, "", verifier};
        return LiteMessage.newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new AnalyticsReport();
      case 4:
        return new ReportBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
