// Stand-in for the interface Realm's annotation processor generates for app.model.DownloadItem,
// written for this project: the realmGet$/realmSet$ accessors of its fields.
package io.realm;

public interface app_model_DownloadItemRealmProxyInterface {
    String realmGet$albumId();

    String realmGet$description();

    long realmGet$downloadId();

    String realmGet$filePath();

    String realmGet$fileSize();

    long realmGet$id();

    boolean realmGet$isPaused();

    long realmGet$lastUpdated();

    String realmGet$mediaType();

    String realmGet$progress();

    String realmGet$status();

    String realmGet$thumbnail();

    String realmGet$title();

    String realmGet$visibleTitle();

    void realmSet$albumId(String value);

    void realmSet$description(String value);

    void realmSet$downloadId(long value);

    void realmSet$filePath(String value);

    void realmSet$fileSize(String value);

    void realmSet$id(long value);

    void realmSet$isPaused(boolean value);

    void realmSet$lastUpdated(long value);

    void realmSet$mediaType(String value);

    void realmSet$progress(String value);

    void realmSet$status(String value);

    void realmSet$thumbnail(String value);

    void realmSet$title(String value);

    void realmSet$visibleTitle(String value);
}
