package carwash.sd.com.washifywash.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApiUrlsProto extends GeneratedMessageLite<ApiUrlsProto, ApiUrlsProto.Builder> implements ApiUrlsProtoOrBuilder {
    public static final int ADMINUSER_FIELD_NUMBER = 1;
    public static final int APPVERSION_FIELD_NUMBER = 2;
    public static final int MAINAPI_FIELD_NUMBER = 3;
    public static final int NEWLOGIN_FIELD_NUMBER = 4;
    public static final int TOKENS_FIELD_NUMBER = 5;
    public static final int TSEP_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 7;
    private static final ApiUrlsProto DEFAULT_INSTANCE;
    private static volatile Parser<ApiUrlsProto> PARSER;
    private String adminUser_ = "";
    private String appVersion_ = "";
    private String mainApi_ = "";
    private String newLogin_ = "";
    private String tokens_ = "";
    private String tsep_ = "";
    private String type_ = "";

    private ApiUrlsProto() {
    }

    public String getAdminUser() {
        return this.adminUser_;
    }

    public ByteString getAdminUserBytes() {
        return ByteString.copyFromUtf8(this.adminUser_);
    }

    private void setAdminUser(String value) {
        if (value != null) {
            this.adminUser_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAdminUser() {
        this.adminUser_ = getDefaultInstance().getAdminUser();
    }

    private void setAdminUserBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.adminUser_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    private void setAppVersion(String value) {
        if (value != null) {
            this.appVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void setAppVersionBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.appVersion_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getMainApi() {
        return this.mainApi_;
    }

    public ByteString getMainApiBytes() {
        return ByteString.copyFromUtf8(this.mainApi_);
    }

    private void setMainApi(String value) {
        if (value != null) {
            this.mainApi_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMainApi() {
        this.mainApi_ = getDefaultInstance().getMainApi();
    }

    private void setMainApiBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.mainApi_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getNewLogin() {
        return this.newLogin_;
    }

    public ByteString getNewLoginBytes() {
        return ByteString.copyFromUtf8(this.newLogin_);
    }

    private void setNewLogin(String value) {
        if (value != null) {
            this.newLogin_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearNewLogin() {
        this.newLogin_ = getDefaultInstance().getNewLogin();
    }

    private void setNewLoginBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.newLogin_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getTokens() {
        return this.tokens_;
    }

    public ByteString getTokensBytes() {
        return ByteString.copyFromUtf8(this.tokens_);
    }

    private void setTokens(String value) {
        if (value != null) {
            this.tokens_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearTokens() {
        this.tokens_ = getDefaultInstance().getTokens();
    }

    private void setTokensBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.tokens_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getTsep() {
        return this.tsep_;
    }

    public ByteString getTsepBytes() {
        return ByteString.copyFromUtf8(this.tsep_);
    }

    private void setTsep(String value) {
        if (value != null) {
            this.tsep_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearTsep() {
        this.tsep_ = getDefaultInstance().getTsep();
    }

    private void setTsepBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.tsep_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        if (value != null) {
            this.type_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.type_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static ApiUrlsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiUrlsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiUrlsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiUrlsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiUrlsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiUrlsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiUrlsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiUrlsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiUrlsProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiUrlsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiUrlsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiUrlsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ApiUrlsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ApiUrlsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ", new Object[]{"adminUser_", "appVersion_", "mainApi_", "newLogin_", "tokens_", "tsep_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ApiUrlsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiUrlsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ApiUrlsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ApiUrlsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        ApiUrlsProto defaultInstance = new ApiUrlsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApiUrlsProto.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ApiUrlsProto, Builder> implements ApiUrlsProtoOrBuilder {
        private Builder() {
            super(ApiUrlsProto.DEFAULT_INSTANCE);
        }

        public String getAdminUser() {
            return this.instance.getAdminUser();
        }

        public ByteString getAdminUserBytes() {
            return this.instance.getAdminUserBytes();
        }

        public Builder setAdminUser(String value) {
            copyOnWrite();
            this.instance.setAdminUser(value);
            return this;
        }

        public Builder clearAdminUser() {
            copyOnWrite();
            this.instance.clearAdminUser();
            return this;
        }

        public Builder setAdminUserBytes(ByteString value) {
            copyOnWrite();
            this.instance.setAdminUserBytes(value);
            return this;
        }

        public String getAppVersion() {
            return this.instance.getAppVersion();
        }

        public ByteString getAppVersionBytes() {
            return this.instance.getAppVersionBytes();
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            this.instance.setAppVersion(value);
            return this;
        }

        public Builder clearAppVersion() {
            copyOnWrite();
            this.instance.clearAppVersion();
            return this;
        }

        public Builder setAppVersionBytes(ByteString value) {
            copyOnWrite();
            this.instance.setAppVersionBytes(value);
            return this;
        }

        public String getMainApi() {
            return this.instance.getMainApi();
        }

        public ByteString getMainApiBytes() {
            return this.instance.getMainApiBytes();
        }

        public Builder setMainApi(String value) {
            copyOnWrite();
            this.instance.setMainApi(value);
            return this;
        }

        public Builder clearMainApi() {
            copyOnWrite();
            this.instance.clearMainApi();
            return this;
        }

        public Builder setMainApiBytes(ByteString value) {
            copyOnWrite();
            this.instance.setMainApiBytes(value);
            return this;
        }

        public String getNewLogin() {
            return this.instance.getNewLogin();
        }

        public ByteString getNewLoginBytes() {
            return this.instance.getNewLoginBytes();
        }

        public Builder setNewLogin(String value) {
            copyOnWrite();
            this.instance.setNewLogin(value);
            return this;
        }

        public Builder clearNewLogin() {
            copyOnWrite();
            this.instance.clearNewLogin();
            return this;
        }

        public Builder setNewLoginBytes(ByteString value) {
            copyOnWrite();
            this.instance.setNewLoginBytes(value);
            return this;
        }

        public String getTokens() {
            return this.instance.getTokens();
        }

        public ByteString getTokensBytes() {
            return this.instance.getTokensBytes();
        }

        public Builder setTokens(String value) {
            copyOnWrite();
            this.instance.setTokens(value);
            return this;
        }

        public Builder clearTokens() {
            copyOnWrite();
            this.instance.clearTokens();
            return this;
        }

        public Builder setTokensBytes(ByteString value) {
            copyOnWrite();
            this.instance.setTokensBytes(value);
            return this;
        }

        public String getTsep() {
            return this.instance.getTsep();
        }

        public ByteString getTsepBytes() {
            return this.instance.getTsepBytes();
        }

        public Builder setTsep(String value) {
            copyOnWrite();
            this.instance.setTsep(value);
            return this;
        }

        public Builder clearTsep() {
            copyOnWrite();
            this.instance.clearTsep();
            return this;
        }

        public Builder setTsepBytes(ByteString value) {
            copyOnWrite();
            this.instance.setTsepBytes(value);
            return this;
        }

        public String getType() {
            return this.instance.getType();
        }

        public ByteString getTypeBytes() {
            return this.instance.getTypeBytes();
        }

        public Builder setType(String value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            this.instance.clearType();
            return this;
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            this.instance.setTypeBytes(value);
            return this;
        }
    }
}
