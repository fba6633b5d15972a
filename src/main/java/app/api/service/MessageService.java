/*
 * Declares Retrofit endpoints for chat messages: send a message as a form post, upgrade a
 * conversation with a request body, and mark messages read via query parameters. Each returns an
 * Observable of HttpResponse with an untyped payload. MessageServiceDefaults lets callers leave
 * the eight optional sendMessage fields unset through a bitmask and then forwards to the interface
 * method. The holder class only keeps a private instance.
 */
package app.api.service;

import app.api.request.ConversationUpgradeRequest;
import app.paging.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 消息相关服务
 */
public interface MessageService {

    @FormUrlEncoded
    @POST("portal/im/msg/send")
    Observable<HttpResponse<Object>> sendMessage(@Field("conversationId") int conversationId,
                                          @Field("doctorId") String doctorId,
                                          @Field("userId") int userId,
                                          @Field("type") String type,
                                          @Field("clientId") long clientId,
                                          @Field("to") String to,
                                          @Field("content") String content,
                                          @Field("bizId") String bizId,
                                          @Field("url") String url,
                                          @Field("previewUrl") String previewUrl,
                                          @Field("voiceLength") Integer voiceLength,
                                          @Field("fileSize") Integer fileSize,
                                          @Field("height") Integer height,
                                          @Field("width") Integer width);

    /**
     * Sends the whole request object as the body, serialized by the converter configured on the
     * Retrofit instance, not as form fields.
     */
    @PUT("portal/conversations/upgrade-conversation")
    Observable<HttpResponse<Object>> upgradeConversation(@Body ConversationUpgradeRequest upgradeRequest);


    /**
     * Both values are primitive ints, so both query parameters are always present on this PUT,
     * which carries no body.
     */
    @PUT("base/msg/read")
    Observable<HttpResponse<Object>> markRead(@Query("type") int type,
                                       @Query("conversationId") int conversationId);


    /**
     * Holds only a private single instance; no other members exist.
     */
    final class MessageServiceHolder {
        static final MessageServiceHolder INSTANCE = new MessageServiceHolder();

        private MessageServiceHolder() {
        }
    }

    /**
     * 默认参数的调用入口，mask 中置位的参数使用默认值
     */
    public static final class MessageServiceDefaults {
        /**
         * Bit i of mask stands for parameter i of sendMessage, counted from conversationId at 0,
         * so bits 64 through 8192 map to content through width. The first six parameters have no
         * default, and mask bits 1 to 32 change nothing.
         */
        public static Observable sendMessage(MessageService ms, int conversationId, String doctorId, int userId,
                                      String type, long clientId, String to, String content, String bizId,
                                      String url, String previewUrl, Integer voiceLength, Integer fileSize,
                                      Integer height, Integer width, int mask, Object marker) {
            // marker must be null; any non-null value throws instead of sending.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
            } else {
                // Example: mask 192 (64 + 128) nulls content and bizId only, and mask 16320 nulls
                // all eight optional fields. A defaulted field is null, so Retrofit omits it from
                // the form.
                if ((mask & 64) != 0) {
                    content = null;
                }

                if ((mask & 128) != 0) {
                    bizId = null;
                }

                if ((mask & 256) != 0) {
                    url = null;
                }

                if ((mask & 512) != 0) {
                    previewUrl = null;
                }

                if ((mask & 1024) != 0) {
                    voiceLength = null;
                }

                if ((mask & 2048) != 0) {
                    fileSize = null;
                }

                if ((mask & 4096) != 0) {
                    height = null;
                }

                if ((mask & 8192) != 0) {
                    width = null;
                }

                // Forwards to the interface method with the same order of arguments, after the
                // defaults are applied; the result is returned as a raw Observable.
                return ms.sendMessage(conversationId, doctorId, userId,
                        type, clientId, to, content, bizId, url,
                        previewUrl, voiceLength, fileSize, height, width);
            }
        }
    }
}
