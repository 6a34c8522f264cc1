/*
 * Lists error outcomes, each pairing a four-digit code string with a message. fromCode maps a code
 * back to its constant, and copyValues returns a new array of every constant in declaration order.
 */
package unnamed;

public enum ErrorCode {
   ERR_CD_NO_ERROR("0000", "SUCCESS."),
   ERR_CD_INVALID_TICKET_NUM("1001", "Ticket is empty."),
   ERR_CD_INVALID_CONTENT_ID("1003", "contentId is null."),
   ERR_CD_EMPTY_CP_URL("1005", "URL is invalid."),
   ERR_CD_INVALID_CP_STORE_ID("1007", "User ID is invalid."),
   ERR_CD_IMCOMPLETE_RES("1103", "Preserved file size is insufficient for payload length."),
   ERR_CD_INVALID_PARAMETER("1105", "setRequestBody failed."),
   ERR_CD_RESPONSE_DATA_READ_FAILED("1106", "Response Data read failed."),
   ERR_CD_SERVER_UNAVAILABLE("1107", "HTTP status code from CP server is 503."),
   ERR_CD_INVALID_RES_CODE("1199", "Invalid status code."),
   ERR_CD_METADATA_ANALYSIS_FAILURE("1404", "Meta data is invalid."),
   ERR_CD_CP_CONNECT_TIME_OUT("1701", "The HTTPS connection did the time-out."),
   ERR_CD_CANT_CONNECT_HTTP("1702", "Response data read failure."),
   ERR_CD_SOCKET_READ_FAILURE("1703", "Failed to read Socket."),
   ERR_CD_CANT_CONNECT_HTTPS("2001", "The error occurred by the HTTP communication."),
   ERR_CD_SSL_CANT_CERTIFICAT("2002", "Not trusted server certificate."),
   ERR_CD_WRITE_CONTENT("2100", "content writing failed."),
   ERR_CD_CAPACITY_SHORTAGE("2102", "inner storage capacity shortage."),
   ERR_CD_ANT_RETRIEVE_SAVE_DISC("2103", "Unable to get destination disk."),
   ERR_CD_SDCARD_NOT_MOUNTED("2104", "SDCard ejected."),
   ERR_CD_DOWNLOADLIST_RUNTIME_PERMISSION("2105", "RuntimePermission error."),
   ERR_CD_EMD_RUNTIME_PERMISSION("2106", "permission denied."),
   NO_OPPOSING_DOWNLOADLISTSERVICE("2107", "DRM_ON && DownloadList bind failed."),
   ERR_CD_WIFI_ONLY("2108", "Wi-Fi OnlyMode ON, but not Wi-Fi connection now."),
   ERR_CD_DUPLICATED_PROCESS("2700", "emd task is already start."),
   NO_LISTENER("2701", "no listener."),
   ERR_CD_UNEXPECTED("3000", "Unforeseen error.");

   /**
    * Both fields are public and not final, so callers can change them at runtime, and that also
    * changes what fromCode matches.
    */
   public String code;
   public String message;

   ErrorCode(String code, String message) {
      this.code = code;
      this.message = message;
   }

   /**
    * Builds a fresh array on each call, so callers may change it without affecting other callers.
    * It holds the same 27 constants, in the same order, as values().
    */
   public static ErrorCode[] copyValues() {
      return new ErrorCode[]{ERR_CD_NO_ERROR, ERR_CD_INVALID_TICKET_NUM, ERR_CD_INVALID_CONTENT_ID, ERR_CD_EMPTY_CP_URL,
            ERR_CD_INVALID_CP_STORE_ID, ERR_CD_IMCOMPLETE_RES, ERR_CD_INVALID_PARAMETER,
            ERR_CD_RESPONSE_DATA_READ_FAILED, ERR_CD_SERVER_UNAVAILABLE, ERR_CD_INVALID_RES_CODE,
            ERR_CD_METADATA_ANALYSIS_FAILURE, ERR_CD_CP_CONNECT_TIME_OUT, ERR_CD_CANT_CONNECT_HTTP,
            ERR_CD_SOCKET_READ_FAILURE, ERR_CD_CANT_CONNECT_HTTPS, ERR_CD_SSL_CANT_CERTIFICAT, ERR_CD_WRITE_CONTENT,
            ERR_CD_CAPACITY_SHORTAGE, ERR_CD_ANT_RETRIEVE_SAVE_DISC, ERR_CD_SDCARD_NOT_MOUNTED,
            ERR_CD_DOWNLOADLIST_RUNTIME_PERMISSION, ERR_CD_EMD_RUNTIME_PERMISSION, NO_OPPOSING_DOWNLOADLISTSERVICE,
            ERR_CD_WIFI_ONLY, ERR_CD_DUPLICATED_PROCESS, NO_LISTENER, ERR_CD_UNEXPECTED};
   }

   /**
    * Scans the constants in declaration order and compares the code strings exactly. The first
    * match wins, so "1107" gives ERR_CD_SERVER_UNAVAILABLE.
    */
   public static ErrorCode fromCode(String code) {
      for (ErrorCode errorCode : values()) {
         // equals is called on the stored code, so a null argument fails to match instead of
         // throwing.
         if (errorCode.code.equals(code)) {
            return errorCode;
         }
      }

      // An unknown code returns null, so callers must check the result before using it.
      return null;
   }
}
