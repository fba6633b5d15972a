/*
 * Carries the fields of one share, with a type string and a scene number fixed at construction and
 * every other field set afterward. String fields start empty, and the thumbnail fields start null
 * or 0. Equality, hashing and toString look only at type and scene, so two entities with different
 * titles or URLs are equal when their type and scene match. The nested factory builds a web page
 * entity and turns the given bitmap into thumbData through BitmapCompressor.
 */
package app.wechat.share;

import android.graphics.Bitmap;

import app.pay.base.BitmapCompressor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WXShareEntity
{
    /**
     * The null marker only selects the public constructor, which delegates to the private one.
     */
    public static final WXShareEntityFactory factory = new WXShareEntityFactory(null);
    private String extInfo = "";
    private String filePath = "";
    private String imageUrl = "";
    private String imageFileUrl = "";
    private String title = "";
    private String description = "";
    private String musicDataUrl = "";
    private String userName = "";
    private String miniProgramPath = "";
    private String webPageUrl = "";
    private String videoLowBandUrl = "";
    private String videoUrl = "";
    private int thumbSize;
    private byte[] thumbData;
    private Bitmap thumbBitmap;

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setThumbData(byte[] thumbData) {
        this.thumbData = thumbData;
    }

    public final Bitmap getThumbBitmap() {
        return this.thumbBitmap;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public final String getVideoLowBandUrl() {
        return this.videoLowBandUrl;
    }

    public final int getThumbSize() {
        return this.thumbSize;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null types as equal, so two entities with null types and the
        // same scene match.
        if(this == other || other instanceof WXShareEntity && java.util.Objects.equals(this.type, ((WXShareEntity)other).type) && this.scene == ((WXShareEntity)other).scene) {
            return true;
        }
        return false;
    }

    public final String getImageUrl()
    {
        return this.imageUrl;
    }

    public final String getImageFileUrl()
    {
        return this.imageFileUrl;
    }

    public final String getFilePath()
    {
        return this.filePath;
    }

    @Override
    public int hashCode()
    {
        String type = this.type;
        int result = type != null ? type.hashCode() : 0;
        // For example, type "webpage" with scene 1 hashes to "webpage".hashCode() * 31 + 1. A null
        // type contributes 0, which agrees with how equals handles nulls.
        return result * 31 + this.scene;
    }

    public final String getExtInfo()
    {
        return this.extInfo;
    }

    public final int getScene()
    {
        return this.scene;
    }

    public final String getMusicDataUrl()
    {
        return this.musicDataUrl;
    }

    public final byte[] getThumbData()
    {
        return this.thumbData;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final String getType()
    {
        return this.type;
    }

    public final String getMiniProgramPath()
    {
        return this.miniProgramPath;
    }

    public final String getUserName()
    {
        return this.userName;
    }

    public final String getWebPageUrl()
    {
        return this.webPageUrl;
    }

    @Override
    public String toString()
    {
        return "WXShareEntity(type=" + this.type + ", scene=" + this.scene + ")";
    }

    private String type;
    private int scene;

    public WXShareEntity(String type, int scene) {
        this.type = type;
        this.scene = scene;
    }


    public static final class WXShareEntityFactory
    {
        public final WXShareEntity createWebPage(int scene, String webPageUrl, Bitmap
                thumbOriginalBitmap, String title, String description)
        {
            // The type string "webpage" marks this kind of share, and the scene is passed through
            // unchanged.
            WXShareEntity wxShareEntity = new WXShareEntity("webpage", scene);
            wxShareEntity.setWebPageUrl(webPageUrl);
            wxShareEntity.setTitle(title);
            wxShareEntity.setDescription(description);
            // The original bitmap goes through BitmapCompressor and only the resulting bytes are
            // kept; thumbBitmap is left null.
            byte[] thumbData = BitmapCompressor.companion.compressToBytes(thumbOriginalBitmap);

            wxShareEntity.setThumbData(thumbData);
            return wxShareEntity;
        }

        private WXShareEntityFactory() {
        }

        public WXShareEntityFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
