/*
 * Read access to seven string fields, implemented by both the message and its builder so either
 * can be read the same way.
 */
package carwash.sd.com.washifywash.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ApiUrlsProtoOrBuilder extends MessageLiteOrBuilder {
    String getAdminUser();

    /**
     * Returns the field's UTF-8 encoding; each other Bytes getter does the same for its field.
     */
    ByteString getAdminUserBytes();

    String getAppVersion();

    ByteString getAppVersionBytes();

    String getMainApi();

    ByteString getMainApiBytes();

    String getNewLogin();

    ByteString getNewLoginBytes();

    String getTokens();

    ByteString getTokensBytes();

    String getTsep();

    ByteString getTsepBytes();

    String getType();

    ByteString getTypeBytes();
}
