/*
 * Both constructors seed the builder with ReportMessage's shared default instance, so every new
 * builder starts from that default message.
 */
package unnamed;

/**
 * Builder for {@link ReportMessage}.
 */
public final class AnalyticsReportBuilder extends MessageBase<ReportMessage, AnalyticsReportBuilder> implements MessageLiteOrBuilder3 {

   public AnalyticsReportBuilder() {
      super(ReportMessage.getDefaultInstance());
   }

   public AnalyticsReportBuilder(ServerRecordOptions data) {
      super(ReportMessage.getDefaultInstance());
   }
}
