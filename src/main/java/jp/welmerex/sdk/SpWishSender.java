/*
 * A REST client bound to the WISH request that parses replies with a plain SpRestParser.
 */
package jp.welmerex.sdk;

/**
 * WISHリクエストを送信するRESTクライアント。
 */
class SpWishSender extends SpRestAbstractClient {
    public SpWishSender() {}

    @Override
    public SpRestRequest getRequest() {
        return SpRestRequest.WISH;
    }

    @Override
    public SpRestParser newParser() {
        return new SpRestParser();
    }
}
